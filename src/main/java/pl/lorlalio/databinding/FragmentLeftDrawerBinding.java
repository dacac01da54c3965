/*
 * Gives typed access to the views of the fragment_left_drawer layout, a FrameLayout root holding
 * the WebView with id leftDrawerWV. The inflate overloads build the tree and delegate to bind,
 * which finds the WebView, throws if it is absent, and otherwise wraps both views.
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

public final class FragmentLeftDrawerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView leftDrawerWV;

  private FragmentLeftDrawerBinding(@NonNull FrameLayout rootView,
      @NonNull WebView leftDrawerWV) {
    this.rootView = rootView;
    this.leftDrawerWV = leftDrawerWV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeftDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params and the root
    // is not attached anywhere. Adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_left_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeftDrawerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      WebView leftDrawerWV = ViewBindings.findChildViewById(rootView, R.id.leftDrawerWV);
      if (leftDrawerWV == null) {
        id = R.id.leftDrawerWV;
        break missingId;
      }
      // The cast requires the layout's root to be a FrameLayout. Any other root class makes bind
      // throw ClassCastException instead of returning.
      return new FragmentLeftDrawerBinding((FrameLayout) rootView, leftDrawerWV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
