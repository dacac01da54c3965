/*
 * Gives typed access to the fragment_marketing_consents layout: a LinearLayout root and two
 * AppCompatCheckBox views found by id. inflate builds the tree and calls bind, which checks both
 * boxes, throws naming the first one absent, and otherwise wraps them.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class FragmentMarketingConsentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox confirmMarketingOffersMailCb;

  @NonNull
  public final AppCompatCheckBox confirmMarketingOffersSMSCb;

  /**
   * Private, so only bind creates instances. Both checkbox parameters share a type, so swapping
   * them would compile but attach each field to the other box.
   */
  private FragmentMarketingConsentsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox confirmMarketingOffersMailCb,
      @NonNull AppCompatCheckBox confirmMarketingOffersSMSCb) {
    this.rootView = rootView;
    this.confirmMarketingOffersMailCb = confirmMarketingOffersMailCb;
    this.confirmMarketingOffersSMSCb = confirmMarketingOffersSMSCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketingConsentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketingConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true needs a non-null parent, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_marketing_consents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingConsentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The mail box is checked first, so if both boxes are missing the message names
      // confirmMarketingOffersMailCb.
      AppCompatCheckBox confirmMarketingOffersMailCb = ViewBindings.findChildViewById(rootView, R.id.confirmMarketingOffersMailCb);
      if (confirmMarketingOffersMailCb == null) {
        id = R.id.confirmMarketingOffersMailCb;
        break missingId;
      }
      AppCompatCheckBox confirmMarketingOffersSMSCb = ViewBindings.findChildViewById(rootView, R.id.confirmMarketingOffersSMSCb);
      if (confirmMarketingOffersSMSCb == null) {
        id = R.id.confirmMarketingOffersSMSCb;
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // already succeeded.
      return new FragmentMarketingConsentsBinding((LinearLayout) rootView,
          confirmMarketingOffersMailCb, confirmMarketingOffersSMSCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
