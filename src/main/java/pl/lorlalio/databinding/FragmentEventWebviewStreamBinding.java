/*
 * Gives typed access to the webview-stream layout, whose root is a RotateLayout, along with its
 * app bar content, two event texts and a WebView. inflate builds the layout and passes its root to
 * bind. bind finds four children by id, uses the root itself as rotateLayout, and throws with the
 * first id it cannot find.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rongi.rotate_layout.layout.RotateLayout;

import pl.lorlalio.R;

public final class FragmentEventWebviewStreamBinding implements ViewBinding {
  /**
   * Same object as rotateLayout, since both come from casting the view passed to bind.
   */
  @NonNull
  private final RotateLayout rootView;

  @NonNull
  public final LinearLayout appBarContentLayout;

  @NonNull
  public final TextView eventLeagueTv;

  @NonNull
  public final TextView eventTitleTv;

  @NonNull
  public final RotateLayout rotateLayout;

  @NonNull
  public final WebView streamWebView;

  private FragmentEventWebviewStreamBinding(@NonNull RotateLayout rootView,
      @NonNull LinearLayout appBarContentLayout, @NonNull TextView eventLeagueTv,
      @NonNull TextView eventTitleTv, @NonNull RotateLayout rotateLayout,
      @NonNull WebView streamWebView) {
    this.rootView = rootView;
    this.appBarContentLayout = appBarContentLayout;
    this.eventLeagueTv = eventLeagueTv;
    this.eventTitleTv = eventTitleTv;
    this.rotateLayout = rotateLayout;
    this.streamWebView = streamWebView;
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventWebviewStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventWebviewStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become params suited to it, but
    // attaching is left to addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_webview_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventWebviewStreamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBarContentLayout;
      LinearLayout appBarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarContentLayout == null) {
        break missingId;
      }

      id = R.id.eventLeagueTv;
      TextView eventLeagueTv = ViewBindings.findChildViewById(rootView, id);
      if (eventLeagueTv == null) {
        break missingId;
      }

      id = R.id.eventTitleTv;
      TextView eventTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTitleTv == null) {
        break missingId;
      }

      // The root is cast between lookups, not after them. A root that is not a RotateLayout throws
      // ClassCastException here, before streamWebView is searched for, and not the missing-view
      // exception.
      RotateLayout rotateLayout = (RotateLayout) rootView;

      id = R.id.streamWebView;
      WebView streamWebView = ViewBindings.findChildViewById(rootView, id);
      if (streamWebView == null) {
        break missingId;
      }

      return new FragmentEventWebviewStreamBinding((RotateLayout) rootView, appBarContentLayout,
          eventLeagueTv, eventTitleTv, rotateLayout, streamWebView);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
