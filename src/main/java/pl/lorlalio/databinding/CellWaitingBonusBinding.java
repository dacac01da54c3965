/*
 * Holds typed references to the views of the cell_waiting_bonus layout, so callers can fill them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id, wraps the nested button layout in its own binding, and
 * hands everything to the private constructor. The fields never change after construction, and
 * they all point into the tree whose root getRoot returns. If a required child is absent, bind
 * throws instead of returning a partial binding.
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

public final class CellWaitingBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalInfoLabelTv;

  @NonNull
  public final TextView additionalInfoTv;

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
  public final TextView totalToWagerLabelTv;

  @NonNull
  public final TextView totalToWagerTv;

  @NonNull
  public final TextView valueTv;

  /**
   * Holds a binding of the nested button layout rather than a plain View, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final ViewActiveBonusesButtonBinding viewActiveBonusesButton;

  private CellWaitingBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalInfoLabelTv, @NonNull TextView additionalInfoTv,
      @NonNull View bonusNameSeparatorTv, @NonNull View bonusNameSeparatorTv2,
      @NonNull TextView bonusNameTv, @NonNull TextView expirationDateLabelTv,
      @NonNull TextView expirationDateTv, @NonNull TextView totalToWagerLabelTv,
      @NonNull TextView totalToWagerTv, @NonNull TextView valueTv,
      @NonNull ViewActiveBonusesButtonBinding viewActiveBonusesButton) {
    this.rootView = rootView;
    this.additionalInfoLabelTv = additionalInfoLabelTv;
    this.additionalInfoTv = additionalInfoTv;
    this.bonusNameSeparatorTv = bonusNameSeparatorTv;
    this.bonusNameSeparatorTv2 = bonusNameSeparatorTv2;
    this.bonusNameTv = bonusNameTv;
    this.expirationDateLabelTv = expirationDateLabelTv;
    this.expirationDateTv = expirationDateTv;
    this.totalToWagerLabelTv = totalToWagerLabelTv;
    this.totalToWagerTv = totalToWagerTv;
    this.valueTv = valueTv;
    this.viewActiveBonusesButton = viewActiveBonusesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container and the caller must attach it.
   */
  @NonNull
  public static CellWaitingBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWaitingBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's type without attaching. Attaching is then done by hand only when asked. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_waiting_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in a fixed order starting at additionalInfoLabelTv, so when several are
   * missing only the first is reported. findChildViewById is generic: a child that has the id but
   * another view type fails with ClassCastException at its assignment, not with a null.
   */
  @NonNull
  public static CellWaitingBonusBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.additionalInfoLabelTv;
      TextView additionalInfoLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoLabelTv == null) {
        break missingId;
      }

      id = R.id.additionalInfoTv;
      TextView additionalInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoTv == null) {
        break missingId;
      }

      id = R.id.bonusNameSeparatorTv;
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

      id = R.id.viewActiveBonusesButton;
      View viewActiveBonusesButton = ViewBindings.findChildViewById(rootView, id);
      if (viewActiveBonusesButton == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding before construction, so that layout's
      // child views are resolved here too.
      ViewActiveBonusesButtonBinding binding_viewActiveBonusesButton = ViewActiveBonusesButtonBinding.bind(viewActiveBonusesButton);

      // Every lookup has succeeded by this point. The root cast still throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new CellWaitingBonusBinding((ConstraintLayout) rootView, additionalInfoLabelTv,
          additionalInfoTv, bonusNameSeparatorTv, bonusNameSeparatorTv2, bonusNameTv,
          expirationDateLabelTv, expirationDateTv, totalToWagerLabelTv, totalToWagerTv, valueTv,
          binding_viewActiveBonusesButton);
    }
    // Reached only through a break, so id holds the first missing child. getResourceName turns it
    // into the full package:type/name form; for example, a missing valueTv is reported by its full
    // resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
