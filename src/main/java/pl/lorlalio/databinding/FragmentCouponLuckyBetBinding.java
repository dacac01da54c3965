/*
 * Holds typed references to the views of the lucky bet coupon layout. These cover the title and
 * description texts, the odds range slider with its from and to labels, three day check boxes, the
 * stake and possible winning texts, the keyboard, the action button and the separators. inflate
 * turns the layout resource into views and passes the root to bind. bind resolves each required
 * child in order and returns a binding only when all are found; a missing view stops the lookups
 * at once and raises an exception naming its id.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.apptik.widget.MultiSlider;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.couponbutton.CouponButtonLayout;
import pl.lorlalio.common.customview.keyboardlayout.KeyboardLayout;

/**
 * Instances exist only through bind, so each public field refers to a view found under the root
 * and none is null.
 */
public final class FragmentCouponLuckyBetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View couponTitleBackgroundView;

  @NonNull
  public final KeyboardLayout keyboard;

  @NonNull
  public final CouponButtonLayout luckyBetButton;

  @NonNull
  public final TextView luckyBetChooseCourseRangeTv;

  /**
   * MultiSlider comes from the io.apptik widget library, and the view under this id must be that
   * class or a subclass of it for the cast in bind to pass.
   */
  @NonNull
  public final MultiSlider luckyBetCourseRangeSlider;

  /**
   * The three day check boxes are AppCompatCheckBox fields, so a view under these ids that is not
   * an AppCompatCheckBox would fail the cast in bind.
   */
  @NonNull
  public final AppCompatCheckBox luckyBetDayAfterTomorrowCb;

  @NonNull
  public final TextView luckyBetDescriptionTv;

  @NonNull
  public final TextView luckyBetEmptyCouponTv;

  @NonNull
  public final TextView luckyBetGoToOfferTv;

  @NonNull
  public final TextView luckyBetSearchInOfferTv;

  @NonNull
  public final TextView luckyBetTitleTv;

  @NonNull
  public final AppCompatCheckBox luckyBetTodayCb;

  @NonNull
  public final AppCompatCheckBox luckyBetTomorrowCb;

  @NonNull
  public final TextView oddsFromTv;

  @NonNull
  public final TextView oddsToTv;

  @NonNull
  public final TextView possibleWinningLabelTv;

  @NonNull
  public final TextView possibleWinningResultChooseTv;

  @NonNull
  public final View separator1View;

  @NonNull
  public final View separator2View;

  @NonNull
  public final TextView stakeLabelTv;

  @NonNull
  public final TextView stakeValueTv;

  /**
   * Most parameters are TextView or AppCompatCheckBox, so two of the same type swapped in the call
   * from bind would compile and silently bind the wrong views; the argument order there must
   * follow this parameter list.
   */
  private FragmentCouponLuckyBetBinding(@NonNull RelativeLayout rootView,
      @NonNull View couponTitleBackgroundView, @NonNull KeyboardLayout keyboard,
      @NonNull CouponButtonLayout luckyBetButton,
      @NonNull TextView luckyBetChooseCourseRangeTv,
      @NonNull MultiSlider luckyBetCourseRangeSlider,
      @NonNull AppCompatCheckBox luckyBetDayAfterTomorrowCb, @NonNull TextView luckyBetDescriptionTv,
      @NonNull TextView luckyBetEmptyCouponTv, @NonNull TextView luckyBetGoToOfferTv,
      @NonNull TextView luckyBetSearchInOfferTv, @NonNull TextView luckyBetTitleTv,
      @NonNull AppCompatCheckBox luckyBetTodayCb, @NonNull AppCompatCheckBox luckyBetTomorrowCb,
      @NonNull TextView oddsFromTv, @NonNull TextView oddsToTv,
      @NonNull TextView possibleWinningLabelTv, @NonNull TextView possibleWinningResultChooseTv,
      @NonNull View separator1View, @NonNull View separator2View, @NonNull TextView stakeLabelTv,
      @NonNull TextView stakeValueTv) {
    this.rootView = rootView;
    this.couponTitleBackgroundView = couponTitleBackgroundView;
    this.keyboard = keyboard;
    this.luckyBetButton = luckyBetButton;
    this.luckyBetChooseCourseRangeTv = luckyBetChooseCourseRangeTv;
    this.luckyBetCourseRangeSlider = luckyBetCourseRangeSlider;
    this.luckyBetDayAfterTomorrowCb = luckyBetDayAfterTomorrowCb;
    this.luckyBetDescriptionTv = luckyBetDescriptionTv;
    this.luckyBetEmptyCouponTv = luckyBetEmptyCouponTv;
    this.luckyBetGoToOfferTv = luckyBetGoToOfferTv;
    this.luckyBetSearchInOfferTv = luckyBetSearchInOfferTv;
    this.luckyBetTitleTv = luckyBetTitleTv;
    this.luckyBetTodayCb = luckyBetTodayCb;
    this.luckyBetTomorrowCb = luckyBetTomorrowCb;
    this.oddsFromTv = oddsFromTv;
    this.oddsToTv = oddsToTv;
    this.possibleWinningLabelTv = possibleWinningLabelTv;
    this.possibleWinningResultChooseTv = possibleWinningResultChooseTv;
    this.separator1View = separator1View;
    this.separator2View = separator2View;
    this.stakeLabelTv = stakeLabelTv;
    this.stakeValueTv = stakeValueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponLuckyBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponLuckyBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater uses parent only for layout params; a true
    // argument attaches through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupon_lucky_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a view is missing the exception is thrown while the
    // root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCouponLuckyBetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup so that after a break it names the view not found;
    // because lookups follow the order below, a layout missing both oddsFromTv and oddsToTv
    // reports only oddsFromTv.
    missingId: {
      id = R.id.couponTitleBackgroundView;
      // findChildViewById searches below rootView and casts the result to the declared type, so a
      // view with the right id but the wrong class throws ClassCastException instead of breaking
      // out.
      View couponTitleBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleBackgroundView == null) {
        break missingId;
      }

      id = R.id.keyboard;
      KeyboardLayout keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.luckyBetButton;
      CouponButtonLayout luckyBetButton = ViewBindings.findChildViewById(rootView, id);
      if (luckyBetButton == null) {
        break missingId;
      }

      id = R.id.luckyBetChooseCourseRangeTv;
      TextView luckyBetChooseCourseRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (luckyBetChooseCourseRangeTv == null) {
        break missingId;
      }

      id = R.id.luckyBetCourseRangeSlider;
      // The position of this lookup, after the range label and before the check boxes, decides
      // which id appears in the error when several views are missing.
      MultiSlider luckyBetCourseRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (luckyBetCourseRangeSlider == null) {
        break missingId;
      }

      id = R.id.luckyBetDayAfterTomorrowCb;
      AppCompatCheckBox luckyBetDayAfterTomorrowCb = ViewBindings.findChildViewById(rootView, id);
      if (luckyBetDayAfterTomorrowCb == null) {
        break missingId;
      }

      id = R.id.luckyBetDescriptionTv;
      TextView luckyBetDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (luckyBetDescriptionTv == null) {
        break missingId;
      }

      id = R.id.luckyBetEmptyCouponTv;
      TextView luckyBetEmptyCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (luckyBetEmptyCouponTv == null) {
        break missingId;
      }

      id = R.id.luckyBetGoToOfferTv;
      TextView luckyBetGoToOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (luckyBetGoToOfferTv == null) {
        break missingId;
      }

      id = R.id.luckyBetSearchInOfferTv;
      TextView luckyBetSearchInOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (luckyBetSearchInOfferTv == null) {
        break missingId;
      }

      id = R.id.luckyBetTitleTv;
      TextView luckyBetTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (luckyBetTitleTv == null) {
        break missingId;
      }

      id = R.id.luckyBetTodayCb;
      // The today and tomorrow boxes are checked after the day-after-tomorrow box, following the
      // order of the ids rather than of the days.
      AppCompatCheckBox luckyBetTodayCb = ViewBindings.findChildViewById(rootView, id);
      if (luckyBetTodayCb == null) {
        break missingId;
      }

      id = R.id.luckyBetTomorrowCb;
      AppCompatCheckBox luckyBetTomorrowCb = ViewBindings.findChildViewById(rootView, id);
      if (luckyBetTomorrowCb == null) {
        break missingId;
      }

      id = R.id.oddsFromTv;
      TextView oddsFromTv = ViewBindings.findChildViewById(rootView, id);
      if (oddsFromTv == null) {
        break missingId;
      }

      id = R.id.oddsToTv;
      TextView oddsToTv = ViewBindings.findChildViewById(rootView, id);
      if (oddsToTv == null) {
        break missingId;
      }

      id = R.id.possibleWinningLabelTv;
      TextView possibleWinningLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (possibleWinningLabelTv == null) {
        break missingId;
      }

      id = R.id.possibleWinningResultChooseTv;
      TextView possibleWinningResultChooseTv = ViewBindings.findChildViewById(rootView, id);
      if (possibleWinningResultChooseTv == null) {
        break missingId;
      }

      id = R.id.separator1View;
      // Both separators are plain Views, so only the id has to match.
      View separator1View = ViewBindings.findChildViewById(rootView, id);
      if (separator1View == null) {
        break missingId;
      }

      id = R.id.separator2View;
      View separator2View = ViewBindings.findChildViewById(rootView, id);
      if (separator2View == null) {
        break missingId;
      }

      id = R.id.stakeLabelTv;
      TextView stakeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (stakeLabelTv == null) {
        break missingId;
      }

      id = R.id.stakeValueTv;
      TextView stakeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (stakeValueTv == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentCouponLuckyBetBinding((RelativeLayout) rootView, couponTitleBackgroundView,
          keyboard, luckyBetButton, luckyBetChooseCourseRangeTv, luckyBetCourseRangeSlider,
          luckyBetDayAfterTomorrowCb, luckyBetDescriptionTv, luckyBetEmptyCouponTv,
          luckyBetGoToOfferTv, luckyBetSearchInOfferTv, luckyBetTitleTv, luckyBetTodayCb,
          luckyBetTomorrowCb, oddsFromTv, oddsToTv, possibleWinningLabelTv,
          possibleWinningResultChooseTv, separator1View, separator2View, stakeLabelTv, stakeValueTv);
    }
    // Converts the failed int id into its resource name, for example one ending in id/stakeValueTv
    // when that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The name goes into the message, so the exception points at the missing layout id instead of
    // a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
