/*
 * Inflates the cell_coupon_details_header layout, whose root is a RelativeLayout. It keeps
 * references to the layout's two TextViews and to the root under a second name. Both inflate
 * overloads hand the new root to bind. bind returns a binding only if both text views are found
 * among the root's descendants; otherwise it throws, naming the first missing id.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellCouponDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponTypeNameTv;

  @NonNull
  public final TextView dateTv;

  /**
   * Assigned the root view itself in bind, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout topContainer;

  private CellCouponDetailsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView couponTypeNameTv, @NonNull TextView dateTv,
      @NonNull RelativeLayout topContainer) {
    this.rootView = rootView;
    this.couponTypeNameTv = couponTypeNameTv;
    this.dateTv = dateTv;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCouponDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCouponDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. It must be non-null when attachToParent is true,
    // because the root is then added to it by hand.
    View root = inflater.inflate(R.layout.cell_coupon_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCouponDetailsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If couponTypeNameTv is found but dateTv is not, id holds R.id.dateTv at the break, and the
    // exception names that id.
    missingId: {
      id = R.id.couponTypeNameTv;
      TextView couponTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTypeNameTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout; the cast is
      // reached only after both text views were found.
      RelativeLayout topContainer = (RelativeLayout) rootView;

      return new CellCouponDetailsHeaderBinding((RelativeLayout) rootView, couponTypeNameTv, dateTv,
          topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
