/*
 * Holds typed references to the views of the fragment_popular_events layout, whose root is a
 * CoordinatorLayout. The inflate methods create the tree and hand its root to bind. bind looks up
 * the five required children by id and builds the instance only when all are found. Otherwise it
 * throws with the missing id's resource name.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.placeholder.EmptyListPlaceholder;

public final class FragmentPopularEventsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as LinearLayout; the EmptyListPlaceholder-typed view is emptyStateView, and both ids
   * must exist.
   */
  @NonNull
  public final LinearLayout emptyListPlaceholder;

  @NonNull
  public final EmptyListPlaceholder emptyStateView;

  @NonNull
  public final ConstraintLayout gameTypeContainerLayout;

  @NonNull
  public final RecyclerView popularEventsRv;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private; bind is the only caller and passes views it has already checked to be non-null.
   */
  private FragmentPopularEventsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout emptyListPlaceholder, @NonNull EmptyListPlaceholder emptyStateView,
      @NonNull ConstraintLayout gameTypeContainerLayout, @NonNull RecyclerView popularEventsRv,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.emptyListPlaceholder = emptyListPlaceholder;
    this.emptyStateView = emptyStateView;
    this.gameTypeContainerLayout = gameTypeContainerLayout;
    this.popularEventsRv = popularEventsRv;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only shapes layout parameters; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_popular_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularEventsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyListPlaceholder;
      LinearLayout emptyListPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyListPlaceholder == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      EmptyListPlaceholder emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.gameTypeContainerLayout;
      ConstraintLayout gameTypeContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeContainerLayout == null) {
        break missingId;
      }

      id = R.id.popularEventsRv;
      RecyclerView popularEventsRv = ViewBindings.findChildViewById(rootView, id);
      if (popularEventsRv == null) {
        break missingId;
      }

      // The last lookup; if only tabs is missing, id keeps R.id.tabs and the message ends with
      // id/tabs.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentPopularEventsBinding((CoordinatorLayout) rootView, emptyListPlaceholder,
          emptyStateView, gameTypeContainerLayout, popularEventsRv, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
