/*
 * Binds the game types filter layout, a LinearLayout with a RecyclerView of filters and a toolbar,
 * to typed fields. bind checks the RecyclerView first and the toolbar second. On the first miss it
 * throws a NullPointerException naming that ID. inflate only creates the tree and delegates to
 * bind.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.toolbar.ForbetToolbar;

public final class ActivityGameTypesFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView filtersRv;

  @NonNull
  public final ForbetToolbar toolbar;

  private ActivityGameTypesFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filtersRv, @NonNull ForbetToolbar toolbar) {
    this.rootView = rootView;
    this.filtersRv = filtersRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameTypesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameTypesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game_types_filter, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating unattached; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameTypesFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.filtersRv;
      RecyclerView filtersRv = ViewBindings.findChildViewById(rootView, id);
      if (filtersRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ForbetToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityGameTypesFilterBinding((LinearLayout) rootView, filtersRv, toolbar);
    }
    // For example, a missing filtersRv gives a message ending in id/filtersRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
