/*
 * Wraps the coupon-share layout, whose root is a LinearLayout, and exposes its eight child views
 * as typed fields so callers need no separate lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds every required child in a fixed order and builds the
 * instance only when all of them are present. The fields are final and set once in the private
 * constructor, so an instance stays tied to the tree it was built from.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ActivityCouponShareBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelCouponTv;

  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final TextView shareCouponTv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView urlTv;

  @NonNull
  public final TextView webUrlTv;

  private ActivityCouponShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelCouponTv, @NonNull RecyclerView couponRv,
      @NonNull ConstraintLayout headerContainer, @NonNull LinearLayout shareContainer,
      @NonNull TextView shareCouponTv, @NonNull ConstraintLayout toolbar,
      @NonNull TextView urlTv, @NonNull TextView webUrlTv) {
    this.rootView = rootView;
    this.cancelCouponTv = cancelCouponTv;
    this.couponRv = couponRv;
    this.headerContainer = headerContainer;
    this.shareContainer = shareContainer;
    this.shareCouponTv = shareCouponTv;
    this.toolbar = toolbar;
    this.urlTv = urlTv;
    this.webUrlTv = webUrlTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies LayoutParams for the root.
    // Attaching is done by hand below, so the root handed to bind is the inflated view itself and
    // not the parent, which LayoutInflater would return if it attached.
    View root = inflater.inflate(R.layout.activity_coupon_share, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponShareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // id always holds the ID being tried. If cancelCouponTv is found but couponRv is not, the
      // break leaves id equal to R.id.couponRv.
      id = R.id.cancelCouponTv;
      TextView cancelCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelCouponTv == null) {
        break missingId;
      }

      id = R.id.couponRv;
      RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
      if (couponRv == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      LinearLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.shareCouponTv;
      TextView shareCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (shareCouponTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.urlTv;
      TextView urlTv = ViewBindings.findChildViewById(rootView, id);
      if (urlTv == null) {
        break missingId;
      }

      id = R.id.webUrlTv;
      TextView webUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (webUrlTv == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCouponShareBinding((LinearLayout) rootView, cancelCouponTv, couponRv,
          headerContainer, shareContainer, shareCouponTv, toolbar, urlTv, webUrlTv);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so a missing
    // webUrlTv gives a message ending in id/webUrlTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
