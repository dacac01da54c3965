/*
 * Gives typed access to one limit input row: a title, an editable value field, a unit label and an
 * error text inside a ConstraintLayout. inflate builds the layout and defers to bind, which finds
 * the four children by ID in a fixed order and throws naming the first one absent. Each field is
 * set once in the constructor and never reassigned.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellAcceptLimitsSingleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final EditText limitItemEt;

  @NonNull
  public final TextView limitItemTitle;

  @NonNull
  public final TextView limitUnitTv;

  private CellAcceptLimitsSingleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTv, @NonNull EditText limitItemEt, @NonNull TextView limitItemTitle,
      @NonNull TextView limitUnitTv) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.limitItemEt = limitItemEt;
    this.limitItemTitle = limitItemTitle;
    this.limitUnitTv = limitUnitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAcceptLimitsSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToParent false, so the parent only supplies layout params. The
   * manual addView below then needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static CellAcceptLimitsSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_accept_limits_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAcceptLimitsSingleItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view. For example, if
    // limitItemEt is absent, errorTv has already been found and the exception names limitItemEt.
    missingId: {
      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.limitItemEt;
      EditText limitItemEt = ViewBindings.findChildViewById(rootView, id);
      if (limitItemEt == null) {
        break missingId;
      }

      id = R.id.limitItemTitle;
      TextView limitItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (limitItemTitle == null) {
        break missingId;
      }

      id = R.id.limitUnitTv;
      TextView limitUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (limitUnitTv == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root of the wrong
      // ConstraintLayout type that still has these children fails here with ClassCastException.
      return new CellAcceptLimitsSingleItemBinding((ConstraintLayout) rootView, errorTv, limitItemEt,
          limitItemTitle, limitUnitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
