/*
 * Inflates or wraps the fragment_blik_payment_confirmation layout and gives typed access to its
 * ConstraintLayout root and three required children: two TextViews and an ImageView. inflate
 * always hands the new tree to bind, which either returns a binding or throws for the first child
 * it cannot find.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class FragmentBlikPaymentConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, and only after all three lookups have succeeded.
   */
  private FragmentBlikPaymentConfirmationBinding(@NonNull ConstraintLayout rootConstraintLayout,
      @NonNull TextView descriptionTv, @NonNull ImageView logoIv, @NonNull TextView titleTv) {
    this.rootConstraintLayout = rootConstraintLayout;
    this.descriptionTv = descriptionTv;
    this.logoIv = logoIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootConstraintLayout;
  }

  @NonNull
  public static FragmentBlikPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlikPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToRoot stays false so the call returns the
    // inflated root, not parent.
    View root = inflater.inflate(R.layout.fragment_blik_payment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlikPaymentConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id kept for the error.
    int id;
    // Lookups run in the order descriptionTv, logoIv, titleTv; if both logoIv and titleTv are
    // missing, the block stops at logoIv and only that id is reported.
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; binding any other view type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentBlikPaymentConfirmationBinding((ConstraintLayout) rootView, descriptionTv,
          logoIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
