/*
 * Wraps the cell_live_game_outcomes layout: a ConstraintLayout root holding a Barrier, three
 * CellOutcomeLayout views and three TextViews, numbered one to three. The inflate methods build
 * the tree and hand it to bind. bind resolves all seven children by id in field order. It gives up
 * at the first one absent and throws a NullPointerException with that resource name. A returned
 * binding has every final field set to a non-null view from the same tree.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.celloutcomelayout.CellOutcomeLayout;

public final class CellLiveGameOutcomesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A constraint helper from the ConstraintLayout library; it is looked up by id like any other
   * child and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The numbered fields come in pairs: outcomeLayout1 with outcomeName1Tv, and so on up to 3. Each
   * is resolved by its own id, so a layout missing any one of them fails bind.
   */
  @NonNull
  public final CellOutcomeLayout outcomeLayout1;

  @NonNull
  public final CellOutcomeLayout outcomeLayout2;

  @NonNull
  public final CellOutcomeLayout outcomeLayout3;

  @NonNull
  public final TextView outcomeName1Tv;

  @NonNull
  public final TextView outcomeName2Tv;

  @NonNull
  public final TextView outcomeName3Tv;

  private CellLiveGameOutcomesBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull CellOutcomeLayout outcomeLayout1, @NonNull CellOutcomeLayout outcomeLayout2,
      @NonNull CellOutcomeLayout outcomeLayout3, @NonNull TextView outcomeName1Tv,
      @NonNull TextView outcomeName2Tv, @NonNull TextView outcomeName3Tv) {
    this.root = root;
    this.barrier = barrier;
    this.outcomeLayout1 = outcomeLayout1;
    this.outcomeLayout2 = outcomeLayout2;
    this.outcomeLayout3 = outcomeLayout3;
    this.outcomeName1Tv = outcomeName1Tv;
    this.outcomeName2Tv = outcomeName2Tv;
    this.outcomeName3Tv = outcomeName3Tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellLiveGameOutcomesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLiveGameOutcomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned. The parent only
    // supplies layout params, and addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_live_game_outcomes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLiveGameOutcomesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Seven lookups run in a fixed order: barrier, the three layouts, then the three name
    // TextViews. A missing view earlier in the order hides any later ones.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.outcomeLayout1;
      // The lookup is typed to CellOutcomeLayout, so the view under this id must be that class or
      // a subclass; otherwise assigning it throws ClassCastException rather than taking the
      // missing-view path.
      CellOutcomeLayout outcomeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (outcomeLayout1 == null) {
        break missingId;
      }

      id = R.id.outcomeLayout2;
      CellOutcomeLayout outcomeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (outcomeLayout2 == null) {
        break missingId;
      }

      id = R.id.outcomeLayout3;
      CellOutcomeLayout outcomeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (outcomeLayout3 == null) {
        break missingId;
      }

      id = R.id.outcomeName1Tv;
      TextView outcomeName1Tv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeName1Tv == null) {
        break missingId;
      }

      id = R.id.outcomeName2Tv;
      TextView outcomeName2Tv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeName2Tv == null) {
        break missingId;
      }

      id = R.id.outcomeName3Tv;
      TextView outcomeName3Tv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeName3Tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CellLiveGameOutcomesBinding((ConstraintLayout) rootView, barrier, outcomeLayout1,
          outcomeLayout2, outcomeLayout3, outcomeName1Tv, outcomeName2Tv, outcomeName3Tv);
    }
    // Suppose everything up to outcomeName1Tv resolves but outcomeName2Tv does not: id holds
    // R.id.outcomeName2Tv, outcomeName3Tv is never looked up, and only the second name view
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
