/*
 * Binds a small layout that has two text views under a ConstraintLayout root. inflate inflates
 * without attaching, adds the root to parent when attachToParent is true, and binds it. bind
 * requires both text views and throws a NullPointerException naming the first one that is absent.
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

import pl.lorlalio.R;

public final class ViewShareCouponsInChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventsCountTv;

  @NonNull
  public final TextView shareOnChatTv;

  private ViewShareCouponsInChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventsCountTv, @NonNull TextView shareOnChatTv) {
    this.rootView = rootView;
    this.eventsCountTv = eventsCountTv;
    this.shareOnChatTv = shareOnChatTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareCouponsInChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareCouponsInChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_share_coupons_in_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareCouponsInChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // eventsCountTv is checked first, so if both views are missing the message names
    // R.id.eventsCountTv.
    missingId: {
      id = R.id.eventsCountTv;
      TextView eventsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (eventsCountTv == null) {
        break missingId;
      }

      id = R.id.shareOnChatTv;
      TextView shareOnChatTv = ViewBindings.findChildViewById(rootView, id);
      if (shareOnChatTv == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a missing child is reported before a
      // root of the wrong type.
      return new ViewShareCouponsInChatBinding((ConstraintLayout) rootView, eventsCountTv,
          shareOnChatTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
