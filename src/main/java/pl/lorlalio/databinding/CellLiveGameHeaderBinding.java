/*
 * Wraps the cell_live_game_header layout: a ConstraintLayout root with two ImageViews and a
 * TextView child. The root is also exposed a second time as liveEventLeagueHeaderLayout. inflate
 * builds the tree and calls bind. bind resolves the three children by id in field order and throws
 * a NullPointerException naming the first one missing. Otherwise it builds the binding with the
 * root passed twice.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellLiveGameHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView gameTitleTv;

  @NonNull
  public final ImageView gameTypeFavouriteIv;

  /**
   * Same object as root, because bind assigns the cast root view to it rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout liveEventLeagueHeaderLayout;

  private CellLiveGameHeaderBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrowIv,
      @NonNull TextView gameTitleTv, @NonNull ImageView gameTypeFavouriteIv,
      @NonNull ConstraintLayout liveEventLeagueHeaderLayout) {
    this.root = root;
    this.arrowIv = arrowIv;
    this.gameTitleTv = gameTitleTv;
    this.gameTypeFavouriteIv = gameTypeFavouriteIv;
    this.liveEventLeagueHeaderLayout = liveEventLeagueHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellLiveGameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLiveGameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back. addView does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_live_game_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLiveGameHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Only arrowIv, gameTitleTv and gameTypeFavouriteIv are looked up; they are checked in that
    // order.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.gameTitleTv;
      TextView gameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (gameTitleTv == null) {
        break missingId;
      }

      id = R.id.gameTypeFavouriteIv;
      ImageView gameTypeFavouriteIv = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeFavouriteIv == null) {
        break missingId;
      }

      // The root view is reused here instead of a lookup, so this assignment cannot fail the
      // missing-view check. The cast still requires a ConstraintLayout root.
      ConstraintLayout liveEventLeagueHeaderLayout = (ConstraintLayout) rootView;

      return new CellLiveGameHeaderBinding((ConstraintLayout) rootView, arrowIv, gameTitleTv,
          gameTypeFavouriteIv, liveEventLeagueHeaderLayout);
    }
    // Suppose arrowIv and gameTitleTv resolve but gameTypeFavouriteIv does not: id holds
    // R.id.gameTypeFavouriteIv, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
