/*
 * Binds the cell_user_account_options_title layout, whose root is a lone TextView with no children
 * to resolve. The one-argument inflate forwards a null parent and no attachment to the
 * three-argument form, which inflates, optionally adds the view to the parent, and then calls
 * bind.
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

public final class CellUserAccountOptionsTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CellUserAccountOptionsTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUserAccountOptionsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUserAccountOptionsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_user_account_options_title, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUserAccountOptionsTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind only checks for null and casts. A view that is not a TextView throws ClassCastException
    // here.
    return new CellUserAccountOptionsTitleBinding((TextView) rootView);
  }
}
