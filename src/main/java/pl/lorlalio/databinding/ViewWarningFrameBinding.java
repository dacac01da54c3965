/*
 * Binds the view_warning_frame layout: inflate builds the tree and passes it to bind, which takes
 * the root ConstraintLayout as warningFrame, finds warningIv and warningTitleTv by id, and returns
 * a binding. If either of those two ids is absent, bind throws naming the first one missing.
 * rootView and warningFrame end up as the same object.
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

public final class ViewWarningFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout warningFrame;

  @NonNull
  public final ImageView warningIv;

  @NonNull
  public final TextView warningTitleTv;

  private ViewWarningFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout warningFrame, @NonNull ImageView warningIv,
      @NonNull TextView warningTitleTv) {
    this.rootView = rootView;
    this.warningFrame = warningFrame;
    this.warningIv = warningIv;
    this.warningTitleTv = warningTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWarningFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWarningFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_warning_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWarningFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the frame itself and is not searched for, so it can never be reported missing;
      // a root that is not a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout warningFrame = (ConstraintLayout) rootView;

      id = R.id.warningIv;
      ImageView warningIv = ViewBindings.findChildViewById(rootView, id);
      if (warningIv == null) {
        break missingId;
      }

      id = R.id.warningTitleTv;
      TextView warningTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTitleTv == null) {
        break missingId;
      }

      return new ViewWarningFrameBinding((ConstraintLayout) rootView, warningFrame, warningIv,
          warningTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException carrying the resource name, not as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
