/*
 * Binds the fragment_offer layout, rooted at a CoordinatorLayout, to a holder of its app bar, tab
 * strip, two RecyclerViews and a ForbetLoadingView. Callers either inflate it, optionally adding
 * it to a parent, or call bind on an existing root. Both paths end in bind, which resolves the
 * five views by id and throws if any is absent. Fields are final, non-null and fixed at
 * construction.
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

public final class FragmentOfferBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * gamesRv and sportFilterRv share a type, so only their ids tell them apart. Swapping the two
   * ids in the layout would still bind without error.
   */
  @NonNull
  public final RecyclerView gamesRv;

  @NonNull
  public final ForbetLoadingView loadingView;

  @NonNull
  public final RecyclerView sportFilterRv;

  @NonNull
  public final TabLayout tabs;

  private FragmentOfferBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RecyclerView gamesRv, @NonNull ForbetLoadingView loadingView,
      @NonNull RecyclerView sportFilterRv, @NonNull TabLayout tabs) {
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
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offer, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException. The
    // single-argument inflate never reaches this, since it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id still set to it.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. When several views are absent, only
      // the earliest is reported: appbar first, then gamesRv, and so on.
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
      RecyclerView sportFilterRv = ViewBindings.findChildViewById(rootView, id);
      if (sportFilterRv == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views. The root cast can still throw
      // ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentOfferBinding((CoordinatorLayout) rootView, appbar, gamesRv, loadingView,
          sportFilterRv, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
