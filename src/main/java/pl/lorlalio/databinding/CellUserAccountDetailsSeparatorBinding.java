/*
 * Binds the cell_user_account_details_separator layout, keeping its root as a plain View with no
 * child lookups. The inflate overloads inflate the layout without attaching, optionally add it to
 * the parent, and then call bind.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;

public final class CellUserAccountDetailsSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CellUserAccountDetailsSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUserAccountDetailsSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUserAccountDetailsSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params sized for that container, even when
    // attachToParent is false and the view is never added.
    View root = inflater.inflate(R.layout.cell_user_account_details_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUserAccountDetailsSeparatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made because the root is kept as a plain View, so bind accepts any non-null view.
    return new CellUserAccountDetailsSeparatorBinding(rootView);
  }
}
