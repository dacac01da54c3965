/*
 * Binds the cell_transfers_header layout: a ConstraintLayout root with three text views and a
 * guideline. bind checks the four children in field order and either returns a new binding or
 * throws naming the first absent id. The inflate overloads are thin wrappers that inflate the
 * layout and then call bind.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellTransfersHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  /**
   * Required like the text views even though a Guideline draws nothing; binding fails if it is
   * absent.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView stakeHeaderTv;

  @NonNull
  public final TextView transferHeaderIdTv;

  private CellTransfersHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull Guideline guideline2, @NonNull TextView stakeHeaderTv,
      @NonNull TextView transferHeaderIdTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.guideline2 = guideline2;
    this.stakeHeaderTv = stakeHeaderTv;
    this.transferHeaderIdTv = transferHeaderIdTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTransfersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTransfersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.cell_transfers_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTransfersHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With one view missing, say stakeHeaderTv, the lookups for dateTv and guideline2 succeed
    // first. id is left at stakeHeaderTv's id, and transferHeaderIdTv is never searched.
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.stakeHeaderTv;
      TextView stakeHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (stakeHeaderTv == null) {
        break missingId;
      }

      id = R.id.transferHeaderIdTv;
      TextView transferHeaderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (transferHeaderIdTv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new CellTransfersHeaderBinding((ConstraintLayout) rootView, dateTv, guideline2,
          stakeHeaderTv, transferHeaderIdTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
