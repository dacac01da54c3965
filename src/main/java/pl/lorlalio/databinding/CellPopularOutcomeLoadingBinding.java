/*
 * Wraps the cell_popular_outcome_loading layout, whose root is a ShimmerFrameLayout from the
 * Facebook Shimmer library, and exposes nine required descendants as typed fields. Inflation goes
 * through inflate into bind. bind looks up each id in turn and throws NullPointerException naming
 * the first missing one. The root cast happens only after all nine are found.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import pl.lorlalio.R;

public final class CellPopularOutcomeLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as plain View, as are the other fields ending in Tv except vsTv, so callers must cast
   * before using TextView methods on them.
   */
  @NonNull
  public final View dateTimeTv;

  @NonNull
  public final View firstTeamNameTv;

  @NonNull
  public final View leagueNameTv;

  /**
   * Unlike the game outcome cell binding, this layout is found by id below the root instead of
   * being taken from the root.
   */
  @NonNull
  public final ConstraintLayout outcomeLayout;

  @NonNull
  public final View outcomeNameTv;

  @NonNull
  public final View outcomeValueTv;

  @NonNull
  public final View secondTeamNameTv;

  @NonNull
  public final ImageView sportTypeIv;

  /**
   * The only child bound as a TextView; the assignment in bind casts it, so a different view class
   * under this id throws ClassCastException.
   */
  @NonNull
  public final TextView vsTv;

  private CellPopularOutcomeLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View dateTimeTv, @NonNull View firstTeamNameTv, @NonNull View leagueNameTv,
      @NonNull ConstraintLayout outcomeLayout, @NonNull View outcomeNameTv,
      @NonNull View outcomeValueTv, @NonNull View secondTeamNameTv, @NonNull ImageView sportTypeIv,
      @NonNull TextView vsTv) {
    this.rootView = rootView;
    this.dateTimeTv = dateTimeTv;
    this.firstTeamNameTv = firstTeamNameTv;
    this.leagueNameTv = leagueNameTv;
    this.outcomeLayout = outcomeLayout;
    this.outcomeNameTv = outcomeNameTv;
    this.outcomeValueTv = outcomeValueTv;
    this.secondTeamNameTv = secondTeamNameTv;
    this.sportTypeIv = sportTypeIv;
    this.vsTv = vsTv;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPopularOutcomeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPopularOutcomeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false, so the returned view is the
    // shimmer root and not parent. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.cell_popular_outcome_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPopularOutcomeLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id on the view that failed. For
    // example, with leagueNameTv absent, dateTimeTv and firstTeamNameTv resolve and the exception
    // reports R.id.leagueNameTv.
    missingId: {
      id = R.id.dateTimeTv;
      View dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.firstTeamNameTv;
      View firstTeamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamNameTv == null) {
        break missingId;
      }

      id = R.id.leagueNameTv;
      View leagueNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leagueNameTv == null) {
        break missingId;
      }

      id = R.id.outcomeLayout;
      ConstraintLayout outcomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (outcomeLayout == null) {
        break missingId;
      }

      id = R.id.outcomeNameTv;
      View outcomeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeNameTv == null) {
        break missingId;
      }

      id = R.id.outcomeValueTv;
      View outcomeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeValueTv == null) {
        break missingId;
      }

      id = R.id.secondTeamNameTv;
      View secondTeamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamNameTv == null) {
        break missingId;
      }

      id = R.id.sportTypeIv;
      ImageView sportTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeIv == null) {
        break missingId;
      }

      id = R.id.vsTv;
      TextView vsTv = ViewBindings.findChildViewById(rootView, id);
      if (vsTv == null) {
        break missingId;
      }

      // A root that is not a ShimmerFrameLayout passes every lookup and fails only here, with
      // ClassCastException.
      return new CellPopularOutcomeLoadingBinding((ShimmerFrameLayout) rootView, dateTimeTv,
          firstTeamNameTv, leagueNameTv, outcomeLayout, outcomeNameTv, outcomeValueTv,
          secondTeamNameTv, sportTypeIv, vsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
