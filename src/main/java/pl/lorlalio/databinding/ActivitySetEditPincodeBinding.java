/*
 * Binds the screen for setting or editing a PIN: two PinCodeInputLayout fields for the new code
 * and its repetition, a fingerprint switch, a logo and a save text view under a ConstraintLayout
 * root. bind checks the children in order and reports the first missing ID. The root is stored
 * twice, as the private rootLayout for getRoot and as the public rootView field.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.pincodeinputlayout.PinCodeInputLayout;

public final class ActivitySetEditPincodeBinding implements ViewBinding {
  /**
   * Backs getRoot; this is the same object as rootView.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final PinCodeInputLayout enterNewPinCode;

  @NonNull
  public final PinCodeInputLayout enterNewPinCodeAgain;

  @NonNull
  public final SwitchCompat fingerPrintAuthSwitch;

  @NonNull
  public final ImageView forbetLogo;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView savePinTv;

  private ActivitySetEditPincodeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull PinCodeInputLayout enterNewPinCode,
      @NonNull PinCodeInputLayout enterNewPinCodeAgain,
      @NonNull SwitchCompat fingerPrintAuthSwitch, @NonNull ImageView forbetLogo,
      @NonNull ConstraintLayout rootView, @NonNull TextView savePinTv) {
    this.rootLayout = rootLayout;
    this.enterNewPinCode = enterNewPinCode;
    this.enterNewPinCodeAgain = enterNewPinCodeAgain;
    this.fingerPrintAuthSwitch = fingerPrintAuthSwitch;
    this.forbetLogo = forbetLogo;
    this.rootView = rootView;
    this.savePinTv = savePinTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySetEditPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetEditPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached; addView below attaches it,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_edit_pincode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetEditPincodeBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing ID is reported below.
    int id;
    missingId: {
      // Lookups run in the order enterNewPinCode, enterNewPinCodeAgain, fingerPrintAuthSwitch,
      // forbetLogo, savePinTv, and id tracks the current one so that a break reports it.
      id = R.id.enterNewPinCode;
      PinCodeInputLayout enterNewPinCode = ViewBindings.findChildViewById(rootView, id);
      if (enterNewPinCode == null) {
        break missingId;
      }

      id = R.id.enterNewPinCodeAgain;
      PinCodeInputLayout enterNewPinCodeAgain = ViewBindings.findChildViewById(rootView, id);
      if (enterNewPinCodeAgain == null) {
        break missingId;
      }

      id = R.id.fingerPrintAuthSwitch;
      SwitchCompat fingerPrintAuthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fingerPrintAuthSwitch == null) {
        break missingId;
      }

      id = R.id.forbetLogo;
      ImageView forbetLogo = ViewBindings.findChildViewById(rootView, id);
      if (forbetLogo == null) {
        break missingId;
      }

      // This cast runs before the savePinTv lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException here even if savePinTv is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.savePinTv;
      TextView savePinTv = ViewBindings.findChildViewById(rootView, id);
      if (savePinTv == null) {
        break missingId;
      }

      // The casted rootView and root are the same object, filling both rootLayout and rootView.
      return new ActivitySetEditPincodeBinding((ConstraintLayout) rootView, enterNewPinCode,
          enterNewPinCodeAgain, fingerPrintAuthSwitch, forbetLogo, root, savePinTv);
    }
    // Reached only by a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
