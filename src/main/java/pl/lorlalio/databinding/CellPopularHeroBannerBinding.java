/*
 * Wraps one inflated cell_popular_hero_banner layout with a ConstraintLayout root and exposes its
 * seventeen required children as final typed fields, including three CellPopularOutcomeLayout
 * views and two Barrier helpers. The inflate overloads build the layout and delegate to bind. bind
 * looks each child up by id in a fixed order and throws NullPointerException naming the first
 * absent one. Construction is private, so an instance exists only once every lookup has succeeded.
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

public final class CellPopularHeroBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View bottomRoundView;

  @NonNull
  public final ImageView checkOfferIv;

  @NonNull
  public final TextView checkOfferTv;

  @NonNull
  public final TextView eventFullLeagueTv;

  @NonNull
  public final TextView eventTimeTv;

  @NonNull
  public final ImageView firstTeamBlobIv;

  @NonNull
  public final TextView firstTeamNameTv;

  @NonNull
  public final ImageView flagIv;

  @NonNull
  public final TextView mainScoreTv;

  /**
   * Three separately bound instances of the same custom view type; bind requires all three, each
   * under its own id.
   */
  @NonNull
  public final CellPopularOutcomeLayout outcomeLayout1;

  @NonNull
  public final CellPopularOutcomeLayout outcomeLayout2;

  @NonNull
  public final CellPopularOutcomeLayout outcomeLayout3;

  /**
   * Barrier is a ConstraintLayout helper and is bound like any other child, so the layout must
   * give it this id or bind fails.
   */
  @NonNull
  public final Barrier outcomesBarrier;

  @NonNull
  public final ImageView secondTeamBlobIv;

  @NonNull
  public final TextView secondTeamNameTv;

  @NonNull
  public final Barrier teamNamesBarrier;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null; the
   * constructor stores the references without checking them.
   */
  private CellPopularHeroBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomRoundView, @NonNull ImageView checkOfferIv,
      @NonNull TextView checkOfferTv, @NonNull TextView eventFullLeagueTv,
      @NonNull TextView eventTimeTv, @NonNull ImageView firstTeamBlobIv,
      @NonNull TextView firstTeamNameTv, @NonNull ImageView flagIv, @NonNull TextView mainScoreTv,
      @NonNull CellPopularOutcomeLayout outcomeLayout1,
      @NonNull CellPopularOutcomeLayout outcomeLayout2,
      @NonNull CellPopularOutcomeLayout outcomeLayout3, @NonNull Barrier outcomesBarrier,
      @NonNull ImageView secondTeamBlobIv, @NonNull TextView secondTeamNameTv,
      @NonNull Barrier teamNamesBarrier, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomRoundView = bottomRoundView;
    this.checkOfferIv = checkOfferIv;
    this.checkOfferTv = checkOfferTv;
    this.eventFullLeagueTv = eventFullLeagueTv;
    this.eventTimeTv = eventTimeTv;
    this.firstTeamBlobIv = firstTeamBlobIv;
    this.firstTeamNameTv = firstTeamNameTv;
    this.flagIv = flagIv;
    this.mainScoreTv = mainScoreTv;
    this.outcomeLayout1 = outcomeLayout1;
    this.outcomeLayout2 = outcomeLayout2;
    this.outcomeLayout3 = outcomeLayout3;
    this.outcomesBarrier = outcomesBarrier;
    this.secondTeamBlobIv = secondTeamBlobIv;
    this.secondTeamNameTv = secondTeamNameTv;
    this.teamNamesBarrier = teamNamesBarrier;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached to anything and gets no layout params
   * from a parent.
   */
  @NonNull
  public static CellPopularHeroBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPopularHeroBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while still returning the inflated root, and attaching is done separately. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.cell_popular_hero_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPopularHeroBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the id just tried; only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.bottomRoundView;
      View bottomRoundView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoundView == null) {
        break missingId;
      }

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

      id = R.id.eventFullLeagueTv;
      TextView eventFullLeagueTv = ViewBindings.findChildViewById(rootView, id);
      if (eventFullLeagueTv == null) {
        break missingId;
      }

      id = R.id.eventTimeTv;
      TextView eventTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeTv == null) {
        break missingId;
      }

      id = R.id.firstTeamBlobIv;
      ImageView firstTeamBlobIv = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamBlobIv == null) {
        break missingId;
      }

      id = R.id.firstTeamNameTv;
      TextView firstTeamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamNameTv == null) {
        break missingId;
      }

      id = R.id.flagIv;
      ImageView flagIv = ViewBindings.findChildViewById(rootView, id);
      if (flagIv == null) {
        break missingId;
      }

      id = R.id.mainScoreTv;
      TextView mainScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mainScoreTv == null) {
        break missingId;
      }

      // The lookup returns whatever view carries this id and the assignment casts it, so a view of
      // another class under this id throws ClassCastException instead of the missing-view error.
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

      id = R.id.outcomesBarrier;
      Barrier outcomesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (outcomesBarrier == null) {
        break missingId;
      }

      id = R.id.secondTeamBlobIv;
      ImageView secondTeamBlobIv = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamBlobIv == null) {
        break missingId;
      }

      id = R.id.secondTeamNameTv;
      TextView secondTeamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamNameTv == null) {
        break missingId;
      }

      id = R.id.teamNamesBarrier;
      Barrier teamNamesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (teamNamesBarrier == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast happens only here, after all seventeen lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only once every child has been found.
      return new CellPopularHeroBannerBinding((ConstraintLayout) rootView, bottomRoundView,
          checkOfferIv, checkOfferTv, eventFullLeagueTv, eventTimeTv, firstTeamBlobIv,
          firstTeamNameTv, flagIv, mainScoreTv, outcomeLayout1, outcomeLayout2, outcomeLayout3,
          outcomesBarrier, secondTeamBlobIv, secondTeamNameTv, teamNamesBarrier, titleTv);
    }
    // Lookups run in field order, so the message names the first missing view in that order: if
    // flagIv and titleTv are both absent, the break happens at flagIv and the exception carries
    // R.id.flagIv's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
