/*
 * Binds the views of the view_select_giff_type layout to public final fields. inflate always
 * inflates detached, adds the root to parent only when attachToParent is true, and passes the
 * inflated root to bind. bind searches for five child views by ID and stops at the first missing
 * one with a NullPointerException that names it. singleActiveBonusEnableCl is taken from the root
 * itself rather than by search, so the root must be a ConstraintLayout.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ViewSelectGiffTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dropdownIv;

  @NonNull
  public final TextView dropdownTv;

  @NonNull
  public final EditText otherCashSourceTv;

  @NonNull
  public final TextView selectGiffTitleTv;

  /**
   * Same object as rootView: bind assigns it by casting the root, so it is a second name for the
   * root layout.
   */
  @NonNull
  public final ConstraintLayout singleActiveBonusEnableCl;

  @NonNull
  public final ImageView warningIv;

  private ViewSelectGiffTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dropdownIv, @NonNull TextView dropdownTv,
      @NonNull EditText otherCashSourceTv, @NonNull TextView selectGiffTitleTv,
      @NonNull ConstraintLayout singleActiveBonusEnableCl, @NonNull ImageView warningIv) {
    this.rootView = rootView;
    this.dropdownIv = dropdownIv;
    this.dropdownTv = dropdownTv;
    this.otherCashSourceTv = otherCashSourceTv;
    this.selectGiffTitleTv = selectGiffTitleTv;
    this.singleActiveBonusEnableCl = singleActiveBonusEnableCl;
    this.warningIv = warningIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectGiffTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectGiffTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without attaching, so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.view_select_giff_type, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null at this point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectGiffTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dropdownIv;
      ImageView dropdownIv = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIv == null) {
        break missingId;
      }

      id = R.id.dropdownTv;
      TextView dropdownTv = ViewBindings.findChildViewById(rootView, id);
      if (dropdownTv == null) {
        break missingId;
      }

      id = R.id.otherCashSourceTv;
      EditText otherCashSourceTv = ViewBindings.findChildViewById(rootView, id);
      if (otherCashSourceTv == null) {
        break missingId;
      }

      id = R.id.selectGiffTitleTv;
      TextView selectGiffTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selectGiffTitleTv == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here because the root carries this field, so a
      // failed lookup after this point still reports warningIv's ID.
      ConstraintLayout singleActiveBonusEnableCl = (ConstraintLayout) rootView;

      id = R.id.warningIv;
      ImageView warningIv = ViewBindings.findChildViewById(rootView, id);
      if (warningIv == null) {
        break missingId;
      }

      // The root argument and singleActiveBonusEnableCl are the same view cast to
      // ConstraintLayout; a root of another type has already thrown ClassCastException at the
      // earlier cast.
      return new ViewSelectGiffTypeBinding((ConstraintLayout) rootView, dropdownIv, dropdownTv,
          otherCashSourceTv, selectGiffTitleTv, singleActiveBonusEnableCl, warningIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
