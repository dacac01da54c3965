/*
 * Binds the cell_custom_bonus_tab layout to typed view references. inflate builds the view tree
 * and hands its root to bind, which looks up the two required TextViews and wraps them together
 * with the ConstraintLayout root. bind can also be called directly on a tree inflated elsewhere.
 * The public fields are set only through the private constructor that bind calls, so every
 * instance holds non-null views.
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

public final class CellCustomBonusTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventsCountTv;

  @NonNull
  public final TextView tabText;

  private CellCustomBonusTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventsCountTv, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.eventsCountTv = eventsCountTv;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCustomBonusTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCustomBonusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // always left false here and done below only on request; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.cell_custom_bonus_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCustomBonusTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and each one breaks out on the first missing view, which skips
    // the return and falls through to the error; if both views are missing, the error names
    // eventsCountTv.
    missingId: {
      id = R.id.eventsCountTv;
      TextView eventsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (eventsCountTv == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // children were found.
      return new CellCustomBonusTabBinding((ConstraintLayout) rootView, eventsCountTv, tabText);
    }
    // getResourceName returns the package:type/entry form, so a missing tabText yields a message
    // ending in id/tabText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
