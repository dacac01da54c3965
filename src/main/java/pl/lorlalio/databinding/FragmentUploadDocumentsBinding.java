/*
 * Collects the document upload form's views: a radio group choosing between an ID card and a
 * passport, a text input, two photo slots, a send control and a title text. inflate turns the
 * layout resource into a view tree and passes it to bind. bind fetches the eight children in
 * alphabetical order of their ids. It aborts at the first absent one with that id's resource name.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.addphotolayout.AddPhotoLayout;

public final class FragmentUploadDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The group and its two radio buttons are separate fields, so callers can read the group's
   * checked id or each button's state directly. The binding does not link them.
   */
  @NonNull
  public final RadioGroup documentTypeRg;

  @NonNull
  public final AddPhotoLayout firstSidePhoto;

  @NonNull
  public final AppCompatRadioButton idCardRb;

  /**
   * A Material text input field, typed so callers get its text without casting.
   */
  @NonNull
  public final TextInputEditText inputFieldEt;

  @NonNull
  public final AppCompatRadioButton passportRb;

  @NonNull
  public final AddPhotoLayout secondSidePhoto;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView sendDocumentsTv;

  /**
   * Private, reachable only from bind once all nine views, root included, are confirmed.
   */
  private FragmentUploadDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup documentTypeRg, @NonNull AddPhotoLayout firstSidePhoto,
      @NonNull AppCompatRadioButton idCardRb, @NonNull TextInputEditText inputFieldEt,
      @NonNull AppCompatRadioButton passportRb, @NonNull AddPhotoLayout secondSidePhoto,
      @NonNull TextView sendButton, @NonNull TextView sendDocumentsTv) {
    this.rootView = rootView;
    this.documentTypeRg = documentTypeRg;
    this.firstSidePhoto = firstSidePhoto;
    this.idCardRb = idCardRb;
    this.inputFieldEt = inputFieldEt;
    this.passportRb = passportRb;
    this.secondSidePhoto = secondSidePhoto;
    this.sendButton = sendButton;
    this.sendDocumentsTv = sendDocumentsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that container, while false keeps the
    // returned view as this layout's root. parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_upload_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadDocumentsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Every break exits here with id set to the failing lookup, so the throw below reports the
    // right view.
    missingId: {
      id = R.id.documentTypeRg;
      RadioGroup documentTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeRg == null) {
        break missingId;
      }

      id = R.id.firstSidePhoto;
      AddPhotoLayout firstSidePhoto = ViewBindings.findChildViewById(rootView, id);
      if (firstSidePhoto == null) {
        break missingId;
      }

      // The radio buttons are found from the root by their own ids, not through documentTypeRg.
      id = R.id.idCardRb;
      AppCompatRadioButton idCardRb = ViewBindings.findChildViewById(rootView, id);
      if (idCardRb == null) {
        break missingId;
      }

      id = R.id.inputFieldEt;
      TextInputEditText inputFieldEt = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldEt == null) {
        break missingId;
      }

      id = R.id.passportRb;
      AppCompatRadioButton passportRb = ViewBindings.findChildViewById(rootView, id);
      if (passportRb == null) {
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

      id = R.id.sendDocumentsTv;
      TextView sendDocumentsTv = ViewBindings.findChildViewById(rootView, id);
      if (sendDocumentsTv == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A layout whose root has another type throws
      // ClassCastException here.
      return new FragmentUploadDocumentsBinding((ConstraintLayout) rootView, documentTypeRg,
          firstSidePhoto, idCardRb, inputFieldEt, passportRb, secondSidePhoto, sendButton,
          sendDocumentsTv);
    }
    // The message carries the resource name, for example one ending in id/inputFieldEt, so a
    // missing view is easy to locate in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
