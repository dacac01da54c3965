/*
 * Binds the coupon-list row layout to typed view references. inflate builds
 * R.layout.item_coupon_in_list and hands the root to bind, which looks up nine child views by ID
 * in a fixed order and passes them, with the root, to the private constructor. bind can also be
 * called on its own with a view inflated elsewhere. Every public field is final and set once, so a
 * binding always refers to the view tree it was built from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ItemCouponInListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashoutTv;

  @NonNull
  public final TextView couponTypeTv;

  @NonNull
  public final TextView eventsCountTv;

  /**
   * A ConstraintLayout positioning helper rather than a visible widget, yet bind still requires
   * it, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView selectedCouponIv;

  @NonNull
  public final TextView stakeTv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView winningTv;

  private ItemCouponInListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashoutTv, @NonNull TextView couponTypeTv, @NonNull TextView eventsCountTv,
      @NonNull Guideline guideline, @NonNull ImageView selectedCouponIv,
      @NonNull TextView stakeTv, @NonNull ImageView statusIv, @NonNull TextView timeTv,
      @NonNull TextView winningTv) {
    this.rootView = rootView;
    this.cashoutTv = cashoutTv;
    this.couponTypeTv = couponTypeTv;
    this.eventsCountTv = eventsCountTv;
    this.guideline = guideline;
    this.selectedCouponIv = selectedCouponIv;
    this.stakeTv = stakeTv;
    this.statusIv = statusIv;
    this.timeTv = timeTv;
    this.winningTv = winningTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponInListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to the next step, so the same root is returned either way.
    View root = inflater.inflate(R.layout.item_coupon_in_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponInListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.cashoutTv;
      TextView cashoutTv = ViewBindings.findChildViewById(rootView, id);
      if (cashoutTv == null) {
        break missingId;
      }

      id = R.id.couponTypeTv;
      TextView couponTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTypeTv == null) {
        break missingId;
      }

      id = R.id.eventsCountTv;
      TextView eventsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (eventsCountTv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.selectedCouponIv;
      ImageView selectedCouponIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedCouponIv == null) {
        break missingId;
      }

      id = R.id.stakeTv;
      TextView stakeTv = ViewBindings.findChildViewById(rootView, id);
      if (stakeTv == null) {
        break missingId;
      }

      id = R.id.statusIv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.winningTv;
      TextView winningTv = ViewBindings.findChildViewById(rootView, id);
      if (winningTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; if bind is given a view of
      // another type, it throws ClassCastException here, after all nine lookups have succeeded.
      return new ItemCouponInListBinding((ConstraintLayout) rootView, cashoutTv, couponTypeTv,
          eventsCountTv, guideline, selectedCouponIv, stakeTv, statusIv, timeTv, winningTv);
    }
    // After the break, id still holds the last ID tried, so the message names the missing view,
    // for example "pl.lorlalio:id/stakeTv" when stakeTv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
