/*
 * Gives typed access to the cell_betmarket layout: a ConstraintLayout root with coupon item,
 * expiration date and stake-with-possible-winning texts, plus a Guideline used for positioning.
 * inflate creates the view tree and passes it to bind. bind resolves the four children by id in
 * declaration order and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class CellBetmarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponItemTv;

  @NonNull
  public final TextView expirationDateTv;

  /**
   * A ConstraintLayout helper that positions other children. It is required like the text views,
   * so a layout without it fails in bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView stakeWithPossibleWinningTv;

  private CellBetmarketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView couponItemTv,
      @NonNull TextView expirationDateTv, @NonNull Guideline guideline,
      @NonNull TextView stakeWithPossibleWinningTv) {
    this.rootView = rootView;
    this.couponItemTv = couponItemTv;
    this.expirationDateTv = expirationDateTv;
    this.guideline = guideline;
    this.stakeWithPossibleWinningTv = stakeWithPossibleWinningTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBetmarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBetmarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.cell_betmarket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; its cast runs only after every lookup has succeeded.
   */
  @NonNull
  public static CellBetmarketBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.couponItemTv;
      TextView couponItemTv = ViewBindings.findChildViewById(rootView, id);
      if (couponItemTv == null) {
        break missingId;
      }

      id = R.id.expirationDateTv;
      TextView expirationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateTv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.stakeWithPossibleWinningTv;
      TextView stakeWithPossibleWinningTv = ViewBindings.findChildViewById(rootView, id);
      if (stakeWithPossibleWinningTv == null) {
        break missingId;
      }

      return new CellBetmarketBinding((ConstraintLayout) rootView, couponItemTv, expirationDateTv,
          guideline, stakeWithPossibleWinningTv);
    }
    // id holds the id from the failing step. For example, it is R.id.guideline when couponItemTv
    // and expirationDateTv were found but guideline was not, and stakeWithPossibleWinningTv is
    // then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
