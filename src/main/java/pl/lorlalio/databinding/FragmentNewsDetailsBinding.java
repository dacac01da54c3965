/*
 * Binds the fragment_news_details layout, whose root must be a FrameLayout, to a holder exposing
 * its one required WebView. Inflate builds the tree and passes its root to bind. bind looks the
 * WebView up by id and either returns the holder or throws with that id's resource name.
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

public final class FragmentNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView newsDetailsWV;

  private FragmentNewsDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull WebView newsDetailsWV) {
    this.rootView = rootView;
    this.newsDetailsWV = newsDetailsWV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root. Attaching happens below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id still set to it.
    int id;
    missingId: {
      id = R.id.newsDetailsWV;
      WebView newsDetailsWV = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsWV == null) {
        break missingId;
      }

      // Reached only if the WebView was found. The cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new FragmentNewsDetailsBinding((FrameLayout) rootView, newsDetailsWV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
