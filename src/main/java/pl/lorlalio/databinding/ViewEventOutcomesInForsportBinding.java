/*
 * Holds the root ConstraintLayout of a layout with three CellOutcomeLayout cells and three
 * TextViews, numbered 1 to 3. Callers obtain an instance through inflate or bind. bind resolves
 * all six children by id before construction, so a partially bound holder never exists.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.celloutcomelayout.CellOutcomeLayout;

public final class ViewEventOutcomesInForsportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Parameter order here matches the argument order in bind. Several parameters share a type, so
   * swapping two would still compile but bind the wrong views.
   */
  private ViewEventOutcomesInForsportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellOutcomeLayout outcomeLayout1, @NonNull CellOutcomeLayout outcomeLayout2,
      @NonNull CellOutcomeLayout outcomeLayout3, @NonNull TextView outcomeName1Tv,
      @NonNull TextView outcomeName2Tv, @NonNull TextView outcomeName3Tv) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static ViewEventOutcomesInForsportBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of the overload below, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventOutcomesInForsportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root, and attachToRoot stays false so the
    // single addView below does the attaching. A true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.view_event_outcomes_in_forsport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventOutcomesInForsportBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run over the cells first, then the labels. Because id holds the latest id, a layout
    // lacking outcomeLayout2 reports that id and never reaches the labels.
    missingId: {
      id = R.id.outcomeLayout1;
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, for instance
      // when bind gets a view from another layout.
      return new ViewEventOutcomesInForsportBinding((ConstraintLayout) rootView, outcomeLayout1,
          outcomeLayout2, outcomeLayout3, outcomeName1Tv, outcomeName2Tv, outcomeName3Tv);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
