/*
 * Holds direct references to the views of the cell_active_bonus layout, so callers can fill in the
 * bonus name, value, wagering amounts, percent, progress bar and expiration date without repeated
 * lookups. Callers either call inflate, which builds the view tree from the layout and then
 * delegates to bind, or call bind on a root they already hold. bind looks up each required child
 * by id in a fixed order and wraps the included button layout in its own binding. It then hands
 * everything to the private constructor. If any required id cannot be found, construction stops
 * and a NullPointerException names that id.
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

/**
 * Instances come only from bind, because the constructor is private. So every public field refers
 * to a view found under the root at construction time, and since the fields are final a binding
 * never switches to a different view later.
 */
public final class CellActiveBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalInfoLabelTv;

  @NonNull
  public final TextView additionalInfoTv;

  @NonNull
  public final View bonusNameSeparator2Tv;

  @NonNull
  public final View bonusNameSeparatorTv;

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
  public final TextView totalToWagerLabelTv;

  @NonNull
  public final TextView totalToWagerTv;

  @NonNull
  public final TextView valueTv;

  /**
   * The included button layout is stored only as its own binding type; the raw child view found by
   * id is not kept here.
   */
  @NonNull
  public final ViewActiveBonusesButtonBinding viewActiveBonusesButton;

  @NonNull
  public final TextView wagerPercentLabelTv;

  @NonNull
  public final TextView wagerPercentTv;

  @NonNull
  public final ProgressBar wagerProgressbar;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null; it just stores
   * the references.
   */
  private CellActiveBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalInfoLabelTv, @NonNull TextView additionalInfoTv,
      @NonNull View bonusNameSeparator2Tv, @NonNull View bonusNameSeparatorTv,
      @NonNull TextView bonusNameTv, @NonNull TextView expirationDateLabelTv,
      @NonNull TextView expirationDateTv, @NonNull TextView leftToWagerLabelTv,
      @NonNull TextView leftToWagerTv, @NonNull TextView totalToWagerLabelTv,
      @NonNull TextView totalToWagerTv, @NonNull TextView valueTv,
      @NonNull ViewActiveBonusesButtonBinding viewActiveBonusesButton,
      @NonNull TextView wagerPercentLabelTv, @NonNull TextView wagerPercentTv,
      @NonNull ProgressBar wagerProgressbar) {
    this.rootView = rootView;
    this.additionalInfoLabelTv = additionalInfoLabelTv;
    this.additionalInfoTv = additionalInfoTv;
    this.bonusNameSeparator2Tv = bonusNameSeparator2Tv;
    this.bonusNameSeparatorTv = bonusNameSeparatorTv;
    this.bonusNameTv = bonusNameTv;
    this.expirationDateLabelTv = expirationDateLabelTv;
    this.expirationDateTv = expirationDateTv;
    this.leftToWagerLabelTv = leftToWagerLabelTv;
    this.leftToWagerTv = leftToWagerTv;
    this.totalToWagerLabelTv = totalToWagerLabelTv;
    this.totalToWagerTv = totalToWagerTv;
    this.valueTv = valueTv;
    this.viewActiveBonusesButton = viewActiveBonusesButton;
    this.wagerPercentLabelTv = wagerPercentLabelTv;
    this.wagerPercentTv = wagerPercentTv;
    this.wagerProgressbar = wagerProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is not attached anywhere, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static CellActiveBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellActiveBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is always the layout root rather than the parent. The
    // parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.cell_active_bonus, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null parent
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from cell_active_bonus, such as a recycled item view. The root
   * must be a ConstraintLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static CellActiveBonusBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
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

      id = R.id.bonusNameSeparator2Tv;
      View bonusNameSeparator2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bonusNameSeparator2Tv == null) {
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
      // The nested bind runs here, before the remaining lookups below, so it executes before
      // wagerPercentLabelTv, wagerPercentTv and wagerProgressbar are checked.
      ViewActiveBonusesButtonBinding binding_viewActiveBonusesButton = ViewActiveBonusesButtonBinding.bind(viewActiveBonusesButton);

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

      return new CellActiveBonusBinding((ConstraintLayout) rootView, additionalInfoLabelTv,
          additionalInfoTv, bonusNameSeparator2Tv, bonusNameSeparatorTv, bonusNameTv,
          expirationDateLabelTv, expirationDateTv, leftToWagerLabelTv, leftToWagerTv,
          totalToWagerLabelTv, totalToWagerTv, valueTv, binding_viewActiveBonusesButton,
          wagerPercentLabelTv, wagerPercentTv, wagerProgressbar);
    }
    // Reached only through a break, with id still holding the id that failed. For example, if
    // valueTv is absent but every earlier view exists, the message carries the resource name of
    // R.id.valueTv and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
