/*
 * Wraps the cell_popular_live_events layout, whose root is a RecyclerView with no bound children.
 * inflate builds that layout, and bind turns the root into the typed handle returned by getRoot.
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

public final class CellPopularLiveEventsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private CellPopularLiveEventsBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPopularLiveEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPopularLiveEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the inflated RecyclerView is
    // added to it after inflation.
    View root = inflater.inflate(R.layout.cell_popular_live_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPopularLiveEventsBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView; any other root
    // that is not a RecyclerView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellPopularLiveEventsBinding((RecyclerView) rootView);
  }
}
