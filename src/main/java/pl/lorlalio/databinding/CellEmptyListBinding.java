/*
 * Binds the cell_empty_list layout, whose root element is an EmptyListPlaceholder. inflate passes
 * the new root to bind, which casts it once and stores the same instance both as the root and as
 * emptyListPlaceholder.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.placeholder.EmptyListPlaceholder;

public final class CellEmptyListBinding implements ViewBinding {
  @NonNull
  private final EmptyListPlaceholder rootView;

  @NonNull
  public final EmptyListPlaceholder emptyListPlaceholder;

  private CellEmptyListBinding(@NonNull EmptyListPlaceholder rootView,
      @NonNull EmptyListPlaceholder emptyListPlaceholder) {
    this.rootView = rootView;
    this.emptyListPlaceholder = emptyListPlaceholder;
  }

  @Override
  @NonNull
  public EmptyListPlaceholder getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params, never for attaching; when attachToParent is true
    // parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.cell_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEmptyListBinding bind(@NonNull View rootView) {
    // A null root is rejected with a message naming the argument instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an EmptyListPlaceholder; both fields then refer
    // to this one object.
    EmptyListPlaceholder emptyListPlaceholder = (EmptyListPlaceholder) rootView;

    return new CellEmptyListBinding((EmptyListPlaceholder) rootView, emptyListPlaceholder);
  }
}
