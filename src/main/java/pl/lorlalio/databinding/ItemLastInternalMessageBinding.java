/*
 * Binds the latest-internal-message item layout to typed references for its close icon, message
 * icon and title text. inflate builds R.layout.item_last_internal_message and hands the root to
 * bind. bind requires all three children and fails on the first missing one, checking in the order
 * close icon, message icon, title.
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

public final class ItemLastInternalMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIconIv;

  @NonNull
  public final ImageView messageIconIv;

  @NonNull
  public final TextView titleTv;

  private ItemLastInternalMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIconIv, @NonNull ImageView messageIconIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIconIv = closeIconIv;
    this.messageIconIv = messageIconIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastInternalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout_
    // attributes on the root are not applied as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastInternalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_last_internal_message, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastInternalMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.closeIconIv;
      ImageView closeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIconIv == null) {
        break missingId;
      }

      id = R.id.messageIconIv;
      ImageView messageIconIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIconIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemLastInternalMessageBinding((ConstraintLayout) rootView, closeIconIv,
          messageIconIv, titleTv);
    }
    // id holds the ID whose lookup failed, so the message names it, for example
    // "pl.lorlalio:id/titleTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
