/*
 * Binds the layout_qr_camera_no_permissions layout to typed fields for its ImageView and TextView
 * children. Both inflate overloads create the tree and delegate to bind. bind finds both children
 * under the root and wraps them together with the root, cast to ConstraintLayout. A missing child
 * ends binding with a NullPointerException instead of producing a partial instance.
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

public final class LayoutQrCameraNoPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noCameraIv;

  @NonNull
  public final TextView noCameraTv;

  private LayoutQrCameraNoPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noCameraIv, @NonNull TextView noCameraTv) {
    this.rootView = rootView;
    this.noCameraIv = noCameraIv;
    this.noCameraTv = noCameraTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrCameraNoPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrCameraNoPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that the returned view is the inflated root itself. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_qr_camera_no_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrCameraNoPermissionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noCameraIv;
      // findChildViewById returns null when no child has the id. The typed assignment also relies
      // on the view at that id really being an ImageView, otherwise a ClassCastException follows.
      ImageView noCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (noCameraIv == null) {
        break missingId;
      }

      id = R.id.noCameraTv;
      TextView noCameraTv = ViewBindings.findChildViewById(rootView, id);
      if (noCameraTv == null) {
        break missingId;
      }

      return new LayoutQrCameraNoPermissionsBinding((ConstraintLayout) rootView, noCameraIv,
          noCameraTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
