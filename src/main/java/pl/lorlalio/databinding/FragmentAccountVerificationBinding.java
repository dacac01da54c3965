/*
 * Binds the fragment_account_verification layout: a form with two input fields, an identity
 * document spinner, two photo pickers, a send view, and label and error text views. Callers
 * inflate the layout or pass an existing root to bind. bind looks up thirteen children by id in
 * the order shown and stops at the first one it cannot find, throwing a NullPointerException that
 * names it. One field, inputFieldsContainer, is not looked up at all: it is the root view itself,
 * so it and getRoot return the same object.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.addphotolayout.AddPhotoLayout;
import pl.lorlalio.common.customview.inputfield.ForbetInputField;

public final class FragmentAccountVerificationBinding implements ViewBinding {
  /**
   * Same object as inputFieldsContainer; both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountOfBankNumber;

  @NonNull
  public final ForbetInputField bankAccountNumberInputField;

  @NonNull
  public final TextView bankAccountNumberLabelTv;

  @NonNull
  public final TextView documentBackSideErrorTv;

  @NonNull
  public final TextView documentFrontSideErrorTv;

  @NonNull
  public final ForbetInputField documentNumberInputField;

  @NonNull
  public final AddPhotoLayout firstSidePhoto;

  @NonNull
  public final TextView identityDocumentErrorTv;

  @NonNull
  public final TextView identityDocumentLabelTv;

  @NonNull
  public final Spinner identityDocumentSpinner;

  /**
   * Not a separate child: bind sets it to the root cast to ConstraintLayout, so any change made
   * through it applies to the whole form's root.
   */
  @NonNull
  public final ConstraintLayout inputFieldsContainer;

  @NonNull
  public final TextView registrationIdentificationScanTv;

  @NonNull
  public final AddPhotoLayout secondSidePhoto;

  @NonNull
  public final TextView sendButton;

  /**
   * The parameters follow the field order, and bind passes its arguments in the same order. Adding
   * a view means adding it in both places.
   */
  private FragmentAccountVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountOfBankNumber,
      @NonNull ForbetInputField bankAccountNumberInputField,
      @NonNull TextView bankAccountNumberLabelTv, @NonNull TextView documentBackSideErrorTv,
      @NonNull TextView documentFrontSideErrorTv,
      @NonNull ForbetInputField documentNumberInputField, @NonNull AddPhotoLayout firstSidePhoto,
      @NonNull TextView identityDocumentErrorTv, @NonNull TextView identityDocumentLabelTv,
      @NonNull Spinner identityDocumentSpinner, @NonNull ConstraintLayout inputFieldsContainer,
      @NonNull TextView registrationIdentificationScanTv, @NonNull AddPhotoLayout secondSidePhoto,
      @NonNull TextView sendButton) {
    this.rootView = rootView;
    this.amountOfBankNumber = amountOfBankNumber;
    this.bankAccountNumberInputField = bankAccountNumberInputField;
    this.bankAccountNumberLabelTv = bankAccountNumberLabelTv;
    this.documentBackSideErrorTv = documentBackSideErrorTv;
    this.documentFrontSideErrorTv = documentFrontSideErrorTv;
    this.documentNumberInputField = documentNumberInputField;
    this.firstSidePhoto = firstSidePhoto;
    this.identityDocumentErrorTv = identityDocumentErrorTv;
    this.identityDocumentLabelTv = identityDocumentLabelTv;
    this.identityDocumentSpinner = identityDocumentSpinner;
    this.inputFieldsContainer = inputFieldsContainer;
    this.registrationIdentificationScanTv = registrationIdentificationScanTv;
    this.secondSidePhoto = secondSidePhoto;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not applied until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call. The optional addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before every lookup and read only after a break, so it always names the
    // lookup that failed. If only sendButton were absent, all twelve earlier lookups would succeed
    // and the message would name sendButton.
    missingId: {
      id = R.id.amountOfBankNumber;
      TextView amountOfBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (amountOfBankNumber == null) {
        break missingId;
      }

      id = R.id.bankAccountNumberInputField;
      // The lookup's generic return type lets the result go straight into a ForbetInputField
      // variable. A view of another class under this id would throw ClassCastException on
      // assignment.
      ForbetInputField bankAccountNumberInputField = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumberInputField == null) {
        break missingId;
      }

      id = R.id.bankAccountNumberLabelTv;
      TextView bankAccountNumberLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumberLabelTv == null) {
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

      id = R.id.firstSidePhoto;
      // firstSidePhoto and secondSidePhoto are separate lookups, and the form binds only if both
      // exist.
      AddPhotoLayout firstSidePhoto = ViewBindings.findChildViewById(rootView, id);
      if (firstSidePhoto == null) {
        break missingId;
      }

      id = R.id.identityDocumentErrorTv;
      TextView identityDocumentErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (identityDocumentErrorTv == null) {
        break missingId;
      }

      id = R.id.identityDocumentLabelTv;
      TextView identityDocumentLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (identityDocumentLabelTv == null) {
        break missingId;
      }

      id = R.id.identityDocumentSpinner;
      Spinner identityDocumentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (identityDocumentSpinner == null) {
        break missingId;
      }

      // The container is taken as the root itself, with no lookup and no change to id, so it can
      // never be the view the error message names.
      ConstraintLayout inputFieldsContainer = (ConstraintLayout) rootView;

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

      id = R.id.sendButton;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object as
      // inputFieldsContainer.
      return new FragmentAccountVerificationBinding((ConstraintLayout) rootView,
          amountOfBankNumber, bankAccountNumberInputField, bankAccountNumberLabelTv,
          documentBackSideErrorTv, documentFrontSideErrorTv, documentNumberInputField,
          firstSidePhoto, identityDocumentErrorTv, identityDocumentLabelTv,
          identityDocumentSpinner, inputFieldsContainer, registrationIdentificationScanTv,
          secondSidePhoto, sendButton);
    }
    // Reached only through a break. The name comes from the root's resources, for example an entry
    // ending in id/documentNumberInputField when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
