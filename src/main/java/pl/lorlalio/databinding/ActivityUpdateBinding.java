/*
 * Binds the update prompt screen: a cancel text button, an update text button and an image inside
 * a ConstraintLayout root. bind verifies the three children in order and throws with the name of
 * the first missing ID. The root itself is exposed both through getRoot and as the public
 * viewContainer field.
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

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView updateButton;

  /**
   * Not a separate child: bind fills it with the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  private ActivityUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton,
      @NonNull ImageView imageView, @NonNull TextView updateButton,
      @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.imageView = imageView;
    this.updateButton = updateButton;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done explicitly below with addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing ID is reported below.
    int id;
    missingId: {
      // Checked in the order cancelButton, imageView, updateButton; if both cancelButton and
      // updateButton are absent, the message names cancelButton.
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.updateButton;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The root is cast once here and again below. Either cast throws ClassCastException for a
      // root that is not a ConstraintLayout, and only after all three lookups have passed.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      return new ActivityUpdateBinding((ConstraintLayout) rootView, cancelButton, imageView,
          updateButton, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
