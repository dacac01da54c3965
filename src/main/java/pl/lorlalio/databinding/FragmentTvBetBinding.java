/*
 * Wraps the TV bet layout, a FrameLayout root holding a RotateLayout and a WebView, in one object
 * with direct references. inflate builds the tree, and bind checks the two children in order,
 * throwing with the resource name of the first one that is absent.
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

import com.github.rongi.rotate_layout.layout.RotateLayout;

import pl.lorlalio.R;

public final class FragmentTvBetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root itself to this
   * field.
   */
  @NonNull
  public final FrameLayout fragmentParentView;

  @NonNull
  public final RotateLayout rotateLayout;

  @NonNull
  public final WebView webWidget;

  private FragmentTvBetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentParentView, @NonNull RotateLayout rotateLayout,
      @NonNull WebView webWidget) {
    this.rootView = rootView;
    this.fragmentParentView = fragmentParentView;
    this.rotateLayout = rotateLayout;
    this.webWidget = webWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only on request, so the layout's own root is
    // always returned. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tv_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvBetBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    FrameLayout fragmentParentView = (FrameLayout) rootView;

    // The root has already been cast to FrameLayout above, so a wrong root type fails with
    // ClassCastException before any child lookup runs.
    int id;
    // Each break leaves id set to the lookup that failed and jumps straight to the throw.
    missingId: {
      id = R.id.rotateLayout;
      RotateLayout rotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotateLayout == null) {
        break missingId;
      }

      id = R.id.webWidget;
      WebView webWidget = ViewBindings.findChildViewById(rootView, id);
      if (webWidget == null) {
        break missingId;
      }

      return new FragmentTvBetBinding((FrameLayout) rootView, fragmentParentView, rotateLayout,
          webWidget);
    }
    // The name comes in package:type/entry form, so the message names the absent view, for example
    // one ending in id/webWidget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
