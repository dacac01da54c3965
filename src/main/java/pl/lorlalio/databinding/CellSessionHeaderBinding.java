/*
 * Binds the cell_session_header layout: a ConstraintLayout root holding a date label, a guideline
 * and two header text views. Both inflate overloads inflate that layout and hand the root to bind.
 * bind resolves the four children in field order and builds the binding only when all are present;
 * otherwise it throws, naming the first id not found.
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

public final class CellSessionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView stakeHeaderTv;

  @NonNull
  public final TextView transferHeaderIdTv;

  private CellSessionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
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
  public static CellSessionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false, since parent.addView is called on
   * it otherwise.
   */
  @NonNull
  public static CellSessionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.cell_session_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSessionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the end of this block with id still set to that view's id and
    // skips the later lookups. For example, if stakeHeaderTv is absent, R.id.stakeHeaderTv is left
    // in id for the message below.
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

      // This line is reached only when all four lookups succeeded; the cast needs a
      // ConstraintLayout root.
      return new CellSessionHeaderBinding((ConstraintLayout) rootView, dateTv, guideline2,
          stakeHeaderTv, transferHeaderIdTv);
    }
    // getResourceName gives package:type/entry form, e.g. pl.lorlalio:id/dateTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
