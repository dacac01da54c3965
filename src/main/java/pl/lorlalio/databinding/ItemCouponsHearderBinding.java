/*
 * Binds the coupons header layout to typed view references. inflate builds
 * R.layout.item_coupons_hearder and calls bind, which finds four child views by ID in the order
 * date, guideline, stake header, winning header, and hands them with the root to the private
 * constructor. The fields are final and set once, so the binding always points at the tree it was
 * built from.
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

public final class ItemCouponsHearderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  /**
   * A layout helper, not a visible widget, but still required: bind fails if it is absent.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView stakeHeaderTv;

  @NonNull
  public final TextView winningHeaderTv;

  private ItemCouponsHearderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull Guideline guideline2, @NonNull TextView stakeHeaderTv,
      @NonNull TextView winningHeaderTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.guideline2 = guideline2;
    this.stakeHeaderTv = stakeHeaderTv;
    this.winningHeaderTv = winningHeaderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsHearderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsHearderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached separately below, and passing
    // true for attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_coupons_hearder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsHearderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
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

      id = R.id.winningHeaderTv;
      TextView winningHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (winningHeaderTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind was given a view of another
      // type.
      return new ItemCouponsHearderBinding((ConstraintLayout) rootView, dateTv, guideline2,
          stakeHeaderTv, winningHeaderTv);
    }
    // id keeps the value from the failed lookup, so the exception names that view, for example
    // "pl.lorlalio:id/dateTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
