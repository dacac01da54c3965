/*
 * Holds typed references to the views of the fragment_events_live layout: an app bar, tabs, two
 * lists and a loading view under a CoordinatorLayout root. inflate creates the tree and delegates
 * to bind, which looks up all five children by id and fails fast with a named error if any is
 * absent. Callers reach the root through getRoot and the children through the public final fields.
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

public final class FragmentEventsLiveBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView gamesRv;

  @NonNull
  public final ForbetLoadingView loadingView;

  @NonNull
  public final RecyclerView sportFilterRv;

  @NonNull
  public final TabLayout tabs;

  private FragmentEventsLiveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView gamesRv,
      @NonNull ForbetLoadingView loadingView, @NonNull RecyclerView sportFilterRv,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.gamesRv = gamesRv;
    this.loadingView = loadingView;
    this.sportFilterRv = sportFilterRv;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with parent's layout params; it is added to parent only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_events_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is overwritten before every lookup, so on a break it names exactly the view that was not
    // found; later lookups are skipped.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.gamesRv;
      RecyclerView gamesRv = ViewBindings.findChildViewById(rootView, id);
      if (gamesRv == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ForbetLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.sportFilterRv;
      // Both gamesRv and sportFilterRv are RecyclerViews, so only the id tells them apart here.
      RecyclerView sportFilterRv = ViewBindings.findChildViewById(rootView, id);
      if (sportFilterRv == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Succeeds only when all five lookups returned views and the root really is a
      // CoordinatorLayout; otherwise the cast throws.
      return new FragmentEventsLiveBinding((CoordinatorLayout) rootView, appbar, gamesRv,
          loadingView, sportFilterRv, tabs);
    }
    // Reached only through a break, so id is always the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
