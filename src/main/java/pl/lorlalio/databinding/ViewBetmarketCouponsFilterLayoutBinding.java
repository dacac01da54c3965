/*
 * Holds typed references to the fourteen named descendants of the
 * view_betmarket_coupons_filter_layout layout, whose root is a FrameLayout. Callers use an inflate
 * overload, which builds the tree and passes it to bind, or they call bind on an existing tree.
 * bind looks up each descendant by id in a fixed order. It either returns a fully filled,
 * immutable holder or throws naming the first id it could not find. Two fields are MultiSlider
 * widgets from an external library, and the others are Android or androidx views.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.apptik.widget.MultiSlider;

import pl.lorlalio.R;

public final class ViewBetmarketCouponsFilterLayoutBinding implements ViewBinding {
  /**
   * This field is kept private and exposed only through getRoot, which narrows the return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView acceptBt;

  @NonNull
  public final TextView chooseCourseRangeTv;

  @NonNull
  public final TextView chooseEventsAmountRangeTv;

  @NonNull
  public final ImageView closeIconIv;

  /**
   * This view is found by id below the root, so it is a distinct object from rootView, which is a
   * FrameLayout.
   */
  @NonNull
  public final ConstraintLayout couponFilterLayout;

  /**
   * bind relies on the generic return of findChildViewById. A view with this id but of another
   * type therefore fails with ClassCastException at the assignment rather than at the null check.
   */
  @NonNull
  public final MultiSlider courseRangeSlider;

  /**
   * This field is typed as plain View, so only View methods are available on it, as with
   * fastCouponBackgroundView.
   */
  @NonNull
  public final View dimnessBehindLayout;

  @NonNull
  public final TextView eventsAmountFromTv;

  @NonNull
  public final MultiSlider eventsAmountRangeSlider;

  @NonNull
  public final TextView eventsAmountToTv;

  @NonNull
  public final View fastCouponBackgroundView;

  @NonNull
  public final TextView fastCouponTitleTv;

  @NonNull
  public final TextView oddsFromTv;

  @NonNull
  public final TextView oddsToTv;

  /**
   * The constructor is private, so an instance exists only through bind, which ensures every
   * argument is non-null.
   */
  private ViewBetmarketCouponsFilterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView acceptBt, @NonNull TextView chooseCourseRangeTv,
      @NonNull TextView chooseEventsAmountRangeTv, @NonNull ImageView closeIconIv,
      @NonNull ConstraintLayout couponFilterLayout, @NonNull MultiSlider courseRangeSlider,
      @NonNull View dimnessBehindLayout, @NonNull TextView eventsAmountFromTv,
      @NonNull MultiSlider eventsAmountRangeSlider, @NonNull TextView eventsAmountToTv,
      @NonNull View fastCouponBackgroundView, @NonNull TextView fastCouponTitleTv,
      @NonNull TextView oddsFromTv, @NonNull TextView oddsToTv) {
    this.rootView = rootView;
    this.acceptBt = acceptBt;
    this.chooseCourseRangeTv = chooseCourseRangeTv;
    this.chooseEventsAmountRangeTv = chooseEventsAmountRangeTv;
    this.closeIconIv = closeIconIv;
    this.couponFilterLayout = couponFilterLayout;
    this.courseRangeSlider = courseRangeSlider;
    this.dimnessBehindLayout = dimnessBehindLayout;
    this.eventsAmountFromTv = eventsAmountFromTv;
    this.eventsAmountRangeSlider = eventsAmountRangeSlider;
    this.eventsAmountToTv = eventsAmountToTv;
    this.fastCouponBackgroundView = fastCouponBackgroundView;
    this.fastCouponTitleTv = fastCouponTitleTv;
    this.oddsFromTv = oddsFromTv;
    this.oddsToTv = oddsToTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBetmarketCouponsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root gets no layout params from a parent and is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBetmarketCouponsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind always receives the layout's own
    // root rather than the parent, which the inflater returns when asked to attach. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_betmarket_coupons_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBetmarketCouponsFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a check breaks out of the labeled block it
      // still holds the id that was not found.
      id = R.id.acceptBt;
      TextView acceptBt = ViewBindings.findChildViewById(rootView, id);
      if (acceptBt == null) {
        break missingId;
      }

      id = R.id.chooseCourseRangeTv;
      TextView chooseCourseRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseCourseRangeTv == null) {
        break missingId;
      }

      id = R.id.chooseEventsAmountRangeTv;
      TextView chooseEventsAmountRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseEventsAmountRangeTv == null) {
        break missingId;
      }

      id = R.id.closeIconIv;
      ImageView closeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIconIv == null) {
        break missingId;
      }

      id = R.id.couponFilterLayout;
      ConstraintLayout couponFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponFilterLayout == null) {
        break missingId;
      }

      id = R.id.courseRangeSlider;
      MultiSlider courseRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (courseRangeSlider == null) {
        break missingId;
      }

      id = R.id.dimnessBehindLayout;
      View dimnessBehindLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimnessBehindLayout == null) {
        break missingId;
      }

      id = R.id.eventsAmountFromTv;
      TextView eventsAmountFromTv = ViewBindings.findChildViewById(rootView, id);
      if (eventsAmountFromTv == null) {
        break missingId;
      }

      id = R.id.eventsAmountRangeSlider;
      MultiSlider eventsAmountRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (eventsAmountRangeSlider == null) {
        break missingId;
      }

      id = R.id.eventsAmountToTv;
      TextView eventsAmountToTv = ViewBindings.findChildViewById(rootView, id);
      if (eventsAmountToTv == null) {
        break missingId;
      }

      id = R.id.fastCouponBackgroundView;
      View fastCouponBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (fastCouponBackgroundView == null) {
        break missingId;
      }

      id = R.id.fastCouponTitleTv;
      TextView fastCouponTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fastCouponTitleTv == null) {
        break missingId;
      }

      id = R.id.oddsFromTv;
      TextView oddsFromTv = ViewBindings.findChildViewById(rootView, id);
      if (oddsFromTv == null) {
        break missingId;
      }

      id = R.id.oddsToTv;
      TextView oddsToTv = ViewBindings.findChildViewById(rootView, id);
      if (oddsToTv == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind is given a root of another type.
      // Reaching this line means all fourteen lookups succeeded.
      return new ViewBetmarketCouponsFilterLayoutBinding((FrameLayout) rootView, acceptBt,
          chooseCourseRangeTv, chooseEventsAmountRangeTv, closeIconIv, couponFilterLayout,
          courseRangeSlider, dimnessBehindLayout, eventsAmountFromTv, eventsAmountRangeSlider,
          eventsAmountToTv, fastCouponBackgroundView, fastCouponTitleTv, oddsFromTv, oddsToTv);
    }
    // getResourceName turns the numeric id into its resource name for the message. Only the first
    // missing view is reported, because the checks stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
