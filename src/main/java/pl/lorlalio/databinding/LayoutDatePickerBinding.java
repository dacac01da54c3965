/*
 * Binds layout_date_picker, exposing its ConstraintLayout root, an error TextView and three
 * AutoCompleteTextView spinners, each paired with a TextInputLayout. inflate builds the tree
 * without attaching, adds it to the parent only on request, and passes it to bind. bind checks the
 * seven children in a fixed order and returns a binding only when all are present; otherwise it
 * throws, naming the first absent ID.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pl.lorlalio.R;

/**
 * The private constructor means every instance comes from bind, so all seven child fields are
 * non-null once built.
 */
public final class LayoutDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateErrorTv;

  @NonNull
  public final AutoCompleteTextView daySpinner;

  @NonNull
  public final TextInputLayout daySpinnerLayout;

  @NonNull
  public final AutoCompleteTextView monthSpinner;

  @NonNull
  public final TextInputLayout monthSpinnerLayout;

  @NonNull
  public final AutoCompleteTextView yearSpinner;

  @NonNull
  public final TextInputLayout yearSpinnerLayout;

  private LayoutDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateErrorTv, @NonNull AutoCompleteTextView daySpinner,
      @NonNull TextInputLayout daySpinnerLayout, @NonNull AutoCompleteTextView monthSpinner,
      @NonNull TextInputLayout monthSpinnerLayout, @NonNull AutoCompleteTextView yearSpinner,
      @NonNull TextInputLayout yearSpinnerLayout) {
    this.rootView = rootView;
    this.dateErrorTv = dateErrorTv;
    this.daySpinner = daySpinner;
    this.daySpinnerLayout = daySpinnerLayout;
    this.monthSpinner = monthSpinner;
    this.monthSpinnerLayout = monthSpinnerLayout;
    this.yearSpinner = yearSpinner;
    this.yearSpinnerLayout = yearSpinnerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDatePickerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it names the failing child; if
    // monthSpinnerLayout and yearSpinner are both absent, the break fires at monthSpinnerLayout
    // with id still R.id.monthSpinnerLayout.
    int id;
    missingId: {
      id = R.id.dateErrorTv;
      TextView dateErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (dateErrorTv == null) {
        break missingId;
      }

      id = R.id.daySpinner;
      // findChildViewById searches the root's descendants and returns null when none has the ID,
      // which sends control past the block to the throw.
      AutoCompleteTextView daySpinner = ViewBindings.findChildViewById(rootView, id);
      if (daySpinner == null) {
        break missingId;
      }

      id = R.id.daySpinnerLayout;
      TextInputLayout daySpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (daySpinnerLayout == null) {
        break missingId;
      }

      id = R.id.monthSpinner;
      AutoCompleteTextView monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = R.id.monthSpinnerLayout;
      TextInputLayout monthSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.yearSpinner;
      AutoCompleteTextView yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      id = R.id.yearSpinnerLayout;
      TextInputLayout yearSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinnerLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, even after all seven lookups succeed.
      return new LayoutDatePickerBinding((ConstraintLayout) rootView, dateErrorTv, daySpinner,
          daySpinnerLayout, monthSpinner, monthSpinnerLayout, yearSpinner, yearSpinnerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
