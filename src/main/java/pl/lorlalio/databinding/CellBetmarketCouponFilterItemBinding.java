/*
 * Binds the cell_betmarket_coupon_filter_item layout, which is a single TextView root with no
 * children. bind performs no id lookups; it checks the root for null and exposes it both as
 * getRoot() and as couponFilterItemTv.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;

public final class CellBetmarketCouponFilterItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView couponFilterItemTv;

  private CellBetmarketCouponFilterItemBinding(@NonNull TextView rootView,
      @NonNull TextView couponFilterItemTv) {
    this.rootView = rootView;
    this.couponFilterItemTv = couponFilterItemTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBetmarketCouponFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBetmarketCouponFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation means the returned view is the TextView itself even when a parent is
    // given. Attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_betmarket_coupon_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBetmarketCouponFilterItemBinding bind(@NonNull View rootView) {
    // The null check is explicit because no lookup runs that would otherwise fail. A null root
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so the view passed in must be a TextView or this cast
    // throws ClassCastException.
    TextView couponFilterItemTv = (TextView) rootView;

    return new CellBetmarketCouponFilterItemBinding((TextView) rootView, couponFilterItemTv);
  }
}
