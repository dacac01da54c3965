/*
 * Inflates the virtual events list layout, held in a FrameLayout root, and binds seven child
 * views: a TabLayout, a RecyclerView, a loading view, three TextViews and a WebView. Both inflate
 * overloads funnel into bind, which resolves the views one at a time in a fixed order and creates
 * the binding only after all seven are found. A single missing view stops binding with a
 * NullPointerException that names it, so the layout and this class must keep the same required
 * IDs.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.loader.ForbetLoadingView;

public final class FragmentVirtualEventsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout daysTl;

  @NonNull
  public final RecyclerView eventsRv;

  @NonNull
  public final ForbetLoadingView loadingView;

  @NonNull
  public final TextView seasonDayInfoTv;

  @NonNull
  public final TextView virtualsCategoryTv;

  @NonNull
  public final TextView virtualsTitleTv;

  @NonNull
  public final WebView widgetWebView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentVirtualEventsListBinding(@NonNull FrameLayout rootView, @NonNull TabLayout daysTl,
      @NonNull RecyclerView eventsRv, @NonNull ForbetLoadingView loadingView,
      @NonNull TextView seasonDayInfoTv, @NonNull TextView virtualsCategoryTv,
      @NonNull TextView virtualsTitleTv, @NonNull WebView widgetWebView) {
    this.rootView = rootView;
    this.daysTl = daysTl;
    this.eventsRv = eventsRv;
    this.loadingView = loadingView;
    this.seasonDayInfoTv = seasonDayInfoTv;
    this.virtualsCategoryTv = virtualsCategoryTv;
    this.virtualsTitleTv = virtualsTitleTv;
    this.widgetWebView = widgetWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added with addView instead,
    // which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_virtual_events_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualEventsListBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    // Checks run from daysTl to widgetWebView. If loadingView and widgetWebView are both missing,
    // the break at loadingView leaves id holding R.id.loadingView, so only that view is reported.
    missingId: {
      id = R.id.daysTl;
      TabLayout daysTl = ViewBindings.findChildViewById(rootView, id);
      if (daysTl == null) {
        break missingId;
      }

      id = R.id.eventsRv;
      RecyclerView eventsRv = ViewBindings.findChildViewById(rootView, id);
      if (eventsRv == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ForbetLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.seasonDayInfoTv;
      TextView seasonDayInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (seasonDayInfoTv == null) {
        break missingId;
      }

      id = R.id.virtualsCategoryTv;
      TextView virtualsCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (virtualsCategoryTv == null) {
        break missingId;
      }

      id = R.id.virtualsTitleTv;
      TextView virtualsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (virtualsTitleTv == null) {
        break missingId;
      }

      id = R.id.widgetWebView;
      WebView widgetWebView = ViewBindings.findChildViewById(rootView, id);
      if (widgetWebView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast needs the layout's
      // top element to be a FrameLayout.
      return new FragmentVirtualEventsListBinding((FrameLayout) rootView, daysTl, eventsRv,
          loadingView, seasonDayInfoTv, virtualsCategoryTv, virtualsTitleTv, widgetWebView);
    }
    // id still holds the ID whose lookup failed, because each step assigns id before its null
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
