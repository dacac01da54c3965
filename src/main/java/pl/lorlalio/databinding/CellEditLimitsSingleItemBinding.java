/*
 * Binds the cell_edit_limits_single_item layout to typed references for six required children, one
 * EditText and five TextViews, under a ConstraintLayout root. inflate creates the tree and always
 * ends in bind, which looks the children up in a fixed order and either builds the binding or
 * throws naming the first one it could not find. bind can be used on any tree of this layout,
 * however it was inflated.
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

public final class CellEditLimitsSingleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final EditText limitItemEt;

  @NonNull
  public final TextView limitItemTitle;

  @NonNull
  public final TextView limitMaximumValueTv;

  @NonNull
  public final TextView limitUnitTv;

  /**
   * Bound to the view whose id is new_validity_info_tv, the only id here that differs in spelling
   * from its field name.
   */
  @NonNull
  public final TextView newValidityInfoTv;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no field is ever null.
   */
  private CellEditLimitsSingleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTv, @NonNull EditText limitItemEt, @NonNull TextView limitItemTitle,
      @NonNull TextView limitMaximumValueTv, @NonNull TextView limitUnitTv,
      @NonNull TextView newValidityInfoTv) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.limitItemEt = limitItemEt;
    this.limitItemTitle = limitItemTitle;
    this.limitMaximumValueTv = limitMaximumValueTv;
    this.limitUnitTv = limitUnitTv;
    this.newValidityInfoTv = newValidityInfoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEditLimitsSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEditLimitsSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching is done separately, so when
    // attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.cell_edit_limits_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEditLimitsSingleItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The order is errorTv, limitItemEt, limitItemTitle, limitMaximumValueTv, limitUnitTv, then
    // newValidityInfoTv; each null breaks out past the return, so if limitItemTitle and
    // limitUnitTv are both missing, only limitItemTitle is reported.
    missingId: {
      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.limitItemEt;
      // Assigning to EditText means a view with this id of another type throws ClassCastException
      // instead of the missing-view error.
      EditText limitItemEt = ViewBindings.findChildViewById(rootView, id);
      if (limitItemEt == null) {
        break missingId;
      }

      id = R.id.limitItemTitle;
      TextView limitItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (limitItemTitle == null) {
        break missingId;
      }

      id = R.id.limitMaximumValueTv;
      TextView limitMaximumValueTv = ViewBindings.findChildViewById(rootView, id);
      if (limitMaximumValueTv == null) {
        break missingId;
      }

      id = R.id.limitUnitTv;
      TextView limitUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (limitUnitTv == null) {
        break missingId;
      }

      // The id and the local variable are spelled differently, so renaming either must keep this
      // pairing.
      id = R.id.new_validity_info_tv;
      TextView newValidityInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (newValidityInfoTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new CellEditLimitsSingleItemBinding((ConstraintLayout) rootView, errorTv, limitItemEt,
          limitItemTitle, limitMaximumValueTv, limitUnitTv, newValidityInfoTv);
    }
    // id still holds the value set just before the failed lookup, so the message names the missing
    // view, for example one ending in id/new_validity_info_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
