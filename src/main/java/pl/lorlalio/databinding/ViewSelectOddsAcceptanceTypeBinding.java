/*
 * Binds the views of the odds acceptance type selection layout: three radio buttons, a radio
 * group, a close icon and a title. inflate inflates detached, optionally adds the root to parent,
 * and binds that root. bind searches for all six child views by ID in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The root itself is not searched, but
 * it must be a RelativeLayout because it is cast when the binding is built.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ViewSelectOddsAcceptanceTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatRadioButton acceptAllOddsChangesRb;

  @NonNull
  public final AppCompatRadioButton acceptHigherOddsChangesRb;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final AppCompatRadioButton doNotAcceptOddsChangesRb;

  @NonNull
  public final RadioGroup oddsAcceptanceTypeRg;

  @NonNull
  public final TextView titleTv;

  private ViewSelectOddsAcceptanceTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRadioButton acceptAllOddsChangesRb,
      @NonNull AppCompatRadioButton acceptHigherOddsChangesRb, @NonNull ImageView closeIv,
      @NonNull AppCompatRadioButton doNotAcceptOddsChangesRb,
      @NonNull RadioGroup oddsAcceptanceTypeRg, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.acceptAllOddsChangesRb = acceptAllOddsChangesRb;
    this.acceptHigherOddsChangesRb = acceptHigherOddsChangesRb;
    this.closeIv = closeIv;
    this.doNotAcceptOddsChangesRb = doNotAcceptOddsChangesRb;
    this.oddsAcceptanceTypeRg = oddsAcceptanceTypeRg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectOddsAcceptanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached binding; the caller is responsible for placing getRoot() in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectOddsAcceptanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so layout params come from parent while
    // adding the view is left to the check below, where a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_select_odds_acceptance_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectOddsAcceptanceTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of field name: if acceptAllOddsChangesRb is absent, id
    // still holds R.id.acceptAllOddsChangesRb when the block is left, and none of the other five
    // views are searched.
    missingId: {
      id = R.id.acceptAllOddsChangesRb;
      AppCompatRadioButton acceptAllOddsChangesRb = ViewBindings.findChildViewById(rootView, id);
      if (acceptAllOddsChangesRb == null) {
        break missingId;
      }

      id = R.id.acceptHigherOddsChangesRb;
      AppCompatRadioButton acceptHigherOddsChangesRb = ViewBindings.findChildViewById(rootView, id);
      if (acceptHigherOddsChangesRb == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.doNotAcceptOddsChangesRb;
      AppCompatRadioButton doNotAcceptOddsChangesRb = ViewBindings.findChildViewById(rootView, id);
      if (doNotAcceptOddsChangesRb == null) {
        break missingId;
      }

      id = R.id.oddsAcceptanceTypeRg;
      RadioGroup oddsAcceptanceTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (oddsAcceptanceTypeRg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast is the only check on the root's type, and it runs after all six lookups succeed,
      // so a missing child is reported before a wrongly typed root.
      return new ViewSelectOddsAcceptanceTypeBinding((RelativeLayout) rootView,
          acceptAllOddsChangesRb, acceptHigherOddsChangesRb, closeIv, doNotAcceptOddsChangesRb,
          oddsAcceptanceTypeRg, titleTv);
    }
    // getResourceName returns the package-qualified name of the ID, so the message identifies the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
