/*
 * Wraps the cell_internal_message_check_button layout, whose root is a single TextView with no
 * child views to look up, so binding amounts to casting the root.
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

public final class CellInternalMessageCheckButtonBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private CellInternalMessageCheckButtonBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static CellInternalMessageCheckButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellInternalMessageCheckButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only contributes layout params here; attaching happens separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_internal_message_check_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellInternalMessageCheckButtonBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is caught here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new CellInternalMessageCheckButtonBinding((TextView) rootView);
  }
}
