/*
 * Holds typed references to the views of the cell_complete_bonus layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * Callers who already have the inflated view call bind directly. bind looks up each required child
 * by id in a fixed order and hands them all to the private constructor. The root must be a
 * ConstraintLayout, and a missing child ends binding with an exception naming its resource. Every
 * reference is final and set once in the constructor.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellCompleteBonusBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bonusNameSeparatorTv and bonusNameSeparatorTv2 are typed as plain View, so only View methods
   * are available on them, unlike the TextView fields that follow.
   */
  @NonNull
  public final View bonusNameSeparatorTv;

  @NonNull
  public final View bonusNameSeparatorTv2;

  @NonNull
  public final TextView bonusNameTv;

  @NonNull
  public final TextView expirationDateLabelTv;

  @NonNull
  public final TextView expirationDateTv;

  @NonNull
  public final TextView leftToWagerLabelTv;

  @NonNull
  public final TextView leftToWagerTv;

  @NonNull
  public final TextView receiveDateLabelTv;

  @NonNull
  public final TextView receiveDateTv;

  @NonNull
  public final TextView totalToWagerLabelTv;

  @NonNull
  public final TextView totalToWagerTv;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final TextView wagerPercentLabelTv;

  @NonNull
  public final TextView wagerPercentTv;

  /**
   * bind assigns its lookup result to a ProgressBar variable, so a view of another class under
   * this id fails with ClassCastException there instead of reaching this field.
   */
  @NonNull
  public final ProgressBar wagerProgressbar;

  /**
   * Private so that instances come only from bind, which has already rejected every null lookup
   * result.
   */
  private CellCompleteBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bonusNameSeparatorTv, @NonNull View bonusNameSeparatorTv2,
      @NonNull TextView bonusNameTv, @NonNull TextView expirationDateLabelTv,
      @NonNull TextView expirationDateTv, @NonNull TextView leftToWagerLabelTv,
      @NonNull TextView leftToWagerTv, @NonNull TextView receiveDateLabelTv,
      @NonNull TextView receiveDateTv, @NonNull TextView totalToWagerLabelTv,
      @NonNull TextView totalToWagerTv, @NonNull TextView valueTv,
      @NonNull TextView wagerPercentLabelTv, @NonNull TextView wagerPercentTv,
      @NonNull ProgressBar wagerProgressbar) {
    this.rootView = rootView;
    this.bonusNameSeparatorTv = bonusNameSeparatorTv;
    this.bonusNameSeparatorTv2 = bonusNameSeparatorTv2;
    this.bonusNameTv = bonusNameTv;
    this.expirationDateLabelTv = expirationDateLabelTv;
    this.expirationDateTv = expirationDateTv;
    this.leftToWagerLabelTv = leftToWagerLabelTv;
    this.leftToWagerTv = leftToWagerTv;
    this.receiveDateLabelTv = receiveDateLabelTv;
    this.receiveDateTv = receiveDateTv;
    this.totalToWagerLabelTv = totalToWagerLabelTv;
    this.totalToWagerTv = totalToWagerTv;
    this.valueTv = valueTv;
    this.wagerPercentLabelTv = wagerPercentLabelTv;
    this.wagerPercentTv = wagerPercentTv;
    this.wagerProgressbar = wagerProgressbar;
  }

  /**
   * Returns the same object that was passed to bind, with the return type narrowed to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static CellCompleteBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCompleteBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than parent, which bind
    // needs. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.cell_complete_bonus, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the same order as the fields. If several views are absent, only the first
   * in that order is reported. For example, with valueTv and wagerProgressbar both missing, the
   * exception names valueTv.
   */
  @NonNull
  public static CellCompleteBonusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bonusNameSeparatorTv;
      // findChildViewById searches the views below rootView and returns null when none carries
      // this id.
      View bonusNameSeparatorTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusNameSeparatorTv == null) {
        break missingId;
      }

      id = R.id.bonusNameSeparatorTv2;
      View bonusNameSeparatorTv2 = ViewBindings.findChildViewById(rootView, id);
      if (bonusNameSeparatorTv2 == null) {
        break missingId;
      }

      id = R.id.bonusNameTv;
      TextView bonusNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusNameTv == null) {
        break missingId;
      }

      id = R.id.expirationDateLabelTv;
      TextView expirationDateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateLabelTv == null) {
        break missingId;
      }

      id = R.id.expirationDateTv;
      TextView expirationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateTv == null) {
        break missingId;
      }

      id = R.id.leftToWagerLabelTv;
      TextView leftToWagerLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (leftToWagerLabelTv == null) {
        break missingId;
      }

      id = R.id.leftToWagerTv;
      TextView leftToWagerTv = ViewBindings.findChildViewById(rootView, id);
      if (leftToWagerTv == null) {
        break missingId;
      }

      id = R.id.receiveDateLabelTv;
      TextView receiveDateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveDateLabelTv == null) {
        break missingId;
      }

      id = R.id.receiveDateTv;
      TextView receiveDateTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveDateTv == null) {
        break missingId;
      }

      id = R.id.totalToWagerLabelTv;
      TextView totalToWagerLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (totalToWagerLabelTv == null) {
        break missingId;
      }

      id = R.id.totalToWagerTv;
      TextView totalToWagerTv = ViewBindings.findChildViewById(rootView, id);
      if (totalToWagerTv == null) {
        break missingId;
      }

      id = R.id.valueTv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      id = R.id.wagerPercentLabelTv;
      TextView wagerPercentLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (wagerPercentLabelTv == null) {
        break missingId;
      }

      id = R.id.wagerPercentTv;
      TextView wagerPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (wagerPercentTv == null) {
        break missingId;
      }

      id = R.id.wagerProgressbar;
      ProgressBar wagerProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (wagerProgressbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root class throws
      // ClassCastException here, after every lookup has succeeded.
      return new CellCompleteBonusBinding((ConstraintLayout) rootView, bonusNameSeparatorTv,
          bonusNameSeparatorTv2, bonusNameTv, expirationDateLabelTv, expirationDateTv,
          leftToWagerLabelTv, leftToWagerTv, receiveDateLabelTv, receiveDateTv, totalToWagerLabelTv,
          totalToWagerTv, valueTv, wagerPercentLabelTv, wagerPercentTv, wagerProgressbar);
    }
    // Reached only through a break, with id holding the first missing view. The message uses the
    // full resource name, such as "Missing required view with ID: pl.lorlalio:id/valueTv".
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
