/*
 * Binds the cell_tax_factor_promo layout: a ConstraintLayout root with six text views, a separator
 * view and a nested section wrapped in ViewActiveBonusesButtonBinding. bind walks eight ids in
 * field order, stops at the first it cannot find, and throws with that id's resource name. When
 * all are present it binds the nested section and builds the binding. The inflate overloads
 * inflate the layout, optionally attach it, and then call bind, so every path to an instance
 * passes through the same checks.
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

public final class CellTaxFactorPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeBonusExpirationDateLabelTv;

  @NonNull
  public final TextView additionalInfoLabelTv;

  @NonNull
  public final TextView additionalInfoTv;

  /**
   * Although the name ends in Tv, this is looked up and stored as a plain View.
   */
  @NonNull
  public final View bonusNameSeparatorTv;

  @NonNull
  public final TextView bonusNameTv;

  @NonNull
  public final TextView expirationDateTv;

  @NonNull
  public final TextView valueTv;

  /**
   * Holds the nested binding for the view with id viewActiveBonusesButton, not that view itself.
   */
  @NonNull
  public final ViewActiveBonusesButtonBinding viewActiveBonusesButton;

  private CellTaxFactorPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeBonusExpirationDateLabelTv,
      @NonNull TextView additionalInfoLabelTv, @NonNull TextView additionalInfoTv,
      @NonNull View bonusNameSeparatorTv, @NonNull TextView bonusNameTv,
      @NonNull TextView expirationDateTv, @NonNull TextView valueTv,
      @NonNull ViewActiveBonusesButtonBinding viewActiveBonusesButton) {
    this.rootView = rootView;
    this.activeBonusExpirationDateLabelTv = activeBonusExpirationDateLabelTv;
    this.additionalInfoLabelTv = additionalInfoLabelTv;
    this.additionalInfoTv = additionalInfoTv;
    this.bonusNameSeparatorTv = bonusNameSeparatorTv;
    this.bonusNameTv = bonusNameTv;
    this.expirationDateTv = expirationDateTv;
    this.valueTv = valueTv;
    this.viewActiveBonusesButton = viewActiveBonusesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTaxFactorPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTaxFactorPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. If attachToParent is true, parent must be
    // non-null for the addView that follows.
    View root = inflater.inflate(R.layout.cell_tax_factor_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTaxFactorPromoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the throw below reports the right view. For example,
    // if bonusNameTv is absent, the four earlier lookups have passed, the three later ones are
    // skipped, and the message names R.id.bonusNameTv.
    missingId: {
      id = R.id.activeBonusExpirationDateLabelTv;
      TextView activeBonusExpirationDateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (activeBonusExpirationDateLabelTv == null) {
        break missingId;
      }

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

      id = R.id.bonusNameTv;
      TextView bonusNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusNameTv == null) {
        break missingId;
      }

      id = R.id.expirationDateTv;
      TextView expirationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateTv == null) {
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
      // The nested binding is created only after its view is found, and it is the last child
      // resolved before the constructor runs.
      ViewActiveBonusesButtonBinding binding_viewActiveBonusesButton = ViewActiveBonusesButtonBinding.bind(viewActiveBonusesButton);

      // The cast requires a ConstraintLayout root. The arguments must follow the constructor's
      // parameter order, because several parameters share the TextView type and a swap would still
      // compile.
      return new CellTaxFactorPromoBinding((ConstraintLayout) rootView,
          activeBonusExpirationDateLabelTv, additionalInfoLabelTv, additionalInfoTv,
          bonusNameSeparatorTv, bonusNameTv, expirationDateTv, valueTv,
          binding_viewActiveBonusesButton);
    }
    // getResourceName turns the int id into package:type/entry form, e.g. pl.lorlalio:id/valueTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
