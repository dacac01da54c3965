/*
 * Binds the cell_user_account_darkmode_option layout: a ConstraintLayout root holding a label,
 * three MaterialButtons and a MaterialButtonToggleGroup. bind resolves each view by id in the
 * order auto, off, on, label, group, and constructs the binding only when all five exist;
 * otherwise it throws naming the first missing one. The binding only exposes the views; it sets no
 * listeners or checked state.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import pl.lorlalio.R;

public final class CellUserAccountDarkmodeOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each button is a separate required field. bind does not check that the buttons sit inside
   * toggleGroup, only that each id is found under the root.
   */
  @NonNull
  public final MaterialButton darkModeAuto;

  @NonNull
  public final MaterialButton darkModeOff;

  @NonNull
  public final MaterialButton darkModeOn;

  @NonNull
  public final TextView textView3;

  /**
   * Looked up last, so a layout missing both a button and the group reports the button.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  private CellUserAccountDarkmodeOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton darkModeAuto, @NonNull MaterialButton darkModeOff,
      @NonNull MaterialButton darkModeOn, @NonNull TextView textView3,
      @NonNull MaterialButtonToggleGroup toggleGroup) {
    this.rootView = rootView;
    this.darkModeAuto = darkModeAuto;
    this.darkModeOff = darkModeOff;
    this.darkModeOn = darkModeOn;
    this.textView3 = textView3;
    this.toggleGroup = toggleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUserAccountDarkmodeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUserAccountDarkmodeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, goes to bind because attachToRoot is false; attaching happens
    // below only when requested.
    View root = inflater.inflate(R.layout.cell_user_account_darkmode_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUserAccountDarkmodeOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For instance, if darkModeOff is missing, darkModeAuto is found first, then id becomes
    // darkModeOff's id and the block is left.
    missingId: {
      id = R.id.darkModeAuto;
      MaterialButton darkModeAuto = ViewBindings.findChildViewById(rootView, id);
      if (darkModeAuto == null) {
        break missingId;
      }

      id = R.id.darkModeOff;
      MaterialButton darkModeOff = ViewBindings.findChildViewById(rootView, id);
      if (darkModeOff == null) {
        break missingId;
      }

      id = R.id.darkModeOn;
      MaterialButton darkModeOn = ViewBindings.findChildViewById(rootView, id);
      if (darkModeOn == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toggleGroup;
      MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      // All lookups succeeded; the cast requires the layout root to be a ConstraintLayout.
      return new CellUserAccountDarkmodeOptionBinding((ConstraintLayout) rootView, darkModeAuto,
          darkModeOff, darkModeOn, textView3, toggleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
