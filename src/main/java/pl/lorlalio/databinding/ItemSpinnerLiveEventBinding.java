/*
 * Wraps one item_spinner_live_event view tree and exposes its ten child views as final fields, so
 * callers skip repeated lookups. Both inflate overloads end in bind, the one place that finds each
 * child by ID, checks that it is present and builds the object through the private constructor.
 * Every field is set once, so a binding stays tied to the tree it was built from.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

/**
 * Instances come only from bind, since the constructor is private; each holds the tree's root plus
 * one reference per required child.
 */
public final class ItemSpinnerLiveEventBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which exposes the root typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView eventTimeTv;

  @NonNull
  public final TextView firstAdditionalInfoColumn1Tv;

  @NonNull
  public final TextView firstAdditionalInfoColumn2Tv;

  @NonNull
  public final TextView secondAdditionalInfoColumn1Tv;

  @NonNull
  public final TextView secondAdditionalInfoColumn2Tv;

  @NonNull
  public final ConstraintLayout spinnerLayout;

  @NonNull
  public final ImageView sportIv;

  @NonNull
  public final TextView team1Tv;

  @NonNull
  public final TextView team2Tv;

  private ItemSpinnerLiveEventBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull TextView eventTimeTv, @NonNull TextView firstAdditionalInfoColumn1Tv,
      @NonNull TextView firstAdditionalInfoColumn2Tv,
      @NonNull TextView secondAdditionalInfoColumn1Tv,
      @NonNull TextView secondAdditionalInfoColumn2Tv,
      @NonNull ConstraintLayout spinnerLayout, @NonNull ImageView sportIv,
      @NonNull TextView team1Tv, @NonNull TextView team2Tv) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.eventTimeTv = eventTimeTv;
    this.firstAdditionalInfoColumn1Tv = firstAdditionalInfoColumn1Tv;
    this.firstAdditionalInfoColumn2Tv = firstAdditionalInfoColumn2Tv;
    this.secondAdditionalInfoColumn1Tv = secondAdditionalInfoColumn1Tv;
    this.secondAdditionalInfoColumn2Tv = secondAdditionalInfoColumn2Tv;
    this.spinnerLayout = spinnerLayout;
    this.sportIv = sportIv;
    this.team1Tv = team1Tv;
    this.team2Tv = team2Tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a given parent only supplies layout params and attaching is
    // left to the addView below; attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_spinner_live_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerLiveEventBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first absent child;
    // with eventTimeTv and team2Tv both absent, the break happens while id is R.id.eventTimeTv and
    // the message names only that one.
    int id;
    missingId: {
      id = R.id.bottomLine;
      // findChildViewById searches the root's descendants and returns null when none has the ID;
      // the order of these lookups decides which missing ID is reported.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.eventTimeTv;
      TextView eventTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeTv == null) {
        break missingId;
      }

      id = R.id.firstAdditionalInfoColumn1Tv;
      TextView firstAdditionalInfoColumn1Tv = ViewBindings.findChildViewById(rootView, id);
      if (firstAdditionalInfoColumn1Tv == null) {
        break missingId;
      }

      id = R.id.firstAdditionalInfoColumn2Tv;
      TextView firstAdditionalInfoColumn2Tv = ViewBindings.findChildViewById(rootView, id);
      if (firstAdditionalInfoColumn2Tv == null) {
        break missingId;
      }

      id = R.id.secondAdditionalInfoColumn1Tv;
      TextView secondAdditionalInfoColumn1Tv = ViewBindings.findChildViewById(rootView, id);
      if (secondAdditionalInfoColumn1Tv == null) {
        break missingId;
      }

      id = R.id.secondAdditionalInfoColumn2Tv;
      TextView secondAdditionalInfoColumn2Tv = ViewBindings.findChildViewById(rootView, id);
      if (secondAdditionalInfoColumn2Tv == null) {
        break missingId;
      }

      id = R.id.spinnerLayout;
      ConstraintLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.sportIv;
      ImageView sportIv = ViewBindings.findChildViewById(rootView, id);
      if (sportIv == null) {
        break missingId;
      }

      id = R.id.team1Tv;
      TextView team1Tv = ViewBindings.findChildViewById(rootView, id);
      if (team1Tv == null) {
        break missingId;
      }

      id = R.id.team2Tv;
      TextView team2Tv = ViewBindings.findChildViewById(rootView, id);
      if (team2Tv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout,
      // even when all children were found.
      return new ItemSpinnerLiveEventBinding((FrameLayout) rootView, bottomLine, eventTimeTv,
          firstAdditionalInfoColumn1Tv, firstAdditionalInfoColumn2Tv,
          secondAdditionalInfoColumn1Tv, secondAdditionalInfoColumn2Tv, spinnerLayout, sportIv,
          team1Tv, team2Tv);
    }
    // Reached only through a break; getResourceName turns the stored numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
