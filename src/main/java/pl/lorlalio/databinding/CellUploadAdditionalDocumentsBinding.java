/*
 * Gives typed access to the cell_upload_additional_documents layout, which is rooted in a
 * LinearLayout and includes a project-specific TemporaryAccountWarningFrameView. inflate builds
 * the view tree and hands its root to bind. bind requires all six children, checks them in field
 * order, and throws on the first one it cannot find. Callers keep the returned instance to reach
 * the views without further lookups.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.temporaryaccountwarningframelayout.TemporaryAccountWarningFrameView;

public final class CellUploadAdditionalDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, not TextView, so text methods need a cast by the caller; bind only
   * checks that some view has this id.
   */
  @NonNull
  public final View badgeTv;

  @NonNull
  public final ImageView goIv;

  /**
   * Also a plain View; any view class with this id satisfies bind.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final ConstraintLayout verifyAccountLayout;

  @NonNull
  public final TextView verifyAccountTv;

  /**
   * The lookup succeeds only if the view with this id is this custom class; a view of another
   * class throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TemporaryAccountWarningFrameView warningFrame;

  private CellUploadAdditionalDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull View badgeTv, @NonNull ImageView goIv, @NonNull View separatorView,
      @NonNull ConstraintLayout verifyAccountLayout, @NonNull TextView verifyAccountTv,
      @NonNull TemporaryAccountWarningFrameView warningFrame) {
    this.rootView = rootView;
    this.badgeTv = badgeTv;
    this.goIv = goIv;
    this.separatorView = separatorView;
    this.verifyAccountLayout = verifyAccountLayout;
    this.verifyAccountTv = verifyAccountTv;
    this.warningFrame = warningFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUploadAdditionalDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUploadAdditionalDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root, which bind needs.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_upload_additional_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUploadAdditionalDocumentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If warningFrame alone is missing, the five earlier lookups all run and succeed before the
    // break reports warningFrame.
    missingId: {
      id = R.id.badgeTv;
      View badgeTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTv == null) {
        break missingId;
      }

      id = R.id.goIv;
      ImageView goIv = ViewBindings.findChildViewById(rootView, id);
      if (goIv == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.verifyAccountLayout;
      ConstraintLayout verifyAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountLayout == null) {
        break missingId;
      }

      id = R.id.verifyAccountTv;
      TextView verifyAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountTv == null) {
        break missingId;
      }

      id = R.id.warningFrame;
      TemporaryAccountWarningFrameView warningFrame = ViewBindings.findChildViewById(rootView, id);
      if (warningFrame == null) {
        break missingId;
      }

      // Reached only after all six lookups passed; the root cast needs a LinearLayout root.
      return new CellUploadAdditionalDocumentsBinding((LinearLayout) rootView, badgeTv, goIv,
          separatorView, verifyAccountLayout, verifyAccountTv, warningFrame);
    }
    // id still holds the failed lookup's id, and getResourceName resolves it to a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
