/*
 * Binds the cell_category_label layout, whose only view is a TextView root. There are no child
 * fields, so callers set the label through getRoot().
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

public final class CellCategoryLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CellCategoryLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCategoryLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCategoryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the TextView as the returned view; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_category_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCategoryLabelBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, a null root is rejected explicitly with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new CellCategoryLabelBinding((TextView) rootView);
  }
}
