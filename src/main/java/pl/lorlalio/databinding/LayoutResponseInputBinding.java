/*
 * Wraps the layout_response_input layout: the root ConstraintLayout plus a close icon, a
 * FrameLayout message container and a label. bind looks up the three children in field order. It
 * casts the root once for both rootView and responseInputLayout, so those two fields are the same
 * object. inflate only creates the tree, optionally attaches it, and leaves all checks to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class LayoutResponseInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIconIv;

  @NonNull
  public final FrameLayout messageView;

  /**
   * Alias of the root view, not found by an id lookup.
   */
  @NonNull
  public final ConstraintLayout responseInputLayout;

  @NonNull
  public final TextView userLabel;

  private LayoutResponseInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIconIv, @NonNull FrameLayout messageView,
      @NonNull ConstraintLayout responseInputLayout, @NonNull TextView userLabel) {
    this.rootView = rootView;
    this.closeIconIv = closeIconIv;
    this.messageView = messageView;
    this.responseInputLayout = responseInputLayout;
    this.userLabel = userLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResponseInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResponseInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root correct layout params without
    // attaching it. The manual addView below then attaches exactly the root that bind receives.
    View root = inflater.inflate(R.layout.layout_response_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResponseInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeIconIv;
      ImageView closeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIconIv == null) {
        break missingId;
      }

      id = R.id.messageView;
      FrameLayout messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before userLabel is checked.
      ConstraintLayout responseInputLayout = (ConstraintLayout) rootView;

      id = R.id.userLabel;
      TextView userLabel = ViewBindings.findChildViewById(rootView, id);
      if (userLabel == null) {
        break missingId;
      }

      return new LayoutResponseInputBinding((ConstraintLayout) rootView, closeIconIv, messageView,
          responseInputLayout, userLabel);
    }
    // Reached only through a break; for example, a layout without userLabel produces a message
    // ending in id/userLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
