/*
 * Binds the cell_empty_spinner_item layout, whose root is a FrameLayout with no child references.
 * inflate creates the tree and passes it to bind, which checks for null and casts the root to
 * FrameLayout.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;

public final class CellEmptySpinnerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CellEmptySpinnerItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEmptySpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEmptySpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; when attachToParent is true the addView call below
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.cell_empty_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEmptySpinnerItemBinding bind(@NonNull View rootView) {
    // The null check and the cast are the only ways bind can fail, as no children are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root element is not a FrameLayout.
    return new CellEmptySpinnerItemBinding((FrameLayout) rootView);
  }
}
