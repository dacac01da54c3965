/*
 * Maps the additional documents upload layout onto typed fields: a warning frame, two photo slots
 * for a document's first and second side, and a send control. inflate builds the view tree and
 * passes it to bind. bind resolves the four children in order and fails with the resource name of
 * the first one missing. The returned binding only holds the references; behaviour is attached by
 * the caller.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.addphotolayout.AddPhotoLayout;
import pl.lorlalio.common.customview.warningframe.WarningFrameView;

public final class FragmentUploadAdditionalDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WarningFrameView additionalDocumentsInfoWarningFrame;

  @NonNull
  public final AddPhotoLayout firstSidePhoto;

  @NonNull
  public final AddPhotoLayout secondSidePhoto;

  /**
   * Typed as a TextView, so the element under this id must be a TextView or a subclass, or the
   * typed lookup in bind fails.
   */
  @NonNull
  public final TextView sendButton;

  /**
   * Private constructor, so bind is the only path, and it supplies all five views non-null.
   */
  private FragmentUploadAdditionalDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WarningFrameView additionalDocumentsInfoWarningFrame,
      @NonNull AddPhotoLayout firstSidePhoto, @NonNull AddPhotoLayout secondSidePhoto,
      @NonNull TextView sendButton) {
    this.rootView = rootView;
    this.additionalDocumentsInfoWarningFrame = additionalDocumentsInfoWarningFrame;
    this.firstSidePhoto = firstSidePhoto;
    this.secondSidePhoto = secondSidePhoto;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadAdditionalDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadAdditionalDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false at inflate time, so the method always returns this layout's root. It
    // is added to parent afterwards only when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_upload_additional_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadAdditionalDocumentsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // The labeled block funnels every failed lookup to one throw. id always holds the last id
    // tried, which is the missing one.
    missingId: {
      id = R.id.additionalDocumentsInfoWarningFrame;
      WarningFrameView additionalDocumentsInfoWarningFrame = ViewBindings.findChildViewById(rootView, id);
      if (additionalDocumentsInfoWarningFrame == null) {
        break missingId;
      }

      // firstSidePhoto and secondSidePhoto share the AddPhotoLayout type but have distinct ids, so
      // each is checked on its own.
      id = R.id.firstSidePhoto;
      AddPhotoLayout firstSidePhoto = ViewBindings.findChildViewById(rootView, id);
      if (firstSidePhoto == null) {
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

      // Casts the root to ConstraintLayout, so the layout's root element must be that type.
      return new FragmentUploadAdditionalDocumentsBinding((ConstraintLayout) rootView,
          additionalDocumentsInfoWarningFrame, firstSidePhoto, secondSidePhoto, sendButton);
    }
    // Builds the message from the id's resource name, for example one ending in id/sendButton,
    // rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
