/*
 * Gives typed access to the dialog_blik_info layout: two images, a title, a description and a
 * warning frame view under a FrameLayout root. The inflate overloads build the tree and pass its
 * root to bind. bind resolves each child by id in turn, then either builds the fixed binding or
 * throws, naming the first absent id. Compared with DialogInfoBinding, the only extra child is
 * warningFrame.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.warningframe.WarningFrameView;

public final class DialogBlikInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView titleTv;

  /**
   * findChildViewById casts to this custom view type, so the view with id warningFrame must be of
   * this class or bind throws ClassCastException.
   */
  @NonNull
  public final WarningFrameView warningFrame;

  private DialogBlikInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelIv,
      @NonNull TextView descriptionTv, @NonNull ImageView logoIv, @NonNull TextView titleTv,
      @NonNull WarningFrameView warningFrame) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.descriptionTv = descriptionTv;
    this.logoIv = logoIv;
    this.titleTv = titleTv;
    this.warningFrame = warningFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlikInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlikInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only shapes the layout params. Attaching happens below
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_blik_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is cancelIv, descriptionTv, logoIv, titleTv, warningFrame. For example, if both
   * logoIv and warningFrame are missing, the exception names logoIv.
   */
  @NonNull
  public static DialogBlikInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.cancelIv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.warningFrame;
      WarningFrameView warningFrame = ViewBindings.findChildViewById(rootView, id);
      if (warningFrame == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after all children are found, so a wrong root type surfaces
      // as ClassCastException rather than as a missing-view error.
      return new DialogBlikInfoBinding((FrameLayout) rootView, cancelIv, descriptionTv, logoIv,
          titleTv, warningFrame);
    }
    // id still holds the failed lookup's id, because every break directly follows the assignment
    // for that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
