/*
 * Binds the cell_event_details_pro layout, whose root element is a RecyclerView. inflate hands the
 * root to bind, which casts it once and exposes the same instance as both the root and tiles, so
 * there is nothing further to look up.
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

public final class CellEventDetailsProBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView tiles;

  private CellEventDetailsProBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView tiles) {
    this.rootView = rootView;
    this.tiles = tiles;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEventDetailsProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEventDetailsProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_event_details_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEventDetailsProBinding bind(@NonNull View rootView) {
    // Rejects a null root with an exception naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView makes this cast throw ClassCastException; tiles and the
    // root are one object.
    RecyclerView tiles = (RecyclerView) rootView;

    return new CellEventDetailsProBinding((RecyclerView) rootView, tiles);
  }
}
