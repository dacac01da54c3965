/*
 * Binds the coupon screen layout, whose root is a constraint layout, to eight typed child
 * references covering the app bar area, the coupon list and tabs, a keyboard layout, a loading
 * view and the place-bet controls. Callers use inflate to create the views, or bind to wrap a view
 * they already hold; both yield the same kind of object. bind checks the children one by one in a
 * fixed order and fails fast on the first absent one, so every public field of a returned binding
 * is non-null.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.keyboardlayout.KeyboardLayout;
import pl.lorlalio.common.customview.loader.ForbetLoadingView;

public final class ViewCouponLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout barCoordinatorLayout;

  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final TabLayout couponTypesTl;

  @NonNull
  public final KeyboardLayout keyboard;

  @NonNull
  public final ForbetLoadingView loadingView;

  @NonNull
  public final TextView placeBetButtonTv;

  @NonNull
  public final FrameLayout placeBetContainer;

  private ViewCouponLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout barCoordinatorLayout, @NonNull RecyclerView couponRv,
      @NonNull TabLayout couponTypesTl, @NonNull KeyboardLayout keyboard,
      @NonNull ForbetLoadingView loadingView, @NonNull TextView placeBetButtonTv,
      @NonNull FrameLayout placeBetContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.barCoordinatorLayout = barCoordinatorLayout;
    this.couponRv = couponRv;
    this.couponTypesTl = couponTypesTl;
    this.keyboard = keyboard;
    this.loadingView = loadingView;
    this.placeBetButtonTv = placeBetButtonTv;
    this.placeBetContainer = placeBetContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params to
    // the root without adding it. Attaching is done explicitly below so that bind always receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first, then looks it up. A null result breaks out of the block with
    // id still naming that view. For example, if couponRv is absent the message names couponRv,
    // and the tab layout, keyboard and later views are never searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.barCoordinatorLayout;
      CoordinatorLayout barCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (barCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.couponRv;
      RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
      if (couponRv == null) {
        break missingId;
      }

      id = R.id.couponTypesTl;
      TabLayout couponTypesTl = ViewBindings.findChildViewById(rootView, id);
      if (couponTypesTl == null) {
        break missingId;
      }

      id = R.id.keyboard;
      KeyboardLayout keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ForbetLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.placeBetButtonTv;
      TextView placeBetButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (placeBetButtonTv == null) {
        break missingId;
      }

      id = R.id.placeBetContainer;
      FrameLayout placeBetContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeBetContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ViewCouponLayoutBinding((ConstraintLayout) rootView, appbar, barCoordinatorLayout,
          couponRv, couponTypesTl, keyboard, loadingView, placeBetButtonTv, placeBetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
