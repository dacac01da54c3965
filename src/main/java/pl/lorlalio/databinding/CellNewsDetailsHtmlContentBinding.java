/*
 * Wraps the cell_news_details_html_content layout, whose root view is itself a WebView, so the
 * root and newsDetailsWV are the same object. Each inflate overload inflates the layout and passes
 * the root to bind. bind casts the root and builds the holder, and it can also be called on a view
 * inflated elsewhere.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;

public final class CellNewsDetailsHtmlContentBinding implements ViewBinding {
  @NonNull
  private final WebView root;

  @NonNull
  public final WebView newsDetailsWV;

  private CellNewsDetailsHtmlContentBinding(@NonNull WebView rootView,
      @NonNull WebView newsDetailsWV) {
    this.root = rootView;
    this.newsDetailsWV = newsDetailsWV;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return root;
  }

  @NonNull
  public static CellNewsDetailsHtmlContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNewsDetailsHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps the view
    // detached; the addView below attaches it only when attachToParent is set.
    View root = inflater.inflate(R.layout.cell_news_details_html_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNewsDetailsHtmlContentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check turns a null argument into a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a WebView. There is no child lookup because the
    // layout's single view is the root.
    WebView newsDetailsWV = (WebView) rootView;

    return new CellNewsDetailsHtmlContentBinding((WebView) rootView, newsDetailsWV);
  }
}
