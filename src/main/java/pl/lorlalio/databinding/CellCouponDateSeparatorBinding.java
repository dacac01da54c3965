/*
 * Binds the cell_coupon_date_separator layout, whose root is itself the single TextView. No child
 * lookup takes place, so the only failure cases are a null root and a root that is not a TextView.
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

public final class CellCouponDateSeparatorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dateTv;

  private CellCouponDateSeparatorBinding(@NonNull TextView rootView, @NonNull TextView dateTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCouponDateSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCouponDateSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_coupon_date_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCouponDateSeparatorBinding bind(@NonNull View rootView) {
    // With no lookup before the cast, this check is what turns a null root into an exception
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and dateTv are the same object, so text set through either one appears in the one
    // view.
    TextView dateTv = (TextView) rootView;

    return new CellCouponDateSeparatorBinding((TextView) rootView, dateTv);
  }
}
