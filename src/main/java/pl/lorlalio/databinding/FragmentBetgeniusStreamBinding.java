/*
 * Binds the fragment_betgenius_stream layout, whose root is a RotateLayout holding a WebView. bind
 * does not use a labeled block: it casts the root, looks up the single WebView, and throws a
 * NullPointerException naming its id if it is absent.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rongi.rotate_layout.layout.RotateLayout;

import pl.lorlalio.R;

public final class FragmentBetgeniusStreamBinding implements ViewBinding {
  @NonNull
  private final RotateLayout rootView;

  /**
   * Holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final RotateLayout rotateLayout;

  @NonNull
  public final WebView streamWebView;

  private FragmentBetgeniusStreamBinding(@NonNull RotateLayout rootView,
      @NonNull RotateLayout rotateLayout, @NonNull WebView streamWebView) {
    this.rootView = rootView;
    this.rotateLayout = rotateLayout;
    this.streamWebView = streamWebView;
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetgeniusStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetgeniusStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent to get layout params. Attaching happens only through addView below,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_betgenius_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetgeniusStreamBinding bind(@NonNull View rootView) {
    // The cast runs before the WebView lookup, so a root of the wrong type throws
    // ClassCastException before any missing-view check.
    RotateLayout rotateLayout = (RotateLayout) rootView;

    int id = R.id.streamWebView;
    WebView streamWebView = ViewBindings.findChildViewById(rootView, id);
    if (streamWebView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentBetgeniusStreamBinding((RotateLayout) rootView, rotateLayout, streamWebView);
  }
}
