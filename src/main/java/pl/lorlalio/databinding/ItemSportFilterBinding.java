/*
 * Binds the item_sport_filter layout: it inflates the layout or accepts an existing tree, finds
 * three required children by ID, and keeps them with the ConstraintLayout root in final fields.
 * Both inflate overloads hand the new root to bind, which either returns a complete binding or
 * throws on the first missing child.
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

public final class ItemSportFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventCountsTv;

  @NonNull
  public final ImageView sportIconIv;

  @NonNull
  public final TextView sportTitleTv;

  private ItemSportFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventCountsTv, @NonNull ImageView sportIconIv,
      @NonNull TextView sportTitleTv) {
    this.rootView = rootView;
    this.eventCountsTv = eventCountsTv;
    this.sportIconIv = sportIconIv;
    this.sportTitleTv = sportTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_sport_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportFilterBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so a break leaves it on the first absent child; if
    // sportIconIv is missing, eventCountsTv was already found and the message names sportIconIv.
    int id;
    missingId: {
      id = R.id.eventCountsTv;
      TextView eventCountsTv = ViewBindings.findChildViewById(rootView, id);
      if (eventCountsTv == null) {
        break missingId;
      }

      id = R.id.sportIconIv;
      ImageView sportIconIv = ViewBindings.findChildViewById(rootView, id);
      if (sportIconIv == null) {
        break missingId;
      }

      id = R.id.sportTitleTv;
      TextView sportTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTitleTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a ConstraintLayout.
      return new ItemSportFilterBinding((ConstraintLayout) rootView, eventCountsTv, sportIconIv,
          sportTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
