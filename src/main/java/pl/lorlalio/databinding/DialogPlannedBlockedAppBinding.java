/*
 * Gives typed access to the dialog_planned_blocked_app layout: a cancel image, a logo image, a
 * title and a description under a ConstraintLayout root. The inflate overloads build the tree and
 * pass its root to bind. bind finds the four children by id in order and passes them to the
 * private constructor, producing a binding that never changes. If any child is absent, bind throws
 * naming the first missing id.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class DialogPlannedBlockedAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final TextView descriptionTv;

  /**
   * The field name matches the id R.id.maitananceLogoIv used in bind; renaming one without the
   * other breaks the lookup.
   */
  @NonNull
  public final ImageView maitananceLogoIv;

  @NonNull
  public final TextView titleTv;

  private DialogPlannedBlockedAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelIv, @NonNull TextView descriptionTv,
      @NonNull ImageView maitananceLogoIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.descriptionTv = descriptionTv;
    this.maitananceLogoIv = maitananceLogoIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlannedBlockedAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and must be attached
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlannedBlockedAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params. addView runs only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_planned_blocked_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked as cancelIv, descriptionTv, maitananceLogoIv, titleTv, and the first null
   * ends the search. A child with the right id but another type fails with ClassCastException at
   * its assignment.
   */
  @NonNull
  public static DialogPlannedBlockedAppBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.cancelIv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.maitananceLogoIv;
      ImageView maitananceLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (maitananceLogoIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast runs after all children are found, so a root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-view error.
      return new DialogPlannedBlockedAppBinding((ConstraintLayout) rootView, cancelIv, descriptionTv,
          maitananceLogoIv, titleTv);
    }
    // Reached only through a break that follows an assignment, so id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
