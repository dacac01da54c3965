/*
 * Holds typed references to the views of the fragment_pay_off layout, so callers can reach them
 * without repeated id lookups. The inflate methods build the view tree and pass its root to bind.
 * bind finds each required child by id and hands them all to the private constructor. Every field
 * is final and set once there, so an instance always refers to one fixed view tree. If any
 * required child is absent, bind throws instead of returning a partly filled object.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.inputfield.ForbetInputField;
import pl.lorlalio.common.customview.progress.ForbetProgressLabel;
import pl.lorlalio.common.customview.temporaryaccountwarningframelayout.TemporaryAccountWarningFrameView;
import pl.lorlalio.common.customview.warningframe.WarningFrameView;

/**
 * Only bind creates instances, and only after all seventeen child views have been found, so no
 * public field of an instance is null.
 */
public final class FragmentPayOffBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ForbetProgressLabel accountContainerProgress;

  @NonNull
  public final TextView accountNumberTv;

  @NonNull
  public final TextView amountLabelTv;

  @NonNull
  public final WarningFrameView cancelBonusByWithdrawalView;

  @NonNull
  public final FrameLayout currencyContainer;

  @NonNull
  public final ForbetProgressLabel currencyContainerProgress;

  @NonNull
  public final TextView currencyTv;

  @NonNull
  public final ForbetProgressLabel fundsInAccountContainerProgress;

  @NonNull
  public final TextView fundsInAccountHeaderTv;

  @NonNull
  public final TextView fundsInAccountTv;

  @NonNull
  public final RelativeLayout fundsInfoContainer;

  @NonNull
  public final RelativeLayout inputContainer;

  @NonNull
  public final EditText inputFieldEt;

  @NonNull
  public final ForbetInputField passwordFif;

  @NonNull
  public final TextView payOffButton;

  @NonNull
  public final ImageView pigIv;

  @NonNull
  public final TemporaryAccountWarningFrameView temporaryAccountWarningFrame;

  /**
   * Private, so construction goes through bind, where every argument has already been found inside
   * rootView; the parameter order matches the call in bind.
   */
  private FragmentPayOffBinding(@NonNull FrameLayout rootView,
      @NonNull ForbetProgressLabel accountContainerProgress, @NonNull TextView accountNumberTv,
      @NonNull TextView amountLabelTv, @NonNull WarningFrameView cancelBonusByWithdrawalView,
      @NonNull FrameLayout currencyContainer,
      @NonNull ForbetProgressLabel currencyContainerProgress, @NonNull TextView currencyTv,
      @NonNull ForbetProgressLabel fundsInAccountContainerProgress,
      @NonNull TextView fundsInAccountHeaderTv, @NonNull TextView fundsInAccountTv,
      @NonNull RelativeLayout fundsInfoContainer, @NonNull RelativeLayout inputContainer,
      @NonNull EditText inputFieldEt, @NonNull ForbetInputField passwordFif,
      @NonNull TextView payOffButton, @NonNull ImageView pigIv,
      @NonNull TemporaryAccountWarningFrameView temporaryAccountWarningFrame) {
    this.rootView = rootView;
    this.accountContainerProgress = accountContainerProgress;
    this.accountNumberTv = accountNumberTv;
    this.amountLabelTv = amountLabelTv;
    this.cancelBonusByWithdrawalView = cancelBonusByWithdrawalView;
    this.currencyContainer = currencyContainer;
    this.currencyContainerProgress = currencyContainerProgress;
    this.currencyTv = currencyTv;
    this.fundsInAccountContainerProgress = fundsInAccountContainerProgress;
    this.fundsInAccountHeaderTv = fundsInAccountHeaderTv;
    this.fundsInAccountTv = fundsInAccountTv;
    this.fundsInfoContainer = fundsInfoContainer;
    this.inputContainer = inputContainer;
    this.inputFieldEt = inputFieldEt;
    this.passwordFif = passwordFif;
    this.payOffButton = payOffButton;
    this.pigIv = pigIv;
    this.temporaryAccountWarningFrame = temporaryAccountWarningFrame;
  }

  /**
   * Returns the exact view passed to bind, already cast to FrameLayout, so callers need no cast of
   * their own.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root has no
   * parent and no layout parameters taken from one.
   */
  @NonNull
  public static FragmentPayOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent is used only to build matching
    // layout parameters; attaching is done by hand below, which keeps the returned root the
    // inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_pay_off, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever the attach choice, bind checks the tree before anything is returned; if it throws
    // after addView, the root stays attached to the parent.
    return bind(root);
  }

  /**
   * Also binds a root inflated elsewhere; rootView must be a FrameLayout, or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static FragmentPayOffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is overwritten before each one, so it still holds the
      // id of the lookup that failed. Example: if accountContainerProgress is found but
      // accountNumberTv is not, id equals R.id.accountNumberTv when the block is left.
      id = R.id.accountContainerProgress;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has this id; the result takes the type of the variable it is assigned to.
      ForbetProgressLabel accountContainerProgress = ViewBindings.findChildViewById(rootView, id);
      if (accountContainerProgress == null) {
        break missingId;
      }

      id = R.id.accountNumberTv;
      TextView accountNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTv == null) {
        break missingId;
      }

      id = R.id.amountLabelTv;
      TextView amountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (amountLabelTv == null) {
        break missingId;
      }

      id = R.id.cancelBonusByWithdrawalView;
      WarningFrameView cancelBonusByWithdrawalView = ViewBindings.findChildViewById(rootView, id);
      if (cancelBonusByWithdrawalView == null) {
        break missingId;
      }

      id = R.id.currencyContainer;
      FrameLayout currencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (currencyContainer == null) {
        break missingId;
      }

      id = R.id.currencyContainerProgress;
      ForbetProgressLabel currencyContainerProgress = ViewBindings.findChildViewById(rootView, id);
      if (currencyContainerProgress == null) {
        break missingId;
      }

      id = R.id.currencyTv;
      TextView currencyTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyTv == null) {
        break missingId;
      }

      id = R.id.fundsInAccountContainerProgress;
      ForbetProgressLabel fundsInAccountContainerProgress = ViewBindings.findChildViewById(rootView, id);
      if (fundsInAccountContainerProgress == null) {
        break missingId;
      }

      id = R.id.fundsInAccountHeaderTv;
      TextView fundsInAccountHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fundsInAccountHeaderTv == null) {
        break missingId;
      }

      id = R.id.fundsInAccountTv;
      TextView fundsInAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (fundsInAccountTv == null) {
        break missingId;
      }

      id = R.id.fundsInfoContainer;
      RelativeLayout fundsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (fundsInfoContainer == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      RelativeLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.inputFieldEt;
      EditText inputFieldEt = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldEt == null) {
        break missingId;
      }

      id = R.id.passwordFif;
      ForbetInputField passwordFif = ViewBindings.findChildViewById(rootView, id);
      if (passwordFif == null) {
        break missingId;
      }

      id = R.id.payOffButton;
      TextView payOffButton = ViewBindings.findChildViewById(rootView, id);
      if (payOffButton == null) {
        break missingId;
      }

      id = R.id.pigIv;
      ImageView pigIv = ViewBindings.findChildViewById(rootView, id);
      if (pigIv == null) {
        break missingId;
      }

      // The last required view; reaching the return below means all seventeen lookups succeeded.
      id = R.id.temporaryAccountWarningFrame;
      TemporaryAccountWarningFrameView temporaryAccountWarningFrame = ViewBindings.findChildViewById(rootView, id);
      if (temporaryAccountWarningFrame == null) {
        break missingId;
      }

      // The cast is the only check on the root's own type, and it runs after every child lookup,
      // so a missing child is reported before a wrong root type.
      return new FragmentPayOffBinding((FrameLayout) rootView, accountContainerProgress,
          accountNumberTv, amountLabelTv, cancelBonusByWithdrawalView, currencyContainer,
          currencyContainerProgress, currencyTv, fundsInAccountContainerProgress,
          fundsInAccountHeaderTv, fundsInAccountTv, fundsInfoContainer, inputContainer,
          inputFieldEt, passwordFif, payOffButton, pigIv, temporaryAccountWarningFrame);
    }
    // getResourceName gives the full name of the id in the form package:id/entry. If only pigIv is
    // absent, the name ends in id/pigIv.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message ends with the resource name
    // built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
