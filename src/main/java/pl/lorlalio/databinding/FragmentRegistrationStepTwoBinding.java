/*
 * Binds the registration step-two layout, a ScrollView root with twenty-three required views:
 * input fields, labels and error texts, two photo layouts, a date picker, a spinner, an
 * auto-complete view with a text-input layout, and a container. The inflate overloads create the
 * tree and delegate to bind. bind looks up each id in alphabetical order and, only if every lookup
 * succeeds, passes all of them with the cast root to the private constructor. One missing view
 * makes bind throw instead, so a binding is either complete or not created at all.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.addphotolayout.AddPhotoLayout;
import pl.lorlalio.common.customview.datepicker.DatePickerLayout;
import pl.lorlalio.common.customview.inputfield.ForbetInputField;

public final class FragmentRegistrationStepTwoBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot. Its type comes from the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addressLabelTv;

  @NonNull
  public final ForbetInputField bankAccountNumberInputField;

  /**
   * The birthday entry is bound as a DatePickerLayout, not as a ForbetInputField like the name,
   * address and number entries.
   */
  @NonNull
  public final DatePickerLayout birthdayInputContainer;

  @NonNull
  public final ForbetInputField cityInputField;

  /**
   * The back-side and front-side error texts are plain TextViews, separate from the AddPhotoLayout
   * fields. bind checks both error texts before either photo layout.
   */
  @NonNull
  public final TextView documentBackSideErrorTv;

  @NonNull
  public final TextView documentFrontSideErrorTv;

  @NonNull
  public final ForbetInputField documentNumberInputField;

  @NonNull
  public final ForbetInputField firstNameInputField;

  /**
   * firstSidePhoto and secondSidePhoto share the AddPhotoLayout type and differ only by id. In
   * alphabetical order, firstSidePhoto is checked ninth and secondSidePhoto twenty-second.
   */
  @NonNull
  public final AddPhotoLayout firstSidePhoto;

  @NonNull
  public final TextView identityDocumentErrorTv;

  /**
   * The only spinner in this binding. identityDocumentErrorTv is a separate TextView looked up
   * just before it.
   */
  @NonNull
  public final AppCompatSpinner identityDocumentSpinner;

  /**
   * A ConstraintLayout here, while step one binds the same id name as a LinearLayout. Code that
   * casts or configures this container as one type will not fit both steps.
   */
  @NonNull
  public final ConstraintLayout inputFieldsContainer;

  @NonNull
  public final ForbetInputField lastNameInputField;

  /**
   * Despite the field name, this is an AutoCompleteTextView, not an AdapterView, so spinner calls
   * such as getSelectedItem are not available on it. The TextInputLayout under
   * nationalitySpinnerLayout is bound as its own field.
   */
  @NonNull
  public final AutoCompleteTextView nationalitySpinner;

  @NonNull
  public final TextInputLayout nationalitySpinnerLayout;

  @NonNull
  public final ForbetInputField peselNumberInputField;

  @NonNull
  public final ForbetInputField phoneNumberInputField;

  @NonNull
  public final TextView polishNumberTv;

  @NonNull
  public final ForbetInputField postCodeInputField;

  @NonNull
  public final TextView registrationFormBirthdateLabel;

  @NonNull
  public final TextView registrationIdentificationScanTv;

  @NonNull
  public final AddPhotoLayout secondSidePhoto;

  @NonNull
  public final ForbetInputField streetInputField;

  /**
   * Only stores its twenty-four arguments. The constructor is private, so bind is its only caller,
   * and bind never passes null.
   */
  private FragmentRegistrationStepTwoBinding(@NonNull ScrollView rootView,
      @NonNull TextView addressLabelTv, @NonNull ForbetInputField bankAccountNumberInputField,
      @NonNull DatePickerLayout birthdayInputContainer, @NonNull ForbetInputField cityInputField,
      @NonNull TextView documentBackSideErrorTv, @NonNull TextView documentFrontSideErrorTv,
      @NonNull ForbetInputField documentNumberInputField,
      @NonNull ForbetInputField firstNameInputField, @NonNull AddPhotoLayout firstSidePhoto,
      @NonNull TextView identityDocumentErrorTv,
      @NonNull AppCompatSpinner identityDocumentSpinner,
      @NonNull ConstraintLayout inputFieldsContainer,
      @NonNull ForbetInputField lastNameInputField,
      @NonNull AutoCompleteTextView nationalitySpinner,
      @NonNull TextInputLayout nationalitySpinnerLayout,
      @NonNull ForbetInputField peselNumberInputField,
      @NonNull ForbetInputField phoneNumberInputField, @NonNull TextView polishNumberTv,
      @NonNull ForbetInputField postCodeInputField,
      @NonNull TextView registrationFormBirthdateLabel,
      @NonNull TextView registrationIdentificationScanTv,
      @NonNull AddPhotoLayout secondSidePhoto, @NonNull ForbetInputField streetInputField) {
    this.rootView = rootView;
    this.addressLabelTv = addressLabelTv;
    this.bankAccountNumberInputField = bankAccountNumberInputField;
    this.birthdayInputContainer = birthdayInputContainer;
    this.cityInputField = cityInputField;
    this.documentBackSideErrorTv = documentBackSideErrorTv;
    this.documentFrontSideErrorTv = documentFrontSideErrorTv;
    this.documentNumberInputField = documentNumberInputField;
    this.firstNameInputField = firstNameInputField;
    this.firstSidePhoto = firstSidePhoto;
    this.identityDocumentErrorTv = identityDocumentErrorTv;
    this.identityDocumentSpinner = identityDocumentSpinner;
    this.inputFieldsContainer = inputFieldsContainer;
    this.lastNameInputField = lastNameInputField;
    this.nationalitySpinner = nationalitySpinner;
    this.nationalitySpinnerLayout = nationalitySpinnerLayout;
    this.peselNumberInputField = peselNumberInputField;
    this.phoneNumberInputField = phoneNumberInputField;
    this.polishNumberTv = polishNumberTv;
    this.postCodeInputField = postCodeInputField;
    this.registrationFormBirthdateLabel = registrationFormBirthdateLabel;
    this.registrationIdentificationScanTv = registrationIdentificationScanTv;
    this.secondSidePhoto = secondSidePhoto;
    this.streetInputField = streetInputField;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is a separate step.
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_registration_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStepTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is alphabetical by id name, and the first failure stops the search. If
    // nationalitySpinner and streetInputField are both missing, thirteen lookups succeed, the
    // fourteenth breaks out with id set to R.id.nationalitySpinner, and streetInputField is never
    // looked up. Only one absence is ever reported.
    missingId: {
      id = R.id.addressLabelTv;
      // The generic result is cast to the local's type on assignment. A view with this id but
      // another class throws ClassCastException rather than being treated as missing.
      TextView addressLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (addressLabelTv == null) {
        break missingId;
      }

      id = R.id.bankAccountNumberInputField;
      ForbetInputField bankAccountNumberInputField = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumberInputField == null) {
        break missingId;
      }

      id = R.id.birthdayInputContainer;
      DatePickerLayout birthdayInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInputContainer == null) {
        break missingId;
      }

      id = R.id.cityInputField;
      ForbetInputField cityInputField = ViewBindings.findChildViewById(rootView, id);
      if (cityInputField == null) {
        break missingId;
      }

      id = R.id.documentBackSideErrorTv;
      TextView documentBackSideErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (documentBackSideErrorTv == null) {
        break missingId;
      }

      id = R.id.documentFrontSideErrorTv;
      TextView documentFrontSideErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (documentFrontSideErrorTv == null) {
        break missingId;
      }

      id = R.id.documentNumberInputField;
      ForbetInputField documentNumberInputField = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberInputField == null) {
        break missingId;
      }

      id = R.id.firstNameInputField;
      ForbetInputField firstNameInputField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputField == null) {
        break missingId;
      }

      id = R.id.firstSidePhoto;
      AddPhotoLayout firstSidePhoto = ViewBindings.findChildViewById(rootView, id);
      if (firstSidePhoto == null) {
        break missingId;
      }

      id = R.id.identityDocumentErrorTv;
      TextView identityDocumentErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (identityDocumentErrorTv == null) {
        break missingId;
      }

      id = R.id.identityDocumentSpinner;
      AppCompatSpinner identityDocumentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (identityDocumentSpinner == null) {
        break missingId;
      }

      id = R.id.inputFieldsContainer;
      ConstraintLayout inputFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldsContainer == null) {
        break missingId;
      }

      id = R.id.lastNameInputField;
      ForbetInputField lastNameInputField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputField == null) {
        break missingId;
      }

      id = R.id.nationalitySpinner;
      AutoCompleteTextView nationalitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (nationalitySpinner == null) {
        break missingId;
      }

      id = R.id.nationalitySpinnerLayout;
      // Looked up on its own id right after the auto-complete view. Both must exist, even though
      // they are stored as two fields.
      TextInputLayout nationalitySpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalitySpinnerLayout == null) {
        break missingId;
      }

      id = R.id.peselNumberInputField;
      ForbetInputField peselNumberInputField = ViewBindings.findChildViewById(rootView, id);
      if (peselNumberInputField == null) {
        break missingId;
      }

      id = R.id.phoneNumberInputField;
      ForbetInputField phoneNumberInputField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputField == null) {
        break missingId;
      }

      id = R.id.polishNumberTv;
      TextView polishNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (polishNumberTv == null) {
        break missingId;
      }

      id = R.id.postCodeInputField;
      ForbetInputField postCodeInputField = ViewBindings.findChildViewById(rootView, id);
      if (postCodeInputField == null) {
        break missingId;
      }

      id = R.id.registrationFormBirthdateLabel;
      TextView registrationFormBirthdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (registrationFormBirthdateLabel == null) {
        break missingId;
      }

      id = R.id.registrationIdentificationScanTv;
      TextView registrationIdentificationScanTv = ViewBindings.findChildViewById(rootView, id);
      if (registrationIdentificationScanTv == null) {
        break missingId;
      }

      id = R.id.secondSidePhoto;
      AddPhotoLayout secondSidePhoto = ViewBindings.findChildViewById(rootView, id);
      if (secondSidePhoto == null) {
        break missingId;
      }

      id = R.id.streetInputField;
      // The twenty-third and last lookup. Getting past this check means every required view was
      // found.
      ForbetInputField streetInputField = ViewBindings.findChildViewById(rootView, id);
      if (streetInputField == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a ScrollView, even
      // though every child lookup succeeded.
      return new FragmentRegistrationStepTwoBinding((ScrollView) rootView, addressLabelTv,
          bankAccountNumberInputField, birthdayInputContainer, cityInputField,
          documentBackSideErrorTv, documentFrontSideErrorTv, documentNumberInputField,
          firstNameInputField, firstSidePhoto, identityDocumentErrorTv, identityDocumentSpinner,
          inputFieldsContainer, lastNameInputField, nationalitySpinner, nationalitySpinnerLayout,
          peselNumberInputField, phoneNumberInputField, polishNumberTv, postCodeInputField,
          registrationFormBirthdateLabel, registrationIdentificationScanTv, secondSidePhoto,
          streetInputField);
    }
    // getResourceName gives the full name, in the form package:id/streetInputField, for the id
    // left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind or inflate need no throws clause and
    // get no binding object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
