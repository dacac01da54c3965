/*
 * Binds the live-event tile layout, exposing its text, image and outcome views plus a nested
 * binding for the additional-results cell. inflate builds R.layout.item_live_event_tile and calls
 * bind, which finds eighteen children by ID in a fixed order. The first child,
 * cellGameAdditionalResults, is wrapped by CellGameAdditionalResultTileBinding.bind before any of
 * the others are looked up. All references then go to the private constructor and stay fixed in
 * final fields.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.cellpopularoutcomelayout.CellPopularOutcomeLayout;

public final class ItemLiveEventTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object, not a raw view; callers reach the nested cell's children through it.
   * It is built from the view found under R.id.cellGameAdditionalResults.
   */
  @NonNull
  public final CellGameAdditionalResultTileBinding cellGameAdditionalResults;

  @NonNull
  public final ImageView checkOfferIv;

  @NonNull
  public final TextView checkOfferTv;

  @NonNull
  public final TextView eventTimeTv;

  @NonNull
  public final TextView gameCounterTv;

  /**
   * Barrier is a ConstraintLayout helper that takes its position from the edges of other views. It
   * draws nothing, but it is still a required child.
   */
  @NonNull
  public final Barrier gameInfoBarrier;

  @NonNull
  public final TextView mainResult1Tv;

  @NonNull
  public final TextView mainResult2Tv;

  /**
   * CellPopularOutcomeLayout is a custom view from the app's common package. There are three
   * separate fields, one for each outcome slot in the layout.
   */
  @NonNull
  public final CellPopularOutcomeLayout outcomeLayout1;

  @NonNull
  public final CellPopularOutcomeLayout outcomeLayout2;

  @NonNull
  public final CellPopularOutcomeLayout outcomeLayout3;

  /**
   * Typed as a plain View, so callers can use only View methods on it, such as setting visibility,
   * unless they add a cast.
   */
  @NonNull
  public final View servingTeam1;

  @NonNull
  public final View servingTeam2;

  @NonNull
  public final ImageView sportTypeIv;

  @NonNull
  public final ImageView streamIv;

  @NonNull
  public final TextView team1Tv;

  @NonNull
  public final TextView team2Tv;

  @NonNull
  public final ImageView trackerIv;

  private ItemLiveEventTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellGameAdditionalResultTileBinding cellGameAdditionalResults,
      @NonNull ImageView checkOfferIv, @NonNull TextView checkOfferTv, @NonNull TextView eventTimeTv,
      @NonNull TextView gameCounterTv, @NonNull Barrier gameInfoBarrier,
      @NonNull TextView mainResult1Tv, @NonNull TextView mainResult2Tv,
      @NonNull CellPopularOutcomeLayout outcomeLayout1,
      @NonNull CellPopularOutcomeLayout outcomeLayout2,
      @NonNull CellPopularOutcomeLayout outcomeLayout3, @NonNull View servingTeam1,
      @NonNull View servingTeam2, @NonNull ImageView sportTypeIv, @NonNull ImageView streamIv,
      @NonNull TextView team1Tv, @NonNull TextView team2Tv, @NonNull ImageView trackerIv) {
    this.rootView = rootView;
    this.cellGameAdditionalResults = cellGameAdditionalResults;
    this.checkOfferIv = checkOfferIv;
    this.checkOfferTv = checkOfferTv;
    this.eventTimeTv = eventTimeTv;
    this.gameCounterTv = gameCounterTv;
    this.gameInfoBarrier = gameInfoBarrier;
    this.mainResult1Tv = mainResult1Tv;
    this.mainResult2Tv = mainResult2Tv;
    this.outcomeLayout1 = outcomeLayout1;
    this.outcomeLayout2 = outcomeLayout2;
    this.outcomeLayout3 = outcomeLayout3;
    this.servingTeam1 = servingTeam1;
    this.servingTeam2 = servingTeam2;
    this.sportTypeIv = sportTypeIv;
    this.streamIv = streamIv;
    this.team1Tv = team1Tv;
    this.team2Tv = team2Tv;
    this.trackerIv = trackerIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveEventTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveEventTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately, so the returned
    // binding is the same whether or not the view is added.
    View root = inflater.inflate(R.layout.item_live_event_tile, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEventTileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.cellGameAdditionalResults;
      // Looked up as a plain View because it is only handed to the nested binding's bind and is
      // never stored directly.
      View cellGameAdditionalResults = ViewBindings.findChildViewById(rootView, id);
      if (cellGameAdditionalResults == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind leaves this
      // method at once and the later IDs are never checked.
      CellGameAdditionalResultTileBinding binding_cellGameAdditionalResults = CellGameAdditionalResultTileBinding.bind(cellGameAdditionalResults);

      id = R.id.checkOfferIv;
      ImageView checkOfferIv = ViewBindings.findChildViewById(rootView, id);
      if (checkOfferIv == null) {
        break missingId;
      }

      id = R.id.checkOfferTv;
      TextView checkOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (checkOfferTv == null) {
        break missingId;
      }

      id = R.id.eventTimeTv;
      TextView eventTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeTv == null) {
        break missingId;
      }

      id = R.id.gameCounterTv;
      TextView gameCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (gameCounterTv == null) {
        break missingId;
      }

      id = R.id.gameInfoBarrier;
      Barrier gameInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoBarrier == null) {
        break missingId;
      }

      id = R.id.mainResult1Tv;
      TextView mainResult1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mainResult1Tv == null) {
        break missingId;
      }

      id = R.id.mainResult2Tv;
      TextView mainResult2Tv = ViewBindings.findChildViewById(rootView, id);
      if (mainResult2Tv == null) {
        break missingId;
      }

      // The three outcome layouts are checked in the order 1, 2, 3, so a layout that contains only
      // the first two fails with the message naming outcomeLayout3.
      id = R.id.outcomeLayout1;
      CellPopularOutcomeLayout outcomeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (outcomeLayout1 == null) {
        break missingId;
      }

      id = R.id.outcomeLayout2;
      CellPopularOutcomeLayout outcomeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (outcomeLayout2 == null) {
        break missingId;
      }

      id = R.id.outcomeLayout3;
      CellPopularOutcomeLayout outcomeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (outcomeLayout3 == null) {
        break missingId;
      }

      id = R.id.servingTeam1;
      // Both serving markers are bound as plain Views with separate IDs, one field per team.
      View servingTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (servingTeam1 == null) {
        break missingId;
      }

      id = R.id.servingTeam2;
      View servingTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (servingTeam2 == null) {
        break missingId;
      }

      id = R.id.sportTypeIv;
      ImageView sportTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeIv == null) {
        break missingId;
      }

      id = R.id.streamIv;
      ImageView streamIv = ViewBindings.findChildViewById(rootView, id);
      if (streamIv == null) {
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

      id = R.id.trackerIv;
      ImageView trackerIv = ViewBindings.findChildViewById(rootView, id);
      if (trackerIv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type. The nested
      // binding is stored in place of the raw view found earlier.
      return new ItemLiveEventTileBinding((ConstraintLayout) rootView, binding_cellGameAdditionalResults,
          checkOfferIv, checkOfferTv, eventTimeTv, gameCounterTv, gameInfoBarrier, mainResult1Tv,
          mainResult2Tv, outcomeLayout1, outcomeLayout2, outcomeLayout3, servingTeam1, servingTeam2,
          sportTypeIv, streamIv, team1Tv, team2Tv, trackerIv);
    }
    // id holds the ID whose lookup failed, for example "pl.lorlalio:id/trackerIv". It never names a
    // view inside the nested binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
