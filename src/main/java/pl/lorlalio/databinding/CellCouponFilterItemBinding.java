/*
 * Inflates the cell_coupon_filter_item layout and exposes its ImageView and TextView as fields.
 * Both inflate overloads end in bind. bind looks up both ids among the root's descendants, closeIv
 * first, and throws naming the first one that is absent.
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

public final class CellCouponFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView couponFilterItemTv;

  /**
   * Private, so instances come only from bind, after both lookups succeeded.
   */
  private CellCouponFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView couponFilterItemTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.couponFilterItemTv = couponFilterItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCouponFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCouponFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; parent only provides LayoutParams. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_coupon_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCouponFilterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if closeIv is missing, the block exits at once with id = R.id.closeIv, and
    // couponFilterItemTv is never looked up.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.couponFilterItemTv;
      TextView couponFilterItemTv = ViewBindings.findChildViewById(rootView, id);
      if (couponFilterItemTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CellCouponFilterItemBinding((ConstraintLayout) rootView, closeIv,
          couponFilterItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
