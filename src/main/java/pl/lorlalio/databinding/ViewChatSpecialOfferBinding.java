/*
 * Gives typed access to the four children of the view_chat_special_offer layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up the children by id in field
 * order. bind returns a complete holder or throws naming the first missing id, and it can also be
 * applied to an already inflated tree.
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

public final class ViewChatSpecialOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final TextView titleTv;

  private ViewChatSpecialOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelIv, @NonNull TextView contentTv, @NonNull ImageView infoIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.contentTv = contentTv;
    this.infoIv = infoIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build params from, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps bind's argument the layout root. Calling with attachToParent
    // true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_chat_special_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatSpecialOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the view being sought, so after a break it names the one not found. A found view
      // of another type fails with ClassCastException instead.
      id = R.id.cancelIv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.infoIv;
      ImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewChatSpecialOfferBinding((ConstraintLayout) rootView, cancelIv, contentTv,
          infoIv, titleTv);
    }
    // Only the first missing id is reported, because each check exits the block at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
