/*
 * Inflates the cell_coupon_details_copy_from_other_user layout and exposes its three FlexboxLayout
 * children as fields. Both inflate overloads delegate to bind. bind resolves the three ids in
 * order and either returns a fully populated binding or throws, naming the first id it could not
 * find.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import pl.lorlalio.R;

public final class CellCouponDetailsCopyFromOtherUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout copyCouponButton;

  @NonNull
  public final FlexboxLayout sendInChatButton;

  @NonNull
  public final FlexboxLayout shareCouponButton;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private CellCouponDetailsCopyFromOtherUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout copyCouponButton, @NonNull FlexboxLayout sendInChatButton,
      @NonNull FlexboxLayout shareCouponButton) {
    this.rootView = rootView;
    this.copyCouponButton = copyCouponButton;
    this.sendInChatButton = sendInChatButton;
    this.shareCouponButton = shareCouponButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCouponDetailsCopyFromOtherUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCouponDetailsCopyFromOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only provides LayoutParams. parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.cell_coupon_details_copy_from_other_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCouponDetailsCopyFromOtherUserBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups search the descendants of rootView, not rootView itself. If copyCouponButton is
    // present but sendInChatButton is not, the block exits with id = R.id.sendInChatButton, and
    // the exception names that id.
    missingId: {
      id = R.id.copyCouponButton;
      FlexboxLayout copyCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (copyCouponButton == null) {
        break missingId;
      }

      id = R.id.sendInChatButton;
      FlexboxLayout sendInChatButton = ViewBindings.findChildViewById(rootView, id);
      if (sendInChatButton == null) {
        break missingId;
      }

      id = R.id.shareCouponButton;
      FlexboxLayout shareCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (shareCouponButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      // The cast runs only after all three buttons have been found.
      return new CellCouponDetailsCopyFromOtherUserBinding((ConstraintLayout) rootView,
          copyCouponButton, sendInChatButton, shareCouponButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
