/*
 * Builds a typed holder for the cell_game_type_filter layout, whose root is a RelativeLayout.
 * inflate creates the view tree, and bind looks up a radio button, a text view and a separator
 * view by id, in that order, before handing them to the private constructor. A missing id makes
 * bind throw with that id's resource name.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellGameTypeFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as AppCompatRadioButton, so the layout's view under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatRadioButton filterCheckRb;

  @NonNull
  public final TextView filterNameTv;

  @NonNull
  public final View filterSeparator;

  private CellGameTypeFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRadioButton filterCheckRb, @NonNull TextView filterNameTv,
      @NonNull View filterSeparator) {
    this.rootView = rootView;
    this.filterCheckRb = filterCheckRb;
    this.filterNameTv = filterNameTv;
    this.filterSeparator = filterSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGameTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGameTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; when attachToParent is true, parent must be non-null
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.cell_game_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so the failing one is known after a break. If
   * filterNameTv is absent, the message names filterNameTv even though filterCheckRb was found.
   */
  @NonNull
  public static CellGameTypeFilterBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.filterCheckRb;
      AppCompatRadioButton filterCheckRb = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckRb == null) {
        break missingId;
      }

      id = R.id.filterNameTv;
      TextView filterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (filterNameTv == null) {
        break missingId;
      }

      id = R.id.filterSeparator;
      View filterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (filterSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new CellGameTypeFilterBinding((RelativeLayout) rootView, filterCheckRb, filterNameTv,
          filterSeparator);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
