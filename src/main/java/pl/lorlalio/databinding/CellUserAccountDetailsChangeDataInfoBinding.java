/*
 * Wraps the cell_user_account_details_change_data_info layout, whose root is itself a
 * WarningFrameView, so the binding looks up no children and exposes only getRoot. Both inflate
 * overloads end in bind, which does the null check and the cast.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.warningframe.WarningFrameView;

public final class CellUserAccountDetailsChangeDataInfoBinding implements ViewBinding {
  @NonNull
  private final WarningFrameView rootView;

  private CellUserAccountDetailsChangeDataInfoBinding(@NonNull WarningFrameView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WarningFrameView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUserAccountDetailsChangeDataInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUserAccountDetailsChangeDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false here and is done by hand below, so bind always gets the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.cell_user_account_details_change_data_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUserAccountDetailsChangeDataInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if bind is handed any view that is not a
    // WarningFrameView.
    return new CellUserAccountDetailsChangeDataInfoBinding((WarningFrameView) rootView);
  }
}
