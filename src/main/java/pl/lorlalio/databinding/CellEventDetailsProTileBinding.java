/*
 * Binds the cell_event_details_pro_tile layout to typed references for five required children: a
 * TextView, an ImageView and three CellOutcomeLayouts, under a ConstraintLayout root. inflate
 * creates the tree and always ends in bind, which checks the children in a fixed order and either
 * builds the binding or throws naming the first missing one. bind can also wrap a tree of this
 * layout inflated elsewhere.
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
import pl.lorlalio.common.customview.celloutcomelayout.CellOutcomeLayout;

public final class CellEventDetailsProTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView navigationNameTv;

  @NonNull
  public final ImageView noOutcomesIv;

  @NonNull
  public final CellOutcomeLayout outcome1Layout;

  @NonNull
  public final CellOutcomeLayout outcome2Layout;

  @NonNull
  public final CellOutcomeLayout outcome3Layout;

  /**
   * Only bind calls this, after each of the five lookups returned a view, so all fields are
   * non-null.
   */
  private CellEventDetailsProTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView navigationNameTv, @NonNull ImageView noOutcomesIv,
      @NonNull CellOutcomeLayout outcome1Layout, @NonNull CellOutcomeLayout outcome2Layout,
      @NonNull CellOutcomeLayout outcome3Layout) {
    this.rootView = rootView;
    this.navigationNameTv = navigationNameTv;
    this.noOutcomesIv = noOutcomesIv;
    this.outcome1Layout = outcome1Layout;
    this.outcome2Layout = outcome2Layout;
    this.outcome3Layout = outcome3Layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEventDetailsProTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEventDetailsProTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params; attaching is done by hand, so when
    // attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.cell_event_details_pro_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEventDetailsProTileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Order is navigationNameTv, noOutcomesIv, then outcome1Layout to outcome3Layout; the first
    // null breaks out past the return, so if outcome2Layout and outcome3Layout are both missing,
    // only outcome2Layout is named.
    missingId: {
      id = R.id.navigationNameTv;
      TextView navigationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (navigationNameTv == null) {
        break missingId;
      }

      id = R.id.noOutcomesIv;
      ImageView noOutcomesIv = ViewBindings.findChildViewById(rootView, id);
      if (noOutcomesIv == null) {
        break missingId;
      }

      id = R.id.outcome1Layout;
      // The three outcome lookups are assigned to CellOutcomeLayout, so a view with one of these
      // ids but of another type throws ClassCastException instead of the missing-view error.
      CellOutcomeLayout outcome1Layout = ViewBindings.findChildViewById(rootView, id);
      if (outcome1Layout == null) {
        break missingId;
      }

      id = R.id.outcome2Layout;
      CellOutcomeLayout outcome2Layout = ViewBindings.findChildViewById(rootView, id);
      if (outcome2Layout == null) {
        break missingId;
      }

      id = R.id.outcome3Layout;
      CellOutcomeLayout outcome3Layout = ViewBindings.findChildViewById(rootView, id);
      if (outcome3Layout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's top element is not a
      // ConstraintLayout.
      return new CellEventDetailsProTileBinding((ConstraintLayout) rootView, navigationNameTv,
          noOutcomesIv, outcome1Layout, outcome2Layout, outcome3Layout);
    }
    // id was set just before the failed lookup, so the message names that view, for example one
    // ending in id/noOutcomesIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
