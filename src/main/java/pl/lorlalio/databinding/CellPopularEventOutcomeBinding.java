/*
 * Binds the cell_popular_event_outcome layout to public fields: a ConstraintLayout root holding
 * seven TextViews, an ImageView and a nested ConstraintLayout. inflate creates the view tree from
 * the layout resource, optionally adds it to a parent, and passes it to bind. bind searches for
 * each child by id in alphabetical field order, from dateTimeTv to vsTv, and throws a
 * NullPointerException naming the first child not found. As a result, a binding either holds all
 * nine children or is never built. The fields are final and set once in the private constructor.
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

public final class CellPopularEventOutcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final TextView firstTeamNameTv;

  @NonNull
  public final TextView leagueNameTv;

  /**
   * A nested layout found below the root, and a separate object from root.
   */
  @NonNull
  public final ConstraintLayout outcomeLayout;

  @NonNull
  public final TextView outcomeNameTv;

  @NonNull
  public final TextView outcomeValueTv;

  @NonNull
  public final TextView secondTeamNameTv;

  @NonNull
  public final ImageView sportTypeIv;

  @NonNull
  public final TextView vsTv;

  private CellPopularEventOutcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTimeTv, @NonNull TextView firstTeamNameTv,
      @NonNull TextView leagueNameTv, @NonNull ConstraintLayout outcomeLayout,
      @NonNull TextView outcomeNameTv, @NonNull TextView outcomeValueTv,
      @NonNull TextView secondTeamNameTv, @NonNull ImageView sportTypeIv,
      @NonNull TextView vsTv) {
    this.root = rootView;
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
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellPopularEventOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPopularEventOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params, and false means attaching happens only through the
    // addView below.
    View root = inflater.inflate(R.layout.cell_popular_event_outcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPopularEventOutcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // id is updated before every lookup, so after a break it holds the failing view's id. For
    // example, if the first three lookups succeed and outcomeLayout is missing, id is
    // R.id.outcomeLayout and the later five views are never searched.
    missingId: {
      id = R.id.dateTimeTv;
      TextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.firstTeamNameTv;
      TextView firstTeamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamNameTv == null) {
        break missingId;
      }

      id = R.id.leagueNameTv;
      TextView leagueNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leagueNameTv == null) {
        break missingId;
      }

      id = R.id.outcomeLayout;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // So this finds the nested layout even though root is also a ConstraintLayout.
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

      id = R.id.secondTeamNameTv;
      TextView secondTeamNameTv = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only with all nine children found; the root cast requires the layout root to be a
      // ConstraintLayout.
      return new CellPopularEventOutcomeBinding((ConstraintLayout) rootView, dateTimeTv,
          firstTeamNameTv, leagueNameTv, outcomeLayout, outcomeNameTv, outcomeValueTv,
          secondTeamNameTv, sportTypeIv, vsTv);
    }
    // The numeric id is turned into its package:type/entry resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
