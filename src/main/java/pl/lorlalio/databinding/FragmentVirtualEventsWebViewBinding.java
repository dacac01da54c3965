/*
 * Inflates the virtual events web view layout and binds its one WebView under a FrameLayout root.
 * Both inflate overloads delegate to bind, which either returns the binding or throws a
 * NullPointerException naming virtualWV when the tree lacks it.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class FragmentVirtualEventsWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView virtualWV;

  private FragmentVirtualEventsWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull WebView virtualWV) {
    this.rootView = rootView;
    this.virtualWV = virtualWV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualEventsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualEventsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to
    // parent. It is then attached only if attachToParent is true, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_virtual_events_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualEventsWebViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.virtualWV;
      WebView virtualWV = ViewBindings.findChildViewById(rootView, id);
      if (virtualWV == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; otherwise this cast throws ClassCastException.
      return new FragmentVirtualEventsWebViewBinding((FrameLayout) rootView, virtualWV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
