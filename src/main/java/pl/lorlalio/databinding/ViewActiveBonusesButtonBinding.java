/*
 * Binds the view_active_bonuses_button layout: a ConstraintLayout root with three FlexboxLayout
 * children and one TextView. bind resolves the four children by id in field order and stores them,
 * with the root, in final fields. inflate only creates the tree, optionally attaches it to a
 * parent, and then calls bind. A missing child ends with a NullPointerException that names its
 * resource id.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import pl.lorlalio.R;

public final class ViewActiveBonusesButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FlexboxLayout, not a Button subclass; click listeners still attach through View.
   */
  @NonNull
  public final FlexboxLayout activateButton;

  @NonNull
  public final FlexboxLayout cancelButton;

  @NonNull
  public final TextView cancelButtonTv;

  @NonNull
  public final FlexboxLayout detailsButton;

  private ViewActiveBonusesButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout activateButton, @NonNull FlexboxLayout cancelButton,
      @NonNull TextView cancelButtonTv, @NonNull FlexboxLayout detailsButton) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.cancelButton = cancelButton;
    this.cancelButtonTv = cancelButtonTv;
    this.detailsButton = detailsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiveBonusesButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActiveBonusesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root, not the parent, so
    // bind sees the expected root. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_active_bonuses_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActiveBonusesButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in this order, so with both activateButton and detailsButton absent, the
      // message names activateButton.
      id = R.id.activateButton;
      FlexboxLayout activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      FlexboxLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelButtonTv;
      TextView cancelButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonTv == null) {
        break missingId;
      }

      id = R.id.detailsButton;
      FlexboxLayout detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups; a root of another type throws
      // ClassCastException, not the missing-view error.
      return new ViewActiveBonusesButtonBinding((ConstraintLayout) rootView, activateButton,
          cancelButton, cancelButtonTv, detailsButton);
    }
    // getResourceName turns the int id into package:type/entry form, which keeps the message
    // readable. This line is reached only when one of the breaks fires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
