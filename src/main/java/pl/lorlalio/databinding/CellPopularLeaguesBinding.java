/*
 * Wraps the cell_popular_leagues layout, whose root is itself a RecyclerView with no bound
 * children. The binding is just a typed handle on that root, created through inflate or bind.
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

public final class CellPopularLeaguesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private CellPopularLeaguesBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPopularLeaguesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPopularLeaguesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_popular_leagues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPopularLeaguesBinding bind(@NonNull View rootView) {
    // Explicit null check, since there are no child lookups that would fail first; a non-null root
    // that is not a RecyclerView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellPopularLeaguesBinding((RecyclerView) rootView);
  }
}
