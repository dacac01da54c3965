/*
 * Binds the cell_virtual_event_category layout. Its RelativeLayout root holds three children
 * looked up by id and is itself exposed a second time as forbetLeagueContainer. bind stops at the
 * first missing child and throws NullPointerException naming that id. The root is reused rather
 * than looked up, so it can never be the missing view.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellVirtualEventCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView categoryLogoIv;

  @NonNull
  public final TextView categoryTitleTv;

  /**
   * The same object as rootView: bind assigns both from the root view.
   */
  @NonNull
  public final RelativeLayout forbetLeagueContainer;

  private CellVirtualEventCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIv, @NonNull ImageView categoryLogoIv,
      @NonNull TextView categoryTitleTv,
      @NonNull RelativeLayout forbetLeagueContainer) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.categoryLogoIv = categoryLogoIv;
    this.categoryTitleTv = categoryTitleTv;
    this.forbetLeagueContainer = forbetLeagueContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellVirtualEventCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellVirtualEventCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches, so the root is always
    // what bind receives.
    View root = inflater.inflate(R.layout.cell_virtual_event_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellVirtualEventCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Only these three lookups can fail. With categoryTitleTv missing, for instance, id holds
    // R.id.categoryTitleTv when the block breaks.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.categoryLogoIv;
      ImageView categoryLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryLogoIv == null) {
        break missingId;
      }

      id = R.id.categoryTitleTv;
      TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      // No lookup is made for this field; it reuses the root, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout forbetLeagueContainer = (RelativeLayout) rootView;

      return new CellVirtualEventCategoryBinding((RelativeLayout) rootView, arrowIv, categoryLogoIv,
          categoryTitleTv, forbetLeagueContainer);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
