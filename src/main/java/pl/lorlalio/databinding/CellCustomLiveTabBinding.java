/*
 * Binds the cell_custom_live_tab layout to typed view references. inflate creates the tree and
 * passes its root to bind, which finds two required TextViews and stores them with the
 * ConstraintLayout root. bind also works on a view tree inflated elsewhere. Instances come only
 * from bind, so each one holds views that were all found.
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

public final class CellCustomLiveTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventsCountTv;

  @NonNull
  public final TextView tabText;

  private CellCustomLiveTabBinding(@NonNull ConstraintLayout rootView,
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
  public static CellCustomLiveTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCustomLiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater only uses parent for layout params; the
    // optional addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_custom_live_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCustomLiveTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path;
    // eventsCountTv is checked first, so it is the one reported when both are absent.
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

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-view error.
      return new CellCustomLiveTabBinding((ConstraintLayout) rootView, eventsCountTv, tabText);
    }
    // The resource name of the failed id, for example one ending in id/tabText, becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
