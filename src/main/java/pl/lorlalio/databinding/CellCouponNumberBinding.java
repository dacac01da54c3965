/*
 * Wraps the inflated coupon-number cell so callers reach its copy icon and number text through
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, which resolves
 * each child by ID, casts the root, and either returns a fully populated binding or throws naming
 * the first absent view.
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

/**
 * All references are resolved once in bind and are final, so a binding stays tied to the one
 * hierarchy it was built from.
 */
public final class CellCouponNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyCouponNumberIv;

  @NonNull
  public final TextView couponNumberTv;

  @NonNull
  public final ConstraintLayout topContainer;

  private CellCouponNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView copyCouponNumberIv, @NonNull TextView couponNumberTv,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.copyCouponNumberIv = copyCouponNumberIv;
    this.couponNumberTv = couponNumberTv;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCouponNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is left detached;
    // the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCouponNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent still supplies layout parameters, then added
    // by hand only when asked; parent must be non-null whenever attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.cell_coupon_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCouponNumberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      id = R.id.copyCouponNumberIv;
      ImageView copyCouponNumberIv = ViewBindings.findChildViewById(rootView, id);
      if (copyCouponNumberIv == null) {
        break missingId;
      }

      id = R.id.couponNumberTv;
      TextView couponNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (couponNumberTv == null) {
        break missingId;
      }

      // topContainer is the root itself rather than a looked-up child, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout topContainer = (ConstraintLayout) rootView;

      return new CellCouponNumberBinding((ConstraintLayout) rootView, copyCouponNumberIv,
          couponNumberTv, topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
