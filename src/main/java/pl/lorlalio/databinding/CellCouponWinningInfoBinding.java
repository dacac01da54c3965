/*
 * Binds the coupon summary block: totals, rate and factor values with labels, possible-winning
 * text, combination and promotion rows, a share view, a WarningFrameView and a nested tax-info
 * alert. inflate creates the hierarchy and hands it to bind, which checks twenty-three child IDs
 * in alphabetical order, wraps the tax-info child in its own binding and reuses the LinearLayout
 * root as winningLayout. Only when every lookup succeeds is the binding built; the first absent ID
 * instead ends in a NullPointerException naming it. Callers get flat final references plus one
 * nested binding reached through taxInfoAlertContainer.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.warningframe.WarningFrameView;

/**
 * The root here is a LinearLayout, so getRoot returns that type, and a layout whose top element
 * has another class fails the casts at the end of bind.
 */
public final class CellCouponWinningInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView changeOddsAcceptanceIconIv;

  @NonNull
  public final TextView changeOddsAcceptanceTitleTv;

  @NonNull
  public final ImageView clearCouponIconIv;

  @NonNull
  public final ImageView combinationArrowIv;

  @NonNull
  public final RelativeLayout combinationContainer;

  @NonNull
  public final TextView factorLabelTv;

  @NonNull
  public final TextView factorTv;

  @NonNull
  public final TextView possibleWinningLabelTv;

  @NonNull
  public final TextView possibleWinningTv;

  @NonNull
  public final TextView rateLabelTv;

  @NonNull
  public final ImageView rateQuestionIv;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView selectedCombinationValueTv;

  @NonNull
  public final RelativeLayout selectedPromotionContainer;

  @NonNull
  public final TextView selectedPromotionTv;

  @NonNull
  public final FlexboxLayout shareBetslipButton;

  /**
   * Holds a nested binding rather than a View; it is built from the view found under
   * taxInfoAlertContainer, and that alert's own children are reached through this object.
   */
  @NonNull
  public final ViewTaxInfoAlertLayoutBinding taxInfoAlertContainer;

  @NonNull
  public final TextView totalCourseLabelTv;

  @NonNull
  public final TextView totalCourseTv;

  @NonNull
  public final TextView totalRateLabelTv;

  @NonNull
  public final TextView totalRateTv;

  /**
   * The layout must use WarningFrameView under warningFrame, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final WarningFrameView warningFrame;

  /**
   * Same object as rootView under a second name; it is not looked up by ID.
   */
  @NonNull
  public final LinearLayout winningLayout;

  /**
   * Private; bind supplies every argument only after its null checks, so none of the final fields
   * end up null.
   */
  private CellCouponWinningInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIv, @NonNull ImageView changeOddsAcceptanceIconIv,
      @NonNull TextView changeOddsAcceptanceTitleTv, @NonNull ImageView clearCouponIconIv,
      @NonNull ImageView combinationArrowIv, @NonNull RelativeLayout combinationContainer,
      @NonNull TextView factorLabelTv, @NonNull TextView factorTv,
      @NonNull TextView possibleWinningLabelTv, @NonNull TextView possibleWinningTv,
      @NonNull TextView rateLabelTv, @NonNull ImageView rateQuestionIv, @NonNull TextView rateTv,
      @NonNull TextView selectedCombinationValueTv,
      @NonNull RelativeLayout selectedPromotionContainer, @NonNull TextView selectedPromotionTv,
      @NonNull FlexboxLayout shareBetslipButton,
      @NonNull ViewTaxInfoAlertLayoutBinding taxInfoAlertContainer,
      @NonNull TextView totalCourseLabelTv, @NonNull TextView totalCourseTv,
      @NonNull TextView totalRateLabelTv, @NonNull TextView totalRateTv,
      @NonNull WarningFrameView warningFrame, @NonNull LinearLayout winningLayout) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.changeOddsAcceptanceIconIv = changeOddsAcceptanceIconIv;
    this.changeOddsAcceptanceTitleTv = changeOddsAcceptanceTitleTv;
    this.clearCouponIconIv = clearCouponIconIv;
    this.combinationArrowIv = combinationArrowIv;
    this.combinationContainer = combinationContainer;
    this.factorLabelTv = factorLabelTv;
    this.factorTv = factorTv;
    this.possibleWinningLabelTv = possibleWinningLabelTv;
    this.possibleWinningTv = possibleWinningTv;
    this.rateLabelTv = rateLabelTv;
    this.rateQuestionIv = rateQuestionIv;
    this.rateTv = rateTv;
    this.selectedCombinationValueTv = selectedCombinationValueTv;
    this.selectedPromotionContainer = selectedPromotionContainer;
    this.selectedPromotionTv = selectedPromotionTv;
    this.shareBetslipButton = shareBetslipButton;
    this.taxInfoAlertContainer = taxInfoAlertContainer;
    this.totalCourseLabelTv = totalCourseLabelTv;
    this.totalCourseTv = totalCourseTv;
    this.totalRateLabelTv = totalRateLabelTv;
    this.totalRateTv = totalRateTv;
    this.warningFrame = warningFrame;
    this.winningLayout = winningLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCouponWinningInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCouponWinningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching happens only via addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_coupon_winning_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCouponWinningInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    // The alphabetical check order decides what the error reports: with rateTv and warningFrame
    // both absent, id stops at rateTv and warningFrame is never examined.
    missingId: {
      id = R.id.arrowIv;
      // A child with this ID but of another class throws ClassCastException at the typed
      // assignment, as do the later typed lookups, instead of producing the missing-view message.
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.changeOddsAcceptanceIconIv;
      ImageView changeOddsAcceptanceIconIv = ViewBindings.findChildViewById(rootView, id);
      if (changeOddsAcceptanceIconIv == null) {
        break missingId;
      }

      id = R.id.changeOddsAcceptanceTitleTv;
      TextView changeOddsAcceptanceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (changeOddsAcceptanceTitleTv == null) {
        break missingId;
      }

      id = R.id.clearCouponIconIv;
      ImageView clearCouponIconIv = ViewBindings.findChildViewById(rootView, id);
      if (clearCouponIconIv == null) {
        break missingId;
      }

      id = R.id.combinationArrowIv;
      ImageView combinationArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (combinationArrowIv == null) {
        break missingId;
      }

      id = R.id.combinationContainer;
      RelativeLayout combinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (combinationContainer == null) {
        break missingId;
      }

      id = R.id.factorLabelTv;
      TextView factorLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (factorLabelTv == null) {
        break missingId;
      }

      id = R.id.factorTv;
      TextView factorTv = ViewBindings.findChildViewById(rootView, id);
      if (factorTv == null) {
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

      id = R.id.rateLabelTv;
      TextView rateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (rateLabelTv == null) {
        break missingId;
      }

      id = R.id.rateQuestionIv;
      ImageView rateQuestionIv = ViewBindings.findChildViewById(rootView, id);
      if (rateQuestionIv == null) {
        break missingId;
      }

      id = R.id.rateTv;
      TextView rateTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.selectedCombinationValueTv;
      TextView selectedCombinationValueTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedCombinationValueTv == null) {
        break missingId;
      }

      id = R.id.selectedPromotionContainer;
      RelativeLayout selectedPromotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedPromotionContainer == null) {
        break missingId;
      }

      id = R.id.selectedPromotionTv;
      TextView selectedPromotionTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedPromotionTv == null) {
        break missingId;
      }

      id = R.id.shareBetslipButton;
      FlexboxLayout shareBetslipButton = ViewBindings.findChildViewById(rootView, id);
      if (shareBetslipButton == null) {
        break missingId;
      }

      id = R.id.taxInfoAlertContainer;
      // Fetched as a plain View because the field keeps a binding rather than a widget; only its
      // presence is checked before it is handed on.
      View taxInfoAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxInfoAlertContainer == null) {
        break missingId;
      }
      // Bound at once, before the remaining totals and warning lookups, so any exception thrown
      // here propagates first and preempts the missing-ID message for later views.
      ViewTaxInfoAlertLayoutBinding binding__taxInfoAlertContainer = ViewTaxInfoAlertLayoutBinding.bind(taxInfoAlertContainer);

      id = R.id.totalCourseLabelTv;
      TextView totalCourseLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCourseLabelTv == null) {
        break missingId;
      }

      id = R.id.totalCourseTv;
      TextView totalCourseTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCourseTv == null) {
        break missingId;
      }

      id = R.id.totalRateLabelTv;
      TextView totalRateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (totalRateLabelTv == null) {
        break missingId;
      }

      id = R.id.totalRateTv;
      TextView totalRateTv = ViewBindings.findChildViewById(rootView, id);
      if (totalRateTv == null) {
        break missingId;
      }

      id = R.id.warningFrame;
      WarningFrameView warningFrame = ViewBindings.findChildViewById(rootView, id);
      if (warningFrame == null) {
        break missingId;
      }

      // The root itself becomes winningLayout; this cast, like the one in the return, throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout winningLayout = (LinearLayout) rootView;

      return new CellCouponWinningInfoBinding((LinearLayout) rootView, arrowIv,
          changeOddsAcceptanceIconIv, changeOddsAcceptanceTitleTv, clearCouponIconIv,
          combinationArrowIv, combinationContainer, factorLabelTv, factorTv, possibleWinningLabelTv,
          possibleWinningTv, rateLabelTv, rateQuestionIv, rateTv, selectedCombinationValueTv,
          selectedPromotionContainer, selectedPromotionTv, shareBetslipButton,
          binding__taxInfoAlertContainer, totalCourseLabelTv, totalCourseTv, totalRateLabelTv,
          totalRateTv, warningFrame, winningLayout);
    }
    // Reachable only through a break, so id names the first absent child; a tax-info binding
    // already built before a later failure is simply dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
