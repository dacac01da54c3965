/*
 * Inflates or wraps the fragment_bonus_list layout, whose CoordinatorLayout root holds an app bar,
 * a TabLayout, a RecyclerView, an empty-list placeholder and a custom loading view. inflate builds
 * the tree and passes it to bind. bind resolves the five children by id in declaration order. It
 * returns a binding whose fields stay fixed to that tree, or throws with the name of the first
 * missing id.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.loader.ForbetLoadingView;
import pl.lorlalio.common.customview.placeholder.EmptyListPlaceholder;

/**
 * Fields are public, final and non-null on every built instance, so callers can use them without
 * checks; the root is reached only through getRoot.
 */
public final class FragmentBonusListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootCoordinatorLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout bonusTypeTl;

  @NonNull
  public final RecyclerView bonusesRv;

  @NonNull
  public final EmptyListPlaceholder emptyBonusListPlaceholder;

  @NonNull
  public final ForbetLoadingView loadingListView;

  private FragmentBonusListBinding(@NonNull CoordinatorLayout rootCoordinatorLayout,
      @NonNull AppBarLayout appbar, @NonNull TabLayout bonusTypeTl,
      @NonNull RecyclerView bonusesRv,
      @NonNull EmptyListPlaceholder emptyBonusListPlaceholder,
      @NonNull ForbetLoadingView loadingListView) {
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.appbar = appbar;
    this.bonusTypeTl = bonusTypeTl;
    this.bonusesRv = bonusesRv;
    this.emptyBonusListPlaceholder = emptyBonusListPlaceholder;
    this.loadingListView = loadingListView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootCoordinatorLayout;
  }

  /**
   * Same as inflate(inflater, null, false): the result is detached, and its root has no layout
   * params until it is added to a parent.
   */
  @NonNull
  public static FragmentBonusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bonus_list, parent, false);
    // Skipped when attachToParent is false; when it is true, parent must be non-null or this call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusListBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id kept for the error.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that failed.
    // For example, a layout missing only loadingListView passes four checks and reports
    // R.id.loadingListView.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bonusTypeTl;
      // Because the result is assigned to TabLayout, a view with this id of another class causes a
      // ClassCastException, not the missing-view error.
      TabLayout bonusTypeTl = ViewBindings.findChildViewById(rootView, id);
      if (bonusTypeTl == null) {
        break missingId;
      }

      id = R.id.bonusesRv;
      RecyclerView bonusesRv = ViewBindings.findChildViewById(rootView, id);
      if (bonusesRv == null) {
        break missingId;
      }

      id = R.id.emptyBonusListPlaceholder;
      EmptyListPlaceholder emptyBonusListPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyBonusListPlaceholder == null) {
        break missingId;
      }

      id = R.id.loadingListView;
      ForbetLoadingView loadingListView = ViewBindings.findChildViewById(rootView, id);
      if (loadingListView == null) {
        break missingId;
      }

      return new FragmentBonusListBinding((CoordinatorLayout) rootView, appbar, bonusTypeTl,
          bonusesRv, emptyBonusListPlaceholder, loadingListView);
    }
    // Reached only through a break; getResourceName itself throws if id has no entry in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
