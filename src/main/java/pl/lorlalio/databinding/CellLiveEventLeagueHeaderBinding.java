/*
 * Wraps the cell_live_event_league_header layout: a ConstraintLayout root with two ImageViews, two
 * TextViews and a plain View separator. Both inflate methods delegate to bind. bind looks up all
 * five children by id in field order and stops at the first one absent. It reports that view's
 * resource name in a NullPointerException. A successful bind yields a binding whose final fields
 * are all non-null.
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

public final class CellLiveEventLeagueHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView leagueEventsCountTv;

  @NonNull
  public final TextView leagueNameTv;

  @NonNull
  public final ImageView pinnedIv;

  /**
   * Typed as plain View, so any view class with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View separator;

  private CellLiveEventLeagueHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView arrowIv, @NonNull TextView leagueEventsCountTv,
      @NonNull TextView leagueNameTv, @NonNull ImageView pinnedIv, @NonNull View separator) {
    this.root = root;
    this.arrowIv = arrowIv;
    this.leagueEventsCountTv = leagueEventsCountTv;
    this.leagueNameTv = leagueNameTv;
    this.pinnedIv = pinnedIv;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellLiveEventLeagueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: no layout params come from a container, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLiveEventLeagueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is what gets returned. With attachToParent true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.cell_live_event_league_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLiveEventLeagueHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The five lookups run in a fixed order, so when several views are missing only the earliest
    // in that order is named.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.leagueEventsCountTv;
      TextView leagueEventsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (leagueEventsCountTv == null) {
        break missingId;
      }

      id = R.id.leagueNameTv;
      TextView leagueNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leagueNameTv == null) {
        break missingId;
      }

      id = R.id.pinnedIv;
      ImageView pinnedIv = ViewBindings.findChildViewById(rootView, id);
      if (pinnedIv == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException.
      return new CellLiveEventLeagueHeaderBinding((ConstraintLayout) rootView, arrowIv,
          leagueEventsCountTv, leagueNameTv, pinnedIv, separator);
    }
    // Suppose arrowIv, leagueEventsCountTv and leagueNameTv resolve but pinnedIv does not: id then
    // holds R.id.pinnedIv, and separator is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
