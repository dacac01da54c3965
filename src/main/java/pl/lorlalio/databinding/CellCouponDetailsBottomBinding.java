/*
 * Binds the cell_coupon_details_bottom layout, whose root is a FrameLayout. Its bound views are a
 * nested ConstraintLayout, an ImageView, three ValueChangesView views and twelve TextViews.
 * inflate builds the layout and passes the root to bind. bind looks up all seventeen views by id
 * in field order and gives them to the private constructor. The first lookup that returns null
 * stops binding with an exception naming that view's resource.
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
import pl.lorlalio.common.customview.valuechangesview.ValueChangesView;

public final class CellCouponDetailsBottomBinding implements ViewBinding {
  /**
   * The inflated FrameLayout root, kept private and reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id below the root rather than being the root, so this field and getRoot return
   * different views.
   */
  @NonNull
  public final ConstraintLayout bottomCellContainer;

  @NonNull
  public final TextView cashoutTv;

  @NonNull
  public final TextView confirmedReturnHeader;

  @NonNull
  public final TextView confirmedReturnTv;

  @NonNull
  public final TextView couponStakeHeaderTv;

  @NonNull
  public final ImageView couponStatusIv;

  /**
   * courseChangesView, possibleWinningView and stakeChangesView use the app's ValueChangesView
   * class. bind casts each found view to it, so the layout must use that class under these ids.
   */
  @NonNull
  public final ValueChangesView courseChangesView;

  @NonNull
  public final TextView factorTv;

  @NonNull
  public final TextView generalCourseHeaderTv;

  @NonNull
  public final TextView generalCourseTv;

  @NonNull
  public final TextView possibleWinningLabelTv;

  @NonNull
  public final TextView possibleWinningTv;

  @NonNull
  public final ValueChangesView possibleWinningView;

  @NonNull
  public final TextView refreshCashoutTv;

  @NonNull
  public final ValueChangesView stakeChangesView;

  @NonNull
  public final TextView stakeTv;

  @NonNull
  public final TextView taxTv;

  /**
   * Private so that instances come only from bind, which has already rejected every null lookup
   * result.
   */
  private CellCouponDetailsBottomBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bottomCellContainer, @NonNull TextView cashoutTv,
      @NonNull TextView confirmedReturnHeader, @NonNull TextView confirmedReturnTv,
      @NonNull TextView couponStakeHeaderTv, @NonNull ImageView couponStatusIv,
      @NonNull ValueChangesView courseChangesView, @NonNull TextView factorTv,
      @NonNull TextView generalCourseHeaderTv, @NonNull TextView generalCourseTv,
      @NonNull TextView possibleWinningLabelTv, @NonNull TextView possibleWinningTv,
      @NonNull ValueChangesView possibleWinningView, @NonNull TextView refreshCashoutTv,
      @NonNull ValueChangesView stakeChangesView, @NonNull TextView stakeTv,
      @NonNull TextView taxTv) {
    this.rootView = rootView;
    this.bottomCellContainer = bottomCellContainer;
    this.cashoutTv = cashoutTv;
    this.confirmedReturnHeader = confirmedReturnHeader;
    this.confirmedReturnTv = confirmedReturnTv;
    this.couponStakeHeaderTv = couponStakeHeaderTv;
    this.couponStatusIv = couponStatusIv;
    this.courseChangesView = courseChangesView;
    this.factorTv = factorTv;
    this.generalCourseHeaderTv = generalCourseHeaderTv;
    this.generalCourseTv = generalCourseTv;
    this.possibleWinningLabelTv = possibleWinningLabelTv;
    this.possibleWinningTv = possibleWinningTv;
    this.possibleWinningView = possibleWinningView;
    this.refreshCashoutTv = refreshCashoutTv;
    this.stakeChangesView = stakeChangesView;
    this.stakeTv = stakeTv;
    this.taxTv = taxTv;
  }

  /**
   * Returns the same object that was passed to bind, with the return type narrowed to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static CellCouponDetailsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCouponDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than parent, which bind
    // needs. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.cell_coupon_details_bottom, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCouponDetailsBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the first missing view in this order is reported. For example, with both cashoutTv and
    // taxTv absent, the exception names cashoutTv, because it is the second of the seventeen
    // lookups.
    missingId: {
      id = R.id.bottomCellContainer;
      // findChildViewById searches the views below rootView and returns null when none carries
      // this id.
      ConstraintLayout bottomCellContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomCellContainer == null) {
        break missingId;
      }

      id = R.id.cashoutTv;
      TextView cashoutTv = ViewBindings.findChildViewById(rootView, id);
      if (cashoutTv == null) {
        break missingId;
      }

      id = R.id.confirmedReturnHeader;
      TextView confirmedReturnHeader = ViewBindings.findChildViewById(rootView, id);
      if (confirmedReturnHeader == null) {
        break missingId;
      }

      id = R.id.confirmedReturnTv;
      TextView confirmedReturnTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmedReturnTv == null) {
        break missingId;
      }

      id = R.id.couponStakeHeaderTv;
      TextView couponStakeHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (couponStakeHeaderTv == null) {
        break missingId;
      }

      id = R.id.couponStatusIv;
      ImageView couponStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (couponStatusIv == null) {
        break missingId;
      }

      id = R.id.courseChangesView;
      ValueChangesView courseChangesView = ViewBindings.findChildViewById(rootView, id);
      if (courseChangesView == null) {
        break missingId;
      }

      id = R.id.factorTv;
      TextView factorTv = ViewBindings.findChildViewById(rootView, id);
      if (factorTv == null) {
        break missingId;
      }

      id = R.id.generalCourseHeaderTv;
      TextView generalCourseHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (generalCourseHeaderTv == null) {
        break missingId;
      }

      id = R.id.generalCourseTv;
      TextView generalCourseTv = ViewBindings.findChildViewById(rootView, id);
      if (generalCourseTv == null) {
        break missingId;
      }

      id = R.id.possibleWinningLabelTv;
      TextView possibleWinningLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (possibleWinningLabelTv == null) {
        break missingId;
      }

      id = R.id.possibleWinningTv;
      TextView possibleWinningTv = ViewBindings.findChildViewById(rootView, id);
      if (possibleWinningTv == null) {
        break missingId;
      }

      id = R.id.possibleWinningView;
      ValueChangesView possibleWinningView = ViewBindings.findChildViewById(rootView, id);
      if (possibleWinningView == null) {
        break missingId;
      }

      id = R.id.refreshCashoutTv;
      TextView refreshCashoutTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshCashoutTv == null) {
        break missingId;
      }

      id = R.id.stakeChangesView;
      ValueChangesView stakeChangesView = ViewBindings.findChildViewById(rootView, id);
      if (stakeChangesView == null) {
        break missingId;
      }

      id = R.id.stakeTv;
      TextView stakeTv = ViewBindings.findChildViewById(rootView, id);
      if (stakeTv == null) {
        break missingId;
      }

      id = R.id.taxTv;
      TextView taxTv = ViewBindings.findChildViewById(rootView, id);
      if (taxTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root class throws
      // ClassCastException here, after every lookup has succeeded.
      return new CellCouponDetailsBottomBinding((FrameLayout) rootView, bottomCellContainer,
          cashoutTv, confirmedReturnHeader, confirmedReturnTv, couponStakeHeaderTv, couponStatusIv,
          courseChangesView, factorTv, generalCourseHeaderTv, generalCourseTv,
          possibleWinningLabelTv, possibleWinningTv, possibleWinningView, refreshCashoutTv,
          stakeChangesView, stakeTv, taxTv);
    }
    // Reached only through a break. getResourceName turns the id of the failed lookup into its
    // full package-qualified resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
