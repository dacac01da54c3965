/*
 * Wraps the cell_popular_category_title layout, whose only view is a TextView root, so there are
 * no child fields to look up. inflate creates the view and calls bind, which checks rootView for
 * null and casts it.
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

public final class CellPopularCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private CellPopularCategoryTitleBinding(@NonNull TextView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static CellPopularCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPopularCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is added to it below just when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.cell_popular_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPopularCategoryTitleBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check fails fast with the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any view other than a TextView.
    return new CellPopularCategoryTitleBinding((TextView) rootView);
  }
}
