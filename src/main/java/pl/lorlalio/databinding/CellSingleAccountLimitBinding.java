/*
 * Binds the cell_single_account_limit layout, whose ConstraintLayout root holds two text views,
 * amountTv and limitNameTv. The inflate overloads delegate to bind, which finds both by id and
 * throws on the first one absent, so a returned binding always has both fields set.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellSingleAccountLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView limitNameTv;

  private CellSingleAccountLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTv, @NonNull TextView limitNameTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.limitNameTv = limitNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSingleAccountLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSingleAccountLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true it must be non-null, because
    // addView is called on it next.
    View root = inflater.inflate(R.layout.cell_single_account_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSingleAccountLimitBinding bind(@NonNull View rootView) {
    int id;
    // amountTv is checked before limitNameTv, so if both are absent the error names amountTv.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.limitNameTv;
      TextView limitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (limitNameTv == null) {
        break missingId;
      }

      return new CellSingleAccountLimitBinding((ConstraintLayout) rootView, amountTv, limitNameTv);
    }
    // id holds the last id tried, which after a break is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
