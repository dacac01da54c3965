/*
 * Binds a layout rooted at a FrameLayout to 35 child views and exposes each one as a final field:
 * TextViews, one ImageView, Guidelines, a ConstraintLayout and two plain Views. Both inflate
 * overloads end in bind, which resolves the child ids one after another and stops at the first
 * missing one. Either every field is filled and non-null, or no binding is created and a
 * NullPointerException names the absent id. Instances hold no state beyond these references, which
 * never change after construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

/**
 * Every public field refers to a view inside the root and is set once by the private constructor.
 * A binding therefore always reflects the tree it was bound to, and a new tree needs a new call to
 * bind.
 */
public final class ViewKeyboardCouponBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup in bind.
   */
  @NonNull
  public final View dimnessBehindKeyboard;

  @NonNull
  public final TextView greenKeyboardButtonFifty;

  @NonNull
  public final TextView greenKeyboardButtonHundred;

  @NonNull
  public final TextView greenKeyboardButtonTen;

  @NonNull
  public final TextView greenKeyboardButtonTwenty;

  /**
   * Like the five vertical guidelines below, the three horizontal Guideline fields must hold
   * Guideline instances. A view of another class under these ids fails with ClassCastException in
   * bind rather than with the missing-view error.
   */
  @NonNull
  public final Guideline horizontal25;

  @NonNull
  public final Guideline horizontal50;

  @NonNull
  public final Guideline horizontal75;

  @NonNull
  public final TextView keyboardButtonDot;

  @NonNull
  public final TextView keyboardButtonEight;

  @NonNull
  public final TextView keyboardButtonFive;

  @NonNull
  public final TextView keyboardButtonFour;

  @NonNull
  public final TextView keyboardButtonNine;

  @NonNull
  public final TextView keyboardButtonOk;

  @NonNull
  public final TextView keyboardButtonOne;

  /**
   * This is the only ImageView among the key fields; every other key is a TextView, so code that
   * sets text on keys has to treat this one apart.
   */
  @NonNull
  public final ImageView keyboardButtonRemove;

  @NonNull
  public final TextView keyboardButtonSeven;

  @NonNull
  public final TextView keyboardButtonSix;

  @NonNull
  public final TextView keyboardButtonThree;

  @NonNull
  public final TextView keyboardButtonTwo;

  @NonNull
  public final TextView keyboardButtonZero;

  /**
   * Holds the ConstraintLayout found under keyboardLayout; it is a descendant, not the root, which
   * is a FrameLayout.
   */
  @NonNull
  public final ConstraintLayout keyboardLayout;

  @NonNull
  public final TextView maxButton;

  /**
   * Another plain View field, matched by id alone like dimnessBehindKeyboard.
   */
  @NonNull
  public final View outcomeSeparatorVertical;

  @NonNull
  public final TextView possibleWinningLabelCurrency;

  @NonNull
  public final TextView possibleWinningLabelTv;

  @NonNull
  public final TextView possibleWinningResultTv;

  @NonNull
  public final TextView rateLabelCurrencyTv;

  @NonNull
  public final TextView rateLabelTv;

  @NonNull
  public final TextView rateResultLabelTv;

  /**
   * The five vertical guidelines are the last lookups in bind. When several views are missing, one
   * of these is reported only if everything checked before them was found.
   */
  @NonNull
  public final Guideline vertical104;

  @NonNull
  public final Guideline vertical150;

  @NonNull
  public final Guideline vertical200;

  @NonNull
  public final Guideline vertical250;

  @NonNull
  public final Guideline vertical58;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order follows the field order and must match the argument list at the end of
   * bind.
   */
  private ViewKeyboardCouponBinding(@NonNull FrameLayout rootView,
      @NonNull View dimnessBehindKeyboard, @NonNull TextView greenKeyboardButtonFifty,
      @NonNull TextView greenKeyboardButtonHundred, @NonNull TextView greenKeyboardButtonTen,
      @NonNull TextView greenKeyboardButtonTwenty, @NonNull Guideline horizontal25,
      @NonNull Guideline horizontal50, @NonNull Guideline horizontal75,
      @NonNull TextView keyboardButtonDot, @NonNull TextView keyboardButtonEight,
      @NonNull TextView keyboardButtonFive, @NonNull TextView keyboardButtonFour,
      @NonNull TextView keyboardButtonNine, @NonNull TextView keyboardButtonOk,
      @NonNull TextView keyboardButtonOne, @NonNull ImageView keyboardButtonRemove,
      @NonNull TextView keyboardButtonSeven, @NonNull TextView keyboardButtonSix,
      @NonNull TextView keyboardButtonThree, @NonNull TextView keyboardButtonTwo,
      @NonNull TextView keyboardButtonZero, @NonNull ConstraintLayout keyboardLayout,
      @NonNull TextView maxButton, @NonNull View outcomeSeparatorVertical,
      @NonNull TextView possibleWinningLabelCurrency, @NonNull TextView possibleWinningLabelTv,
      @NonNull TextView possibleWinningResultTv, @NonNull TextView rateLabelCurrencyTv,
      @NonNull TextView rateLabelTv, @NonNull TextView rateResultLabelTv,
      @NonNull Guideline vertical104, @NonNull Guideline vertical150,
      @NonNull Guideline vertical200, @NonNull Guideline vertical250, @NonNull Guideline vertical58) {
    this.rootView = rootView;
    this.dimnessBehindKeyboard = dimnessBehindKeyboard;
    this.greenKeyboardButtonFifty = greenKeyboardButtonFifty;
    this.greenKeyboardButtonHundred = greenKeyboardButtonHundred;
    this.greenKeyboardButtonTen = greenKeyboardButtonTen;
    this.greenKeyboardButtonTwenty = greenKeyboardButtonTwenty;
    this.horizontal25 = horizontal25;
    this.horizontal50 = horizontal50;
    this.horizontal75 = horizontal75;
    this.keyboardButtonDot = keyboardButtonDot;
    this.keyboardButtonEight = keyboardButtonEight;
    this.keyboardButtonFive = keyboardButtonFive;
    this.keyboardButtonFour = keyboardButtonFour;
    this.keyboardButtonNine = keyboardButtonNine;
    this.keyboardButtonOk = keyboardButtonOk;
    this.keyboardButtonOne = keyboardButtonOne;
    this.keyboardButtonRemove = keyboardButtonRemove;
    this.keyboardButtonSeven = keyboardButtonSeven;
    this.keyboardButtonSix = keyboardButtonSix;
    this.keyboardButtonThree = keyboardButtonThree;
    this.keyboardButtonTwo = keyboardButtonTwo;
    this.keyboardButtonZero = keyboardButtonZero;
    this.keyboardLayout = keyboardLayout;
    this.maxButton = maxButton;
    this.outcomeSeparatorVertical = outcomeSeparatorVertical;
    this.possibleWinningLabelCurrency = possibleWinningLabelCurrency;
    this.possibleWinningLabelTv = possibleWinningLabelTv;
    this.possibleWinningResultTv = possibleWinningResultTv;
    this.rateLabelCurrencyTv = rateLabelCurrencyTv;
    this.rateLabelTv = rateLabelTv;
    this.rateResultLabelTv = rateResultLabelTv;
    this.vertical104 = vertical104;
    this.vertical150 = vertical150;
    this.vertical200 = vertical200;
    this.vertical250 = vertical250;
    this.vertical58 = vertical58;
  }

  /**
   * Returns the FrameLayout passed to the constructor, the same view given to bind or produced by
   * inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static ViewKeyboardCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates view_keyboard_coupon and binds it. When attachToParent is true, parent must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static ViewKeyboardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted, so that inflate returns the layout root
    // itself rather than the parent; bind needs that root as its argument.
    View root = inflater.inflate(R.layout.view_keyboard_coupon, parent, false);
    // Attaching after inflation adds the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the root is already in the parent if a missing view
    // then throws.
    return bind(root);
  }

  /**
   * Checks each required id in the fixed order below and returns a binding only when all 35 are
   * present; the first absent id is the one reported and later ids are not checked.
   */
  @NonNull
  public static ViewKeyboardCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the id whose lookup gave null.
    missingId: {
      // Assigning id before each lookup keeps the reported name in step with the failing view. If
      // the assignment came after the lookup, the message would name the previous id.
      id = R.id.dimnessBehindKeyboard;
      // The result type is inferred from the local's declared type, so this View-typed lookup
      // accepts any view under the id.
      View dimnessBehindKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (dimnessBehindKeyboard == null) {
        break missingId;
      }

      id = R.id.greenKeyboardButtonFifty;
      // A TextView local makes the call cast its result. A view of another class under this id
      // throws ClassCastException here instead of breaking out.
      TextView greenKeyboardButtonFifty = ViewBindings.findChildViewById(rootView, id);
      if (greenKeyboardButtonFifty == null) {
        break missingId;
      }

      id = R.id.greenKeyboardButtonHundred;
      TextView greenKeyboardButtonHundred = ViewBindings.findChildViewById(rootView, id);
      if (greenKeyboardButtonHundred == null) {
        break missingId;
      }

      id = R.id.greenKeyboardButtonTen;
      TextView greenKeyboardButtonTen = ViewBindings.findChildViewById(rootView, id);
      if (greenKeyboardButtonTen == null) {
        break missingId;
      }

      id = R.id.greenKeyboardButtonTwenty;
      TextView greenKeyboardButtonTwenty = ViewBindings.findChildViewById(rootView, id);
      if (greenKeyboardButtonTwenty == null) {
        break missingId;
      }

      id = R.id.horizontal25;
      Guideline horizontal25 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal25 == null) {
        break missingId;
      }

      id = R.id.horizontal50;
      Guideline horizontal50 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal50 == null) {
        break missingId;
      }

      id = R.id.horizontal75;
      Guideline horizontal75 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal75 == null) {
        break missingId;
      }

      id = R.id.keyboardButtonDot;
      TextView keyboardButtonDot = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonDot == null) {
        break missingId;
      }

      id = R.id.keyboardButtonEight;
      TextView keyboardButtonEight = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonEight == null) {
        break missingId;
      }

      id = R.id.keyboardButtonFive;
      TextView keyboardButtonFive = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonFive == null) {
        break missingId;
      }

      id = R.id.keyboardButtonFour;
      TextView keyboardButtonFour = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonFour == null) {
        break missingId;
      }

      id = R.id.keyboardButtonNine;
      TextView keyboardButtonNine = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonNine == null) {
        break missingId;
      }

      id = R.id.keyboardButtonOk;
      TextView keyboardButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonOk == null) {
        break missingId;
      }

      id = R.id.keyboardButtonOne;
      TextView keyboardButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonOne == null) {
        break missingId;
      }

      id = R.id.keyboardButtonRemove;
      // ImageView lookup; a subclass of ImageView under this id is also accepted.
      ImageView keyboardButtonRemove = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonRemove == null) {
        break missingId;
      }

      id = R.id.keyboardButtonSeven;
      TextView keyboardButtonSeven = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonSeven == null) {
        break missingId;
      }

      id = R.id.keyboardButtonSix;
      TextView keyboardButtonSix = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonSix == null) {
        break missingId;
      }

      id = R.id.keyboardButtonThree;
      TextView keyboardButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonThree == null) {
        break missingId;
      }

      id = R.id.keyboardButtonTwo;
      TextView keyboardButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonTwo == null) {
        break missingId;
      }

      id = R.id.keyboardButtonZero;
      TextView keyboardButtonZero = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonZero == null) {
        break missingId;
      }

      id = R.id.keyboardLayout;
      // The keyboardLayout lookup succeeds only if the view under this id is a ConstraintLayout or
      // a subclass of it.
      ConstraintLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.maxButton;
      TextView maxButton = ViewBindings.findChildViewById(rootView, id);
      if (maxButton == null) {
        break missingId;
      }

      id = R.id.outcomeSeparatorVertical;
      View outcomeSeparatorVertical = ViewBindings.findChildViewById(rootView, id);
      if (outcomeSeparatorVertical == null) {
        break missingId;
      }

      id = R.id.possibleWinningLabelCurrency;
      TextView possibleWinningLabelCurrency = ViewBindings.findChildViewById(rootView, id);
      if (possibleWinningLabelCurrency == null) {
        break missingId;
      }

      id = R.id.possibleWinningLabelTv;
      TextView possibleWinningLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (possibleWinningLabelTv == null) {
        break missingId;
      }

      id = R.id.possibleWinningResultTv;
      TextView possibleWinningResultTv = ViewBindings.findChildViewById(rootView, id);
      if (possibleWinningResultTv == null) {
        break missingId;
      }

      id = R.id.rateLabelCurrencyTv;
      TextView rateLabelCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (rateLabelCurrencyTv == null) {
        break missingId;
      }

      id = R.id.rateLabelTv;
      TextView rateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (rateLabelTv == null) {
        break missingId;
      }

      id = R.id.rateResultLabelTv;
      TextView rateResultLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (rateResultLabelTv == null) {
        break missingId;
      }

      id = R.id.vertical104;
      // The Guideline lookups here and above require the views to be Guideline instances, checked
      // by the same implicit cast.
      Guideline vertical104 = ViewBindings.findChildViewById(rootView, id);
      if (vertical104 == null) {
        break missingId;
      }

      id = R.id.vertical150;
      Guideline vertical150 = ViewBindings.findChildViewById(rootView, id);
      if (vertical150 == null) {
        break missingId;
      }

      id = R.id.vertical200;
      Guideline vertical200 = ViewBindings.findChildViewById(rootView, id);
      if (vertical200 == null) {
        break missingId;
      }

      id = R.id.vertical250;
      Guideline vertical250 = ViewBindings.findChildViewById(rootView, id);
      if (vertical250 == null) {
        break missingId;
      }

      id = R.id.vertical58;
      // This is the last check, so reaching the return below means all 35 lookups found a view.
      Guideline vertical58 = ViewBindings.findChildViewById(rootView, id);
      if (vertical58 == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after every child was found. A wrong root type
      // therefore surfaces as ClassCastException rather than as a missing-view error.
      return new ViewKeyboardCouponBinding((FrameLayout) rootView, dimnessBehindKeyboard,
          greenKeyboardButtonFifty, greenKeyboardButtonHundred, greenKeyboardButtonTen,
          greenKeyboardButtonTwenty, horizontal25, horizontal50, horizontal75, keyboardButtonDot,
          keyboardButtonEight, keyboardButtonFive, keyboardButtonFour, keyboardButtonNine,
          keyboardButtonOk, keyboardButtonOne, keyboardButtonRemove, keyboardButtonSeven,
          keyboardButtonSix, keyboardButtonThree, keyboardButtonTwo, keyboardButtonZero,
          keyboardLayout, maxButton, outcomeSeparatorVertical, possibleWinningLabelCurrency,
          possibleWinningLabelTv, possibleWinningResultTv, rateLabelCurrencyTv, rateLabelTv,
          rateResultLabelTv, vertical104, vertical150, vertical200, vertical250, vertical58);
    }
    // getResourceName turns the numeric id into its full resource name. If maxButton is absent,
    // for example, the message ends in id/maxButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time rather than later through a null field,
    // and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
