/*
 * Binds the limits main info cell, a LinearLayout root with no child views exposed. inflate
 * produces the root, and bind only checks it for null and casts it, so the binding offers nothing
 * beyond getRoot().
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;

public final class CellAcceptLimitsMainInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellAcceptLimitsMainInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAcceptLimitsMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the root is added to it by
   * hand after inflation.
   */
  @NonNull
  public static CellAcceptLimitsMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_accept_limits_main_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAcceptLimitsMainInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new CellAcceptLimitsMainInfoBinding((LinearLayout) rootView);
  }
}
