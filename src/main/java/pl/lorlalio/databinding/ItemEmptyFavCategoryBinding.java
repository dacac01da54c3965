/*
 * Binds the empty favourite-category item layout, a RelativeLayout that must contain one
 * ImageView, favouriteIconIv. inflate builds R.layout.item_empty_fav_category and passes its root
 * to bind, which looks up that image by ID and wraps it together with the root in the binding.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ItemEmptyFavCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView favouriteIconIv;

  private ItemEmptyFavCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView favouriteIconIv) {
    this.rootView = rootView;
    this.favouriteIconIv = favouriteIconIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyFavCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyFavCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The view is added to it separately, and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_fav_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyFavCategoryBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID that can reach the error message below is favouriteIconIv.
    missingId: {
      id = R.id.favouriteIconIv;
      ImageView favouriteIconIv = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIconIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemEmptyFavCategoryBinding((RelativeLayout) rootView, favouriteIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
