/*
 * Holds typed references to the views of the cell_transfer layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up the seven required children
 * by id in declaration order and constructs the instance only when all are present; otherwise it
 * throws with the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelPayoutButton;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing; bind still requires it, so removing
   * it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView stakeTv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView transactionIdTv;

  @NonNull
  public final TextView transferTitleTv;

  private CellTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelPayoutButton, @NonNull Guideline guideline, @NonNull TextView stakeTv,
      @NonNull ImageView statusIv, @NonNull TextView timeTv, @NonNull TextView transactionIdTv,
      @NonNull TextView transferTitleTv) {
    this.rootView = rootView;
    this.cancelPayoutButton = cancelPayoutButton;
    this.guideline = guideline;
    this.stakeTv = stakeTv;
    this.statusIv = statusIv;
    this.timeTv = timeTv;
    this.transactionIdTv = transactionIdTv;
    this.transferTitleTv = transferTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, and parent only shapes layout params. The view
    // is added below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order decides which id is reported. If both statusIv and timeTv are missing, only
    // statusIv appears in the message because the break happens at the first failure.
    missingId: {
      id = R.id.cancelPayoutButton;
      TextView cancelPayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelPayoutButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.stakeTv;
      TextView stakeTv = ViewBindings.findChildViewById(rootView, id);
      if (stakeTv == null) {
        break missingId;
      }

      id = R.id.statusIv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.transactionIdTv;
      TextView transactionIdTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdTv == null) {
        break missingId;
      }

      id = R.id.transferTitleTv;
      TextView transferTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (transferTitleTv == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other root type throws
      // ClassCastException here, after every child was found.
      return new CellTransferBinding((ConstraintLayout) rootView, cancelPayoutButton, guideline,
          stakeTv, statusIv, timeTv, transactionIdTv, transferTitleTv);
    }
    // getResourceName converts the int id left by the failed step into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
