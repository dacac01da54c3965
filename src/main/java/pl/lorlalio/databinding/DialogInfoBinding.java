/*
 * Gives typed access to the dialog_info layout: cancel and logo images plus title and description
 * texts under a FrameLayout root. inflate builds the tree and passes its root to bind, which finds
 * the four children by id and passes them to the private constructor. The result never changes,
 * and getRoot returns that same root. If any child is absent, bind throws instead of returning a
 * binding.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView titleTv;

  private DialogInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelIv,
      @NonNull TextView descriptionTv, @NonNull ImageView logoIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.descriptionTv = descriptionTv;
    this.logoIv = logoIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes are not turned into layout params. Use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent can still supply layout params. addView runs only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked as cancelIv, descriptionTv, logoIv, titleTv. The first null stops the
   * search, and a type mismatch fails with ClassCastException at its assignment.
   */
  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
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

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after all children
      // were found.
      return new DialogInfoBinding((FrameLayout) rootView, cancelIv, descriptionTv, logoIv,
          titleTv);
    }
    // Only a break reaches this point, so id is the id of the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
