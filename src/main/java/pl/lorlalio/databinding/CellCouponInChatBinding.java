/*
 * Wraps the cell_coupon_in_chat layout, whose root is a single TextView. The binding therefore
 * holds no child fields, and getRoot is its only view.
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

public final class CellCouponInChatBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CellCouponInChatBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCouponInChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCouponInChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_coupon_in_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCouponInChatBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here. There are no child ids to resolve, and the cast below
    // throws ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellCouponInChatBinding((TextView) rootView);
  }
}
