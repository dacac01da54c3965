/*
 * Binds the two text views of the coupon-share info item to typed fields, built from
 * R.layout.item_share_coupons_info through inflate and bind. bind looks up the description and
 * then the title, and throws naming whichever one it first finds missing.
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

public final class ItemShareCouponsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponShareChatDescriptionTv;

  @NonNull
  public final TextView couponShareChatTitleTv;

  private ItemShareCouponsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponShareChatDescriptionTv, @NonNull TextView couponShareChatTitleTv) {
    this.rootView = rootView;
    this.couponShareChatDescriptionTv = couponShareChatDescriptionTv;
    this.couponShareChatTitleTv = couponShareChatTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareCouponsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareCouponsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the next step and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_coupons_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareCouponsInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With both views absent, id still equals R.id.couponShareChatDescriptionTv when the first
    // break runs, so only that name appears in the message.
    missingId: {
      id = R.id.couponShareChatDescriptionTv;
      TextView couponShareChatDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (couponShareChatDescriptionTv == null) {
        break missingId;
      }

      id = R.id.couponShareChatTitleTv;
      TextView couponShareChatTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (couponShareChatTitleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemShareCouponsInfoBinding((ConstraintLayout) rootView, couponShareChatDescriptionTv, couponShareChatTitleTv);
    }
    // getResourceName converts the leftover ID into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
