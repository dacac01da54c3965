/*
 * Builds a typed holder for the cell_game_type_filter_category layout, whose root is a
 * RelativeLayout. inflate creates the view tree and passes its root to bind, which looks up an
 * image view, a text view and a separator view by id, in that order. The views go unchanged to the
 * private constructor. The class only holds references and touches no view state. A missing id
 * makes bind throw.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellGameTypeFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ImageView, so any ImageView subclass at this id is accepted.
   */
  @NonNull
  public final ImageView categoryExpandIv;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final View categorySeparator;

  private CellGameTypeFilterCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView categoryExpandIv, @NonNull TextView categoryNameTv,
      @NonNull View categorySeparator) {
    this.rootView = rootView;
    this.categoryExpandIv = categoryExpandIv;
    this.categoryNameTv = categoryNameTv;
    this.categorySeparator = categorySeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGameTypeFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGameTypeFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; a true attachToParent with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.cell_game_type_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run categoryExpandIv, then categoryNameTv, then categorySeparator; if two are absent,
   * only the first in that order is reported.
   */
  @NonNull
  public static CellGameTypeFilterCategoryBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.categoryExpandIv;
      ImageView categoryExpandIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryExpandIv == null) {
        break missingId;
      }

      id = R.id.categoryNameTv;
      TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.categorySeparator;
      View categorySeparator = ViewBindings.findChildViewById(rootView, id);
      if (categorySeparator == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new CellGameTypeFilterCategoryBinding((RelativeLayout) rootView, categoryExpandIv,
          categoryNameTv, categorySeparator);
    }
    // id holds the value set just before the failed lookup, so the resource name identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
