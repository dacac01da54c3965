/*
 * Binds layout_betbooster_info, holding its ConstraintLayout root plus four children found by ID.
 * betBoosterInfoLayout is not a child but the root itself, so that field and getRoot refer to the
 * same view. inflate creates the tree and optionally attaches it, and bind checks every required
 * child and throws on the first absent one.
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

public final class LayoutBetboosterInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ConstraintLayout betBoosterInfoLayout;

  @NonNull
  public final ImageView betBoosterIv;

  @NonNull
  public final TextView betBoosterTv;

  @NonNull
  public final TextView betboosterCounterTv;

  private LayoutBetboosterInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull ConstraintLayout betBoosterInfoLayout,
      @NonNull ImageView betBoosterIv, @NonNull TextView betBoosterTv,
      @NonNull TextView betboosterCounterTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.betBoosterInfoLayout = betBoosterInfoLayout;
    this.betBoosterIv = betBoosterIv;
    this.betBoosterTv = betBoosterTv;
    this.betboosterCounterTv = betboosterCounterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBetboosterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBetboosterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only contributes layout params;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_betbooster_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBetboosterInfoBinding bind(@NonNull View rootView) {
    // Records the current lookup's ID, so a break leaves it on the first absent child; if only
    // betBoosterTv is absent, the message names betBoosterTv.
    int id;
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, between the arrowIv and betBoosterIv lookups; a
      // root that is not a ConstraintLayout throws ClassCastException here, after arrowIv has
      // already been found.
      ConstraintLayout betBoosterInfoLayout = (ConstraintLayout) rootView;

      id = R.id.betBoosterIv;
      ImageView betBoosterIv = ViewBindings.findChildViewById(rootView, id);
      if (betBoosterIv == null) {
        break missingId;
      }

      id = R.id.betBoosterTv;
      TextView betBoosterTv = ViewBindings.findChildViewById(rootView, id);
      if (betBoosterTv == null) {
        break missingId;
      }

      id = R.id.betboosterCounterTv;
      TextView betboosterCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (betboosterCounterTv == null) {
        break missingId;
      }

      return new LayoutBetboosterInfoBinding((ConstraintLayout) rootView, arrowIv,
          betBoosterInfoLayout, betBoosterIv, betBoosterTv, betboosterCounterTv);
    }
    // getResourceName converts the stored ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
