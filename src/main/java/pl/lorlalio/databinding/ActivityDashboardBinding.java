/*
 * Binds the dashboard layout, rooted in a RelativeLayout, to typed fields for its content area,
 * fragment containers, drawer, coupon views, loading view, toolbar and an included bottom
 * navigation. inflate builds the view tree and delegates to bind. bind finds eleven children in a
 * fixed order. It stops at the first missing child and throws with that child's resource name;
 * otherwise it passes all of them to the private constructor. The bottom navigation is the one
 * child stored as a nested binding, built from its view after the lookup succeeds, rather than as
 * a View.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.couponshortcutlayout.CouponShortcutLayout;
import pl.lorlalio.common.customview.drawerlayout.ForbetDrawerLayout;
import pl.lorlalio.common.customview.loader.ForbetLoadingView;
import pl.lorlalio.common.customview.toolbar.ForbetToolbar;
import pl.lorlalio.screen.coupon.fastcoupon.FastCouponLayout;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Private and returned through getRoot with its narrowed RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FragmentContainerView couponLayout;

  @NonNull
  public final CouponShortcutLayout couponShortcutLayout;

  @NonNull
  public final ForbetDrawerLayout drawerLayout;

  @NonNull
  public final FastCouponLayout fastCouponLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FragmentContainerView leftDrawerFragmentContainer;

  @NonNull
  public final ForbetLoadingView loadingView;

  @NonNull
  public final ForbetToolbar toolbar;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Holds the object that ViewBottomNavigationBinding.bind built from the included view, not the
   * view itself.
   */
  @NonNull
  public final ViewBottomNavigationBinding viewBottomNavigation;

  private ActivityDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull FragmentContainerView couponLayout,
      @NonNull CouponShortcutLayout couponShortcutLayout,
      @NonNull ForbetDrawerLayout drawerLayout, @NonNull FastCouponLayout fastCouponLayout,
      @NonNull FrameLayout fragmentContainer,
      @NonNull FragmentContainerView leftDrawerFragmentContainer,
      @NonNull ForbetLoadingView loadingView, @NonNull ForbetToolbar toolbar, @NonNull View view2,
      @NonNull ViewBottomNavigationBinding viewBottomNavigation) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.couponLayout = couponLayout;
    this.couponShortcutLayout = couponShortcutLayout;
    this.drawerLayout = drawerLayout;
    this.fastCouponLayout = fastCouponLayout;
    this.fragmentContainer = fragmentContainer;
    this.leftDrawerFragmentContainer = leftDrawerFragmentContainer;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.view2 = view2;
    this.viewBottomNavigation = viewBottomNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the overload below never attaches the root and no container
    // LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here because the attach flag passed in is always false;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException from addView.
      // Binding runs after the attach, so a missing child throws only once the root is already
      // added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order. Each failed check leaves id set to the ID that was not found,
      // which the code after the block reports.
      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      FragmentContainerView couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.couponShortcutLayout;
      CouponShortcutLayout couponShortcutLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponShortcutLayout == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      ForbetDrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fastCouponLayout;
      FastCouponLayout fastCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastCouponLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.leftDrawerFragmentContainer;
      FragmentContainerView leftDrawerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerFragmentContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ForbetLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Other layouts use the same R.id.toolbar with other view types. Here the found view must be
      // the custom toolbar class, or the assignment from the generic lookup throws
      // ClassCastException.
      ForbetToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewBottomNavigation;
      // Looked up as a plain View because it is only used to build the nested binding on the next
      // line.
      View viewBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomNavigation == null) {
        break missingId;
      }
      // Runs only after the null check, so bind here always receives a non-null view.
      ViewBottomNavigationBinding binding_viewBottomNavigation = ViewBottomNavigationBinding.bind(viewBottomNavigation);

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityDashboardBinding((RelativeLayout) rootView, contentView, couponLayout,
          couponShortcutLayout, drawerLayout, fastCouponLayout, fragmentContainer,
          leftDrawerFragmentContainer, loadingView, toolbar, view2, binding_viewBottomNavigation);
    }
    // For example, a missing loadingView gives a message ending in id/loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
