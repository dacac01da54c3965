/*
 * Exposes the views of the bet-placed confirmation cell: a success icon, a message text and three
 * more views, two of them FlexboxLayout containers and one a TextView. Both inflate forms end in
 * bind, which finds the five children by ID in a fixed order and returns the binding only when all
 * exist, otherwise throwing with the first missing ID.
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

import com.google.android.flexbox.FlexboxLayout;

import pl.lorlalio.R;

/**
 * rootView is private and reached only through getRoot, while the children are public final fields
 * read directly by callers.
 */
public final class CellCouponPlaceBetSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * backToCoupon and closeButton are typed as FlexboxLayout, so the layout must declare them with
   * that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FlexboxLayout backToCoupon;

  @NonNull
  public final TextView checkCouponButton;

  @NonNull
  public final FlexboxLayout closeButton;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView successIv;

  private CellCouponPlaceBetSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout backToCoupon, @NonNull TextView checkCouponButton,
      @NonNull FlexboxLayout closeButton, @NonNull TextView messageTv,
      @NonNull ImageView successIv) {
    this.rootView = rootView;
    this.backToCoupon = backToCoupon;
    this.checkCouponButton = checkCouponButton;
    this.closeButton = closeButton;
    this.messageTv = messageTv;
    this.successIv = successIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCouponPlaceBetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCouponPlaceBetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the view is attached only by the explicit addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_coupon_place_bet_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCouponPlaceBetSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    // Checks run backToCoupon, checkCouponButton, closeButton, messageTv, successIv; if
    // closeButton and successIv are both absent, id is left at closeButton and only that name is
    // reported.
    missingId: {
      id = R.id.backToCoupon;
      FlexboxLayout backToCoupon = ViewBindings.findChildViewById(rootView, id);
      if (backToCoupon == null) {
        break missingId;
      }

      id = R.id.checkCouponButton;
      TextView checkCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (checkCouponButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      FlexboxLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.successIv;
      ImageView successIv = ViewBindings.findChildViewById(rootView, id);
      if (successIv == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout at the top of the layout; any other root class
      // throws ClassCastException here.
      return new CellCouponPlaceBetSuccessBinding((ConstraintLayout) rootView, backToCoupon,
          checkCouponButton, closeButton, messageTv, successIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
