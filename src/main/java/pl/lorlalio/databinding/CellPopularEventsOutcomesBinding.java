/*
 * Wraps the cell_popular_events_outcomes layout, whose single view is a RecyclerView root, so
 * there are no child lookups. inflate creates the view and calls bind, which rejects null and
 * casts the root. The holder sets no adapter or layout manager; it only returns the view from
 * getRoot().
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;

public final class CellPopularEventsOutcomesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  private CellPopularEventsOutcomesBinding(@NonNull RecyclerView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static CellPopularEventsOutcomesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPopularEventsOutcomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives matching layout params; the view is attached below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cell_popular_events_outcomes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPopularEventsOutcomesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout root is a RecyclerView.
    return new CellPopularEventsOutcomesBinding((RecyclerView) rootView);
  }
}
