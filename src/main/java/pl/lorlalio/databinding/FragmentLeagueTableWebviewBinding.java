/*
 * Gives typed access to the views of the fragment_league_table_webview layout, which are a
 * ConstraintLayout root and the WebView with id webWidget. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds the WebView and wraps both views, and it can also be
 * called on a tree inflated elsewhere.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class FragmentLeagueTableWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webWidget;

  private FragmentLeagueTableWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webWidget) {
    this.rootView = rootView;
    this.webWidget = webWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueTableWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueTableWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params that suit it, and attaching waits for the
    // next step. attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_league_table_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueTableWebviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Inside the block every path either returns or sets id and breaks. So the code after the
    // block runs only for a missing view, and id is always assigned there.
    missingId: {
      WebView webWidget = ViewBindings.findChildViewById(rootView, R.id.webWidget);
      if (webWidget == null) {
        id = R.id.webWidget;
        break missingId;
      }
      return new FragmentLeagueTableWebviewBinding((ConstraintLayout) rootView, webWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
