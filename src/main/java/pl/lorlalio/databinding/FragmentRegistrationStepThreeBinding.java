/*
 * Binds the registration step-three layout, a ScrollView root that holds eleven required views:
 * six checkboxes, two spinners, an input field, a warning frame and two text views. inflate
 * creates the tree and passes it to bind. bind resolves each id in alphabetical order and either
 * builds the binding or throws with the first absent id. The fields are public final references
 * set once in the private constructor, so callers read views from them directly and the object
 * never changes after bind.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.inputfield.ForbetInputField;
import pl.lorlalio.common.customview.warningframe.WarningFrameView;

public final class FragmentRegistrationStepThreeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to ScrollView before it is stored
   * here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ForbetInputField cashSourceInputField;

  /**
   * A separate view from cashSourceInputField, under its own id. bind checks the input field first
   * and the spinner second, so both must be present.
   */
  @NonNull
  public final AppCompatSpinner cashSourceSpinner;

  @NonNull
  public final AppCompatCheckBox confirmAdultCb;

  @NonNull
  public final AppCompatCheckBox confirmMarketingOffersCb;

  @NonNull
  public final AppCompatCheckBox emailAgreementCb;

  /**
   * Typed as the app's WarningFrameView. Like every other field it is required, and bind fails if
   * it is absent.
   */
  @NonNull
  public final WarningFrameView pepWarningBox;

  @NonNull
  public final AppCompatCheckBox phoneAgreementCb;

  @NonNull
  public final TextView politicianPositionInfoTv;

  @NonNull
  public final AppCompatSpinner politicianSpinner;

  @NonNull
  public final TextView privacyPolicyTv;

  /**
   * Its id comes last alphabetically, so a layout missing only this checkbox still fails, but only
   * after the ten other lookups succeed.
   */
  @NonNull
  public final AppCompatCheckBox selectAllCb;

  private FragmentRegistrationStepThreeBinding(@NonNull ScrollView rootView,
      @NonNull ForbetInputField cashSourceInputField, @NonNull AppCompatSpinner cashSourceSpinner,
      @NonNull AppCompatCheckBox confirmAdultCb,
      @NonNull AppCompatCheckBox confirmMarketingOffersCb,
      @NonNull AppCompatCheckBox emailAgreementCb, @NonNull WarningFrameView pepWarningBox,
      @NonNull AppCompatCheckBox phoneAgreementCb, @NonNull TextView politicianPositionInfoTv,
      @NonNull AppCompatSpinner politicianSpinner, @NonNull TextView privacyPolicyTv,
      @NonNull AppCompatCheckBox selectAllCb) {
    this.rootView = rootView;
    this.cashSourceInputField = cashSourceInputField;
    this.cashSourceSpinner = cashSourceSpinner;
    this.confirmAdultCb = confirmAdultCb;
    this.confirmMarketingOffersCb = confirmMarketingOffersCb;
    this.emailAgreementCb = emailAgreementCb;
    this.pepWarningBox = pepWarningBox;
    this.phoneAgreementCb = phoneAgreementCb;
    this.politicianPositionInfoTv = politicianPositionInfoTv;
    this.politicianSpinner = politicianSpinner;
    this.privacyPolicyTv = privacyPolicyTv;
    this.selectAllCb = selectAllCb;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and no layout params
    // derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added to parent afterwards only on
    // request. Calling with (inflater, null, true) therefore throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_registration_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStepThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so at a break id holds the view that was not
    // found. For example, if only politicianSpinner is absent, the eight earlier lookups succeed
    // and id is left as R.id.politicianSpinner.
    missingId: {
      id = R.id.cashSourceInputField;
      // findChildViewById is generic, so assigning its result to a typed local casts it. A view
      // with the right id but a different class throws ClassCastException here instead of yielding
      // null.
      ForbetInputField cashSourceInputField = ViewBindings.findChildViewById(rootView, id);
      if (cashSourceInputField == null) {
        break missingId;
      }

      id = R.id.cashSourceSpinner;
      AppCompatSpinner cashSourceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cashSourceSpinner == null) {
        break missingId;
      }

      id = R.id.confirmAdultCb;
      AppCompatCheckBox confirmAdultCb = ViewBindings.findChildViewById(rootView, id);
      if (confirmAdultCb == null) {
        break missingId;
      }

      id = R.id.confirmMarketingOffersCb;
      AppCompatCheckBox confirmMarketingOffersCb = ViewBindings.findChildViewById(rootView, id);
      if (confirmMarketingOffersCb == null) {
        break missingId;
      }

      id = R.id.emailAgreementCb;
      AppCompatCheckBox emailAgreementCb = ViewBindings.findChildViewById(rootView, id);
      if (emailAgreementCb == null) {
        break missingId;
      }

      id = R.id.pepWarningBox;
      WarningFrameView pepWarningBox = ViewBindings.findChildViewById(rootView, id);
      if (pepWarningBox == null) {
        break missingId;
      }

      id = R.id.phoneAgreementCb;
      AppCompatCheckBox phoneAgreementCb = ViewBindings.findChildViewById(rootView, id);
      if (phoneAgreementCb == null) {
        break missingId;
      }

      id = R.id.politicianPositionInfoTv;
      TextView politicianPositionInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (politicianPositionInfoTv == null) {
        break missingId;
      }

      id = R.id.politicianSpinner;
      AppCompatSpinner politicianSpinner = ViewBindings.findChildViewById(rootView, id);
      if (politicianSpinner == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.selectAllCb;
      AppCompatCheckBox selectAllCb = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCb == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view, so the constructor never receives null.
      return new FragmentRegistrationStepThreeBinding((ScrollView) rootView, cashSourceInputField,
          cashSourceSpinner, confirmAdultCb, confirmMarketingOffersCb, emailAgreementCb,
          pepWarningBox, phoneAgreementCb, politicianPositionInfoTv, politicianSpinner,
          privacyPolicyTv, selectAllCb);
    }
    // Reached only through a break. The message is the fixed prefix followed by the resource name
    // of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
