/*
 * Gives callers typed access to the child views of the popular-offer item layout, including three
 * CellPopularOutcomeLayout cells, so they need not look views up themselves. The inflate overloads
 * create the tree from R.layout.item_popular_offer and pass its root to bind. bind resolves ten
 * child IDs in sequence and either builds the binding from them or throws, naming the first ID it
 * could not find. All fields are final and set once in the private constructor, so a binding keeps
 * pointing at the tree it was built from.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.cellpopularoutcomelayout.CellPopularOutcomeLayout;

public final class ItemPopularOfferBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast in bind, so callers of getRoot need no further
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventDateTv;

  @NonNull
  public final TextView eventNameTv;

  @NonNull
  public final TextView leagueNameTv;

  @NonNull
  public final TextView numberOfGamesTv;

  @NonNull
  public final CellPopularOutcomeLayout outcomeLayout1;

  @NonNull
  public final CellPopularOutcomeLayout outcomeLayout2;

  @NonNull
  public final CellPopularOutcomeLayout outcomeLayout3;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final ImageView sportTypeIv;

  private ItemPopularOfferBinding(@NonNull ConstraintLayout rootView, @NonNull TextView eventDateTv,
      @NonNull TextView eventNameTv, @NonNull TextView leagueNameTv,
      @NonNull TextView numberOfGamesTv, @NonNull CellPopularOutcomeLayout outcomeLayout1,
      @NonNull CellPopularOutcomeLayout outcomeLayout2,
      @NonNull CellPopularOutcomeLayout outcomeLayout3, @NonNull Space space1, @NonNull Space space2,
      @NonNull ImageView sportTypeIv) {
    this.rootView = rootView;
    this.eventDateTv = eventDateTv;
    this.eventNameTv = eventNameTv;
    this.leagueNameTv = leagueNameTv;
    this.numberOfGamesTv = numberOfGamesTv;
    this.outcomeLayout1 = outcomeLayout1;
    this.outcomeLayout2 = outcomeLayout2;
    this.outcomeLayout3 = outcomeLayout3;
    this.space1 = space1;
    this.space2 = space2;
    this.sportTypeIv = sportTypeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached item: no parent is given, so the root is not added anywhere and no parent
   * generates its layout parameters.
   */
  @NonNull
  public static ItemPopularOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters without
    // attaching. Attachment happens just below, only when attachToParent is true, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_popular_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularOfferBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before each lookup so that, when a break leaves this block, it names the
    // view just missed. The lookups run from eventDateTv to sportTypeIv, so with outcomeLayout2
    // and space1 both absent only outcomeLayout2 is reported.
    missingId: {
      id = R.id.eventDateTv;
      TextView eventDateTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTv == null) {
        break missingId;
      }

      id = R.id.eventNameTv;
      TextView eventNameTv = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTv == null) {
        break missingId;
      }

      id = R.id.leagueNameTv;
      TextView leagueNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leagueNameTv == null) {
        break missingId;
      }

      id = R.id.numberOfGamesTv;
      TextView numberOfGamesTv = ViewBindings.findChildViewById(rootView, id);
      if (numberOfGamesTv == null) {
        break missingId;
      }

      id = R.id.outcomeLayout1;
      // The result is assigned straight to CellPopularOutcomeLayout, so a view of another class
      // carrying this ID fails with ClassCastException instead of a missing-view error.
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

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.sportTypeIv;
      ImageView sportTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeIv == null) {
        break missingId;
      }

      // Only reached after all ten lookups returned views; the root must itself be a
      // ConstraintLayout or the cast throws.
      return new ItemPopularOfferBinding((ConstraintLayout) rootView, eventDateTv, eventNameTv,
          leagueNameTv, numberOfGamesTv, outcomeLayout1, outcomeLayout2, outcomeLayout3, space1,
          space2, sportTypeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
