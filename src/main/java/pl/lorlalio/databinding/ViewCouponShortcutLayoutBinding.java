/*
 * Wraps the coupon shortcut layout, a constraint layout root, in an object holding six typed child
 * references. Three of those references share the CouponInfoItemLayout type and are told apart
 * only by their ids. inflate builds the views and defers to bind, which resolves children in
 * declaration order and throws a NullPointerException with the resource name of the first one
 * missing. The private constructor only stores its arguments, so a binding exists only once every
 * child has been found.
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
import pl.lorlalio.common.customview.couponshortcutlayout.CouponInfoItemLayout;

public final class ViewCouponShortcutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponCounterTv;

  /**
   * Typed as plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View couponFb;

  /**
   * courseLayout, resultLayout and stakeLayout share one type, so swapping them still compiles;
   * only the id each is bound from tells them apart.
   */
  @NonNull
  public final CouponInfoItemLayout courseLayout;

  @NonNull
  public final CouponInfoItemLayout resultLayout;

  @NonNull
  public final CouponInfoItemLayout stakeLayout;

  @NonNull
  public final ImageView warningIv;

  private ViewCouponShortcutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponCounterTv, @NonNull View couponFb,
      @NonNull CouponInfoItemLayout courseLayout, @NonNull CouponInfoItemLayout resultLayout,
      @NonNull CouponInfoItemLayout stakeLayout, @NonNull ImageView warningIv) {
    this.rootView = rootView;
    this.couponCounterTv = couponCounterTv;
    this.couponFb = couponFb;
    this.courseLayout = courseLayout;
    this.resultLayout = resultLayout;
    this.stakeLayout = stakeLayout;
    this.warningIv = warningIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponShortcutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponShortcutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_coupon_shortcut_layout, parent, false);
    // attachToParent true with a null parent makes this call throw, since only the inflate step
    // accepts a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponShortcutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, couponCounterTv first and warningIv last. If both couponFb and
    // warningIv are absent, only couponFb is reported.
    missingId: {
      id = R.id.couponCounterTv;
      TextView couponCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (couponCounterTv == null) {
        break missingId;
      }

      id = R.id.couponFb;
      View couponFb = ViewBindings.findChildViewById(rootView, id);
      if (couponFb == null) {
        break missingId;
      }

      id = R.id.courseLayout;
      CouponInfoItemLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      CouponInfoItemLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.stakeLayout;
      CouponInfoItemLayout stakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stakeLayout == null) {
        break missingId;
      }

      id = R.id.warningIv;
      ImageView warningIv = ViewBindings.findChildViewById(rootView, id);
      if (warningIv == null) {
        break missingId;
      }

      return new ViewCouponShortcutLayoutBinding((ConstraintLayout) rootView, couponCounterTv,
          couponFb, courseLayout, resultLayout, stakeLayout, warningIv);
    }
    // Reached only after a break, so id holds the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
