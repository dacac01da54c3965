/*
 * Binds a layout whose RelativeLayout root holds an InteractiveWebView. inflate builds the root
 * detached, adds it to parent when attachToParent is true, and binds it. bind searches only for
 * the web view by ID and throws a NullPointerException naming it when it is absent. viewContainer
 * is the root itself, obtained by a cast.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.screen.common.fragment.InteractiveWebView;

public final class ViewStatscoreWebviewPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InteractiveWebView eventLiveScoreWebView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final RelativeLayout viewContainer;

  private ViewStatscoreWebviewPageBinding(@NonNull RelativeLayout rootView,
      @NonNull InteractiveWebView eventLiveScoreWebView, @NonNull RelativeLayout viewContainer) {
    this.rootView = rootView;
    this.eventLiveScoreWebView = eventLiveScoreWebView;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatscoreWebviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatscoreWebviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_statscore_webview_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatscoreWebviewPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Only one lookup can fail, so any exception from this block names R.id.eventLiveScoreWebView.
    missingId: {
      id = R.id.eventLiveScoreWebView;
      InteractiveWebView eventLiveScoreWebView = ViewBindings.findChildViewById(rootView, id);
      if (eventLiveScoreWebView == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing web view is reported before a wrongly typed
      // root.
      RelativeLayout viewContainer = (RelativeLayout) rootView;

      return new ViewStatscoreWebviewPageBinding((RelativeLayout) rootView, eventLiveScoreWebView,
          viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
