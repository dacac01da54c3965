/*
 * Holds typed references to the views of the fragment_events layout, whose root is a
 * CoordinatorLayout. The inflate overloads build the view tree and pass its root to bind; bind can
 * also be called on a root that is already inflated. bind resolves each required child by id and
 * creates the binding only when all seven are found, otherwise it throws naming the first missing
 * id. The instance keeps nothing but these final view references.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final RecyclerView eventsRv;

  @NonNull
  public final TabLayout eventsTl;

  @NonNull
  public final LinearLayout historyHeaderLayout;

  @NonNull
  public final ForbetLoadingView loadingView;

  @NonNull
  public final TextView subcategoryTv;

  private FragmentEventsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView categoryTv, @NonNull RecyclerView eventsRv, @NonNull TabLayout eventsTl,
      @NonNull LinearLayout historyHeaderLayout, @NonNull ForbetLoadingView loadingView,
      @NonNull TextView subcategoryTv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.categoryTv = categoryTv;
    this.eventsRv = eventsRv;
    this.eventsTl = eventsTl;
    this.historyHeaderLayout = historyHeaderLayout;
    this.loadingView = loadingView;
    this.subcategoryTv = subcategoryTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params while still returning the layout's own root, which bind needs; attaching happens
    // separately. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id,
    // skipping construction. For example, if appbar is found but categoryTv is not, id equals
    // R.id.categoryTv at the throw below. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.categoryTv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.eventsRv;
      RecyclerView eventsRv = ViewBindings.findChildViewById(rootView, id);
      if (eventsRv == null) {
        break missingId;
      }

      id = R.id.eventsTl;
      TabLayout eventsTl = ViewBindings.findChildViewById(rootView, id);
      if (eventsTl == null) {
        break missingId;
      }

      id = R.id.historyHeaderLayout;
      LinearLayout historyHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyHeaderLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ForbetLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.subcategoryTv;
      TextView subcategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentEventsBinding((CoordinatorLayout) rootView, appbar, categoryTv, eventsRv,
          eventsTl, historyHeaderLayout, loadingView, subcategoryTv);
    }
    // Converts the numeric id into its resource name, so the message shows the view's id name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
