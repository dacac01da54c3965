/*
 * Binds the cell_user_account_switch_option layout, whose root is an android.widget.Switch, so the
 * whole cell is that single toggle and getRoot returns it typed as Switch. inflate creates the
 * view unattached, adds it to the parent on request, and then calls bind.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;

public final class CellUserAccountSwitchOptionBinding implements ViewBinding {
  @NonNull
  private final Switch rootView;

  private CellUserAccountSwitchOptionBinding(@NonNull Switch rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Switch getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUserAccountSwitchOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUserAccountSwitchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attachToParent decides separately whether the
    // view is added.
    View root = inflater.inflate(R.layout.cell_user_account_switch_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUserAccountSwitchOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Switch, for example a SwitchCompat or some other view, fails this cast
    // with ClassCastException.
    return new CellUserAccountSwitchOptionBinding((Switch) rootView);
  }
}
