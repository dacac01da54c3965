/*
 * Binds the home banner loading placeholder, whose root is a ShimmerFrameLayout from the Facebook
 * Shimmer library wrapping a single banner view. inflate builds R.layout.item_loading_banner_home
 * and hands the root to bind, which requires that banner child and wraps it together with the
 * root.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import pl.lorlalio.R;

public final class ItemLoadingBannerHomeBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as a plain View, so any view type in the layout with this ID satisfies the lookup.
   */
  @NonNull
  public final View bannerIv;

  private ItemLoadingBannerHomeBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View bannerIv) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added below, and a true attachToParent
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_loading_banner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBannerHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerIv;
      View bannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout; any other root type throws ClassCastException here.
      return new ItemLoadingBannerHomeBinding((ShimmerFrameLayout) rootView, bannerIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
