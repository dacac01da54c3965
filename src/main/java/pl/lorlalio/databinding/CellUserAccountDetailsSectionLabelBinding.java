/*
 * Holds the root TextView of the cell_user_account_details_section_label layout; the label has no
 * child views, so getRoot is its only accessor. The one-argument inflate forwards a null parent
 * with no attachment to the three-argument form, which inflates and passes the root to bind.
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

public final class CellUserAccountDetailsSectionLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CellUserAccountDetailsSectionLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUserAccountDetailsSectionLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUserAccountDetailsSectionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_user_account_details_section_label, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so
      // callers who ask for attachment must supply the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUserAccountDetailsSectionLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    return new CellUserAccountDetailsSectionLabelBinding((TextView) rootView);
  }
}
