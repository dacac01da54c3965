/*
 * Binds the fast coupon layout to one object with a typed field per child: a FrameLayout root
 * containing stake buttons, labels, icons, separators, a loading view, two coupon button layouts
 * and two included sub-layouts. inflate inflates the layout detached, optionally adds it to
 * parent, and always finishes in bind. bind looks the children up in the alphabetical order of the
 * field names and wraps the two included sub-layouts in their own binding classes. It constructs
 * the object only when every lookup has succeeded; otherwise it throws, naming the first absent
 * id.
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
import pl.lorlalio.common.customview.couponbutton.CouponButtonLayout;
import pl.lorlalio.common.customview.loader.ForbetLoadingView;

public final class ViewFastCouponLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to FrameLayout, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addFiftyButton;

  @NonNull
  public final TextView addFiveButton;

  @NonNull
  public final TextView addOneHundredButton;

  @NonNull
  public final TextView addTenButton;

  /**
   * A custom view type from the app's own package rather than a framework widget; the lookup in
   * bind casts whatever view carries this id to it.
   */
  @NonNull
  public final CouponButtonLayout addToCouponButtonTv;

  @NonNull
  public final TextView addTwentyButton;

  /**
   * Holds the included sub-layout's binding rather than its root view, so its children are reached
   * through this field's own members.
   */
  @NonNull
  public final CellCouponOutcomeItemBinding cellCouponOutcomeItem;

  @NonNull
  public final ImageView changeOddsAcceptanceIconIv;

  @NonNull
  public final TextView changeOddsAcceptanceTitleTv;

  @NonNull
  public final TextView clearStakeTv;

  @NonNull
  public final ImageView closeIconIv;

  @NonNull
  public final View dimnessBehindLayout;

  @NonNull
  public final View fastCouponBackgroundView;

  /**
   * An inner layout found by id under the root; bind types this lookup as ConstraintLayout, so the
   * view at that id must be one.
   */
  @NonNull
  public final ConstraintLayout fastCouponConstraintLayout;

  @NonNull
  public final TextView fastCouponTitleTv;

  /**
   * A custom loading view type; like every other field it is final, so it is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final ForbetLoadingView loadingView;

  @NonNull
  public final TextView posibbleWinningValueTv;

  @NonNull
  public final TextView possibleWinningLabelTv;

  @NonNull
  public final View separator1View;

  @NonNull
  public final View separator2;

  @NonNull
  public final CouponButtonLayout setFastCouponButton;

  @NonNull
  public final TextView stakeCurrencyTv;

  @NonNull
  public final TextView stakeTitleTv;

  @NonNull
  public final TextView stakeValueTv;

  @NonNull
  public final TextView taxFactorTv;

  /**
   * The second nested binding, built the same way as cellCouponOutcomeItem from the view found
   * under viewTaxInfoAlertLayout.
   */
  @NonNull
  public final ViewTaxInfoAlertLayoutBinding viewTaxInfoAlertLayout;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view or nested
   * binding for each argument.
   */
  private ViewFastCouponLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addFiftyButton, @NonNull TextView addFiveButton,
      @NonNull TextView addOneHundredButton, @NonNull TextView addTenButton,
      @NonNull CouponButtonLayout addToCouponButtonTv, @NonNull TextView addTwentyButton,
      @NonNull CellCouponOutcomeItemBinding cellCouponOutcomeItem,
      @NonNull ImageView changeOddsAcceptanceIconIv,
      @NonNull TextView changeOddsAcceptanceTitleTv, @NonNull TextView clearStakeTv,
      @NonNull ImageView closeIconIv, @NonNull View dimnessBehindLayout,
      @NonNull View fastCouponBackgroundView, @NonNull ConstraintLayout fastCouponConstraintLayout,
      @NonNull TextView fastCouponTitleTv, @NonNull ForbetLoadingView loadingView,
      @NonNull TextView posibbleWinningValueTv, @NonNull TextView possibleWinningLabelTv,
      @NonNull View separator1View, @NonNull View separator2,
      @NonNull CouponButtonLayout setFastCouponButton, @NonNull TextView stakeCurrencyTv,
      @NonNull TextView stakeTitleTv, @NonNull TextView stakeValueTv, @NonNull TextView taxFactorTv,
      @NonNull ViewTaxInfoAlertLayoutBinding viewTaxInfoAlertLayout) {
    this.rootView = rootView;
    this.addFiftyButton = addFiftyButton;
    this.addFiveButton = addFiveButton;
    this.addOneHundredButton = addOneHundredButton;
    this.addTenButton = addTenButton;
    this.addToCouponButtonTv = addToCouponButtonTv;
    this.addTwentyButton = addTwentyButton;
    this.cellCouponOutcomeItem = cellCouponOutcomeItem;
    this.changeOddsAcceptanceIconIv = changeOddsAcceptanceIconIv;
    this.changeOddsAcceptanceTitleTv = changeOddsAcceptanceTitleTv;
    this.clearStakeTv = clearStakeTv;
    this.closeIconIv = closeIconIv;
    this.dimnessBehindLayout = dimnessBehindLayout;
    this.fastCouponBackgroundView = fastCouponBackgroundView;
    this.fastCouponConstraintLayout = fastCouponConstraintLayout;
    this.fastCouponTitleTv = fastCouponTitleTv;
    this.loadingView = loadingView;
    this.posibbleWinningValueTv = posibbleWinningValueTv;
    this.possibleWinningLabelTv = possibleWinningLabelTv;
    this.separator1View = separator1View;
    this.separator2 = separator2;
    this.setFastCouponButton = setFastCouponButton;
    this.stakeCurrencyTv = stakeCurrencyTv;
    this.stakeTitleTv = stakeTitleTv;
    this.stakeValueTv = stakeValueTv;
    this.taxFactorTv = taxFactorTv;
    this.viewTaxInfoAlertLayout = viewTaxInfoAlertLayout;
  }

  /**
   * Returns the FrameLayout root, not the inner fastCouponConstraintLayout; adding or removing the
   * whole coupon view goes through this.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFastCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no parent layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, addView is called on the given parent, so that combination needs
   * a non-null parent; with false, parent only guides layout parameters during inflation.
   */
  @NonNull
  public static ViewFastCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_fast_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the alphabetical order of the field names, so when several children are
   * missing, the one earliest in that order is the one reported.
   */
  @NonNull
  public static ViewFastCouponLayoutBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out, leaving the missing view's id in id.
    int id;
    missingId: {
      id = R.id.addFiftyButton;
      // findChildViewById is generic, so the assignment casts the found view to TextView; a view
      // of another type at this id throws ClassCastException instead of breaking out.
      TextView addFiftyButton = ViewBindings.findChildViewById(rootView, id);
      if (addFiftyButton == null) {
        break missingId;
      }

      id = R.id.addFiveButton;
      TextView addFiveButton = ViewBindings.findChildViewById(rootView, id);
      if (addFiveButton == null) {
        break missingId;
      }

      id = R.id.addOneHundredButton;
      TextView addOneHundredButton = ViewBindings.findChildViewById(rootView, id);
      if (addOneHundredButton == null) {
        break missingId;
      }

      id = R.id.addTenButton;
      TextView addTenButton = ViewBindings.findChildViewById(rootView, id);
      if (addTenButton == null) {
        break missingId;
      }

      id = R.id.addToCouponButtonTv;
      CouponButtonLayout addToCouponButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (addToCouponButtonTv == null) {
        break missingId;
      }

      id = R.id.addTwentyButton;
      TextView addTwentyButton = ViewBindings.findChildViewById(rootView, id);
      if (addTwentyButton == null) {
        break missingId;
      }

      id = R.id.cellCouponOutcomeItem;
      // Looked up as a plain View because it is only the root of an included layout; its typed
      // children are resolved by the nested bind call below.
      View cellCouponOutcomeItem = ViewBindings.findChildViewById(rootView, id);
      if (cellCouponOutcomeItem == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if the nested bind throws, none of the later ids in
      // this layout are checked.
      CellCouponOutcomeItemBinding binding_cellCouponOutcomeItem = CellCouponOutcomeItemBinding.bind(cellCouponOutcomeItem);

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

      id = R.id.clearStakeTv;
      TextView clearStakeTv = ViewBindings.findChildViewById(rootView, id);
      if (clearStakeTv == null) {
        break missingId;
      }

      id = R.id.closeIconIv;
      ImageView closeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIconIv == null) {
        break missingId;
      }

      id = R.id.dimnessBehindLayout;
      View dimnessBehindLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimnessBehindLayout == null) {
        break missingId;
      }

      id = R.id.fastCouponBackgroundView;
      View fastCouponBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (fastCouponBackgroundView == null) {
        break missingId;
      }

      id = R.id.fastCouponConstraintLayout;
      ConstraintLayout fastCouponConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastCouponConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fastCouponTitleTv;
      TextView fastCouponTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fastCouponTitleTv == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // The generic lookup also casts to custom view classes, so this id must belong to a view of
      // the loading view type or a subclass of it.
      ForbetLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.posibbleWinningValueTv;
      TextView posibbleWinningValueTv = ViewBindings.findChildViewById(rootView, id);
      if (posibbleWinningValueTv == null) {
        break missingId;
      }

      id = R.id.possibleWinningLabelTv;
      TextView possibleWinningLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (possibleWinningLabelTv == null) {
        break missingId;
      }

      id = R.id.separator1View;
      View separator1View = ViewBindings.findChildViewById(rootView, id);
      if (separator1View == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.setFastCouponButton;
      // The second lookup cast to CouponButtonLayout, alongside addToCouponButtonTv; both must be
      // present even though they share a type, since each has its own id.
      CouponButtonLayout setFastCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (setFastCouponButton == null) {
        break missingId;
      }

      id = R.id.stakeCurrencyTv;
      TextView stakeCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (stakeCurrencyTv == null) {
        break missingId;
      }

      id = R.id.stakeTitleTv;
      TextView stakeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (stakeTitleTv == null) {
        break missingId;
      }

      id = R.id.stakeValueTv;
      TextView stakeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (stakeValueTv == null) {
        break missingId;
      }

      id = R.id.taxFactorTv;
      TextView taxFactorTv = ViewBindings.findChildViewById(rootView, id);
      if (taxFactorTv == null) {
        break missingId;
      }

      id = R.id.viewTaxInfoAlertLayout;
      // Another included layout; as with cellCouponOutcomeItem, the raw view is found first and
      // then passed to the nested binding's bind.
      View viewTaxInfoAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTaxInfoAlertLayout == null) {
        break missingId;
      }
      ViewTaxInfoAlertLayoutBinding binding_viewTaxInfoAlertLayout = ViewTaxInfoAlertLayoutBinding.bind(viewTaxInfoAlertLayout);

      // Reached only after all lookups succeed; the two nested bindings are passed in place of
      // their raw views, and the root must be a FrameLayout for the cast.
      return new ViewFastCouponLayoutBinding((FrameLayout) rootView, addFiftyButton, addFiveButton,
          addOneHundredButton, addTenButton, addToCouponButtonTv, addTwentyButton,
          binding_cellCouponOutcomeItem, changeOddsAcceptanceIconIv, changeOddsAcceptanceTitleTv,
          clearStakeTv, closeIconIv, dimnessBehindLayout, fastCouponBackgroundView,
          fastCouponConstraintLayout, fastCouponTitleTv, loadingView, posibbleWinningValueTv,
          possibleWinningLabelTv, separator1View, separator2, setFastCouponButton, stakeCurrencyTv,
          stakeTitleTv, stakeValueTv, taxFactorTv, binding_viewTaxInfoAlertLayout);
    }
    // Example: if stakeValueTv is absent while every earlier child exists, id holds
    // R.id.stakeValueTv, and taxFactorTv and viewTaxInfoAlertLayout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
