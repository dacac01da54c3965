/*
 * Binds the screen that asks for a PIN code before continuing: a PinCodeInputLayout, a logo image
 * and three text buttons inside a ConstraintLayout root. bind checks the five children in field
 * order and stops at the first missing one, reporting its resource name. The root view is exposed
 * twice, privately as rootLayout for getRoot and publicly as rootView, so callers can also reach
 * the container as a field.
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

import pl.lorlalio.R;
import pl.lorlalio.common.customview.pincodeinputlayout.PinCodeInputLayout;

public final class ActivityProvidePinCodeToContinueBinding implements ViewBinding {
  /**
   * Returned by getRoot; refers to the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final PinCodeInputLayout enterNewPinCode;

  @NonNull
  public final ImageView forbetLogo;

  @NonNull
  public final TextView goToOfferButton;

  @NonNull
  public final TextView goToSettingsButton;

  @NonNull
  public final TextView loginByPasswordButton;

  /**
   * Same instance as rootLayout; bind sets both from the bound root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityProvidePinCodeToContinueBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull PinCodeInputLayout enterNewPinCode, @NonNull ImageView forbetLogo,
      @NonNull TextView goToOfferButton, @NonNull TextView goToSettingsButton,
      @NonNull TextView loginByPasswordButton, @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.enterNewPinCode = enterNewPinCode;
    this.forbetLogo = forbetLogo;
    this.goToOfferButton = goToOfferButton;
    this.goToSettingsButton = goToSettingsButton;
    this.loginByPasswordButton = loginByPasswordButton;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityProvidePinCodeToContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvidePinCodeToContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only and attachment happens below through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_provide_pin_code_to_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvidePinCodeToContinueBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing ID is reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break leaves it naming the child that failed.
      // For example, if only goToSettingsButton is absent, the first three lookups pass and id
      // ends at R.id.goToSettingsButton.
      id = R.id.enterNewPinCode;
      PinCodeInputLayout enterNewPinCode = ViewBindings.findChildViewById(rootView, id);
      if (enterNewPinCode == null) {
        break missingId;
      }

      id = R.id.forbetLogo;
      ImageView forbetLogo = ViewBindings.findChildViewById(rootView, id);
      if (forbetLogo == null) {
        break missingId;
      }

      id = R.id.goToOfferButton;
      TextView goToOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (goToOfferButton == null) {
        break missingId;
      }

      id = R.id.goToSettingsButton;
      TextView goToSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (goToSettingsButton == null) {
        break missingId;
      }

      id = R.id.loginByPasswordButton;
      TextView loginByPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (loginByPasswordButton == null) {
        break missingId;
      }

      // The cast happens only after all five children are found; a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ActivityProvidePinCodeToContinueBinding((ConstraintLayout) rootView,
          enterNewPinCode, forbetLogo, goToOfferButton, goToSettingsButton, loginByPasswordButton,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
