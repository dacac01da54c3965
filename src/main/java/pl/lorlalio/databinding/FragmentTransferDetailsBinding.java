/*
 * Maps the fragment_transfer_details layout onto typed final fields for its text views, row
 * containers, a separator and the root layout. Both inflate overloads build the tree and delegate
 * to bind. bind resolves fourteen descendants by id in a fixed order and also stores the root
 * itself as one more field. A binding is returned only when every lookup succeeds; otherwise the
 * first absent id is reported by resource name in the thrown exception.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class FragmentTransferDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout headersContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout statusContainer;

  /**
   * Refers to the same ConstraintLayout that rootView holds and getRoot returns. bind assigns it
   * from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout transferLayout;

  @NonNull
  public final TextView transferTitleTv;

  @NonNull
  public final TextView transfersDateHeaderTv;

  @NonNull
  public final LinearLayout transfersDateLayout;

  @NonNull
  public final TextView transfersDateTv;

  @NonNull
  public final TextView transfersDetailsInfoTv;

  @NonNull
  public final RelativeLayout transfersIdContainer;

  @NonNull
  public final TextView transfersIdLabelTv;

  @NonNull
  public final TextView transfersIdTv;

  @NonNull
  public final TextView transfersStatusHeaderTv;

  @NonNull
  public final LinearLayout transfersStatusLayout;

  @NonNull
  public final TextView transfersStatusTv;

  private FragmentTransferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout headersContainer, @NonNull View separator,
      @NonNull LinearLayout statusContainer, @NonNull ConstraintLayout transferLayout,
      @NonNull TextView transferTitleTv, @NonNull TextView transfersDateHeaderTv,
      @NonNull LinearLayout transfersDateLayout, @NonNull TextView transfersDateTv,
      @NonNull TextView transfersDetailsInfoTv, @NonNull RelativeLayout transfersIdContainer,
      @NonNull TextView transfersIdLabelTv, @NonNull TextView transfersIdTv,
      @NonNull TextView transfersStatusHeaderTv, @NonNull LinearLayout transfersStatusLayout,
      @NonNull TextView transfersStatusTv) {
    this.rootView = rootView;
    this.headersContainer = headersContainer;
    this.separator = separator;
    this.statusContainer = statusContainer;
    this.transferLayout = transferLayout;
    this.transferTitleTv = transferTitleTv;
    this.transfersDateHeaderTv = transfersDateHeaderTv;
    this.transfersDateLayout = transfersDateLayout;
    this.transfersDateTv = transfersDateTv;
    this.transfersDetailsInfoTv = transfersDetailsInfoTv;
    this.transfersIdContainer = transfersIdContainer;
    this.transfersIdLabelTv = transfersIdLabelTv;
    this.transfersIdTv = transfersIdTv;
    this.transfersStatusHeaderTv = transfersStatusHeaderTv;
    this.transfersStatusLayout = transfersStatusLayout;
    this.transfersStatusTv = transfersStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching happens
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transfer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so breaking out of this block leaves id on the first view
    // that was not found, and later lookups are skipped. For example, if headersContainer,
    // separator and statusContainer are found but transferTitleTv is not, the exception reports
    // the transferTitleTv resource.
    missingId: {
      id = R.id.headersContainer;
      RelativeLayout headersContainer = ViewBindings.findChildViewById(rootView, id);
      if (headersContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      // The root view itself is the transferLayout view.
      ConstraintLayout transferLayout = (ConstraintLayout) rootView;

      // transferLayout was taken by casting the root in the middle of the sequence. A root that is
      // not a ConstraintLayout therefore throws ClassCastException here, before transferTitleTv
      // and the later views are searched, rather than at construction as with the other casts.
      id = R.id.transferTitleTv;
      TextView transferTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (transferTitleTv == null) {
        break missingId;
      }

      id = R.id.transfersDateHeaderTv;
      TextView transfersDateHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (transfersDateHeaderTv == null) {
        break missingId;
      }

      id = R.id.transfersDateLayout;
      LinearLayout transfersDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (transfersDateLayout == null) {
        break missingId;
      }

      id = R.id.transfersDateTv;
      TextView transfersDateTv = ViewBindings.findChildViewById(rootView, id);
      if (transfersDateTv == null) {
        break missingId;
      }

      id = R.id.transfersDetailsInfoTv;
      TextView transfersDetailsInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (transfersDetailsInfoTv == null) {
        break missingId;
      }

      id = R.id.transfersIdContainer;
      RelativeLayout transfersIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (transfersIdContainer == null) {
        break missingId;
      }

      id = R.id.transfersIdLabelTv;
      TextView transfersIdLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (transfersIdLabelTv == null) {
        break missingId;
      }

      id = R.id.transfersIdTv;
      TextView transfersIdTv = ViewBindings.findChildViewById(rootView, id);
      if (transfersIdTv == null) {
        break missingId;
      }

      id = R.id.transfersStatusHeaderTv;
      TextView transfersStatusHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (transfersStatusHeaderTv == null) {
        break missingId;
      }

      id = R.id.transfersStatusLayout;
      LinearLayout transfersStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (transfersStatusLayout == null) {
        break missingId;
      }

      id = R.id.transfersStatusTv;
      TextView transfersStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (transfersStatusTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as transferLayout, so both fields end
      // up referring to one view.
      return new FragmentTransferDetailsBinding((ConstraintLayout) rootView, headersContainer,
          separator, statusContainer, transferLayout, transferTitleTv, transfersDateHeaderTv,
          transfersDateLayout, transfersDateTv, transfersDetailsInfoTv, transfersIdContainer,
          transfersIdLabelTv, transfersIdTv, transfersStatusHeaderTv, transfersStatusLayout,
          transfersStatusTv);
    }
    // getResourceName turns the numeric id left from the failed step into its package:type/entry
    // name, for example one ending in id/transfersStatusTv when only that last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
