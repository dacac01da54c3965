/*
 * Binds the cell_popular_event_outcome_in_lives layout: a ConstraintLayout root with seven
 * TextViews, a Guideline, an ImageView and a nested ConstraintLayout. inflate builds the tree and
 * hands it to bind. bind looks up all ten children by id in a fixed order and either returns a
 * holder with every field set or throws, naming the first missing one. Every child is required,
 * including the Guideline, which only positions other views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellPopularEventOutcomeInLivesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final TextView eventsAmountTv;

  /**
   * A ConstraintLayout positioning helper; it is bound and required like the visible views.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView leagueNameTv;

  @NonNull
  public final ConstraintLayout outcomeLayout;

  @NonNull
  public final TextView outcomeNameTv;

  @NonNull
  public final TextView outcomeValueTv;

  @NonNull
  public final ImageView sportTypeIv;

  @NonNull
  public final TextView team1Tv;

  @NonNull
  public final TextView team2Tv;

  private CellPopularEventOutcomeInLivesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTimeTv, @NonNull TextView eventsAmountTv, @NonNull Guideline guideline4,
      @NonNull TextView leagueNameTv, @NonNull ConstraintLayout outcomeLayout,
      @NonNull TextView outcomeNameTv, @NonNull TextView outcomeValueTv,
      @NonNull ImageView sportTypeIv, @NonNull TextView team1Tv, @NonNull TextView team2Tv) {
    this.root = rootView;
    this.dateTimeTv = dateTimeTv;
    this.eventsAmountTv = eventsAmountTv;
    this.guideline4 = guideline4;
    this.leagueNameTv = leagueNameTv;
    this.outcomeLayout = outcomeLayout;
    this.outcomeNameTv = outcomeNameTv;
    this.outcomeValueTv = outcomeValueTv;
    this.sportTypeIv = sportTypeIv;
    this.team1Tv = team1Tv;
    this.team2Tv = team2Tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellPopularEventOutcomeInLivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPopularEventOutcomeInLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while false leaves attaching to the addView call guarded by
    // attachToParent.
    View root = inflater.inflate(R.layout.cell_popular_event_outcome_in_lives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPopularEventOutcomeInLivesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Since id is assigned before each search, a break leaves it on the missing view. For example,
    // with guideline4 absent, dateTimeTv and eventsAmountTv have already been found, id equals
    // R.id.guideline4, and the seven later lookups are skipped.
    missingId: {
      id = R.id.dateTimeTv;
      TextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.eventsAmountTv;
      TextView eventsAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (eventsAmountTv == null) {
        break missingId;
      }

      id = R.id.guideline4;
      // Removing the guideline from the layout makes bind throw here, so the layout and this
      // lookup must change together.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.leagueNameTv;
      TextView leagueNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leagueNameTv == null) {
        break missingId;
      }

      id = R.id.outcomeLayout;
      // findChildViewById searches only below rootView, so this returns the nested
      // ConstraintLayout rather than the root.
      ConstraintLayout outcomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (outcomeLayout == null) {
        break missingId;
      }

      id = R.id.outcomeNameTv;
      TextView outcomeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeNameTv == null) {
        break missingId;
      }

      id = R.id.outcomeValueTv;
      TextView outcomeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeValueTv == null) {
        break missingId;
      }

      id = R.id.sportTypeIv;
      ImageView sportTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeIv == null) {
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

      // All ten lookups succeeded; rootView must be a ConstraintLayout for this cast to pass.
      return new CellPopularEventOutcomeInLivesBinding((ConstraintLayout) rootView, dateTimeTv,
          eventsAmountTv, guideline4, leagueNameTv, outcomeLayout, outcomeNameTv, outcomeValueTv,
          sportTypeIv, team1Tv, team2Tv);
    }
    // Converts the id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
