/*
 * Wraps the cell_search_result_header layout, a LinearLayout root with one required TextView, and
 * gives typed access to both through getRoot and searchResultTv.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellSearchResultHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchResultTv;

  private CellSearchResultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchResultTv) {
    this.rootView = rootView;
    this.searchResultTv = searchResultTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_search_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchResultHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup, the block exits early only when searchResultTv is absent, so the error
    // always names that id.
    missingId: {
      id = R.id.searchResultTv;
      TextView searchResultTv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTv == null) {
        break missingId;
      }

      // The root cast runs after the lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CellSearchResultHeaderBinding((LinearLayout) rootView, searchResultTv);
    }
    // getResourceName puts the full resource name into the message instead of the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
