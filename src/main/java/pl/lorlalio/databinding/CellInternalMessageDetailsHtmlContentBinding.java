/*
 * Wraps the cell_internal_message_details_html_content layout, whose root is itself a WebView. The
 * same view is exposed both as the root and as the internalMessageDetailsWV field, and no child
 * lookup takes place.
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

public final class CellInternalMessageDetailsHtmlContentBinding implements ViewBinding {
  @NonNull
  private final WebView root;

  /**
   * Same object as root, because bind passes the one root view for both parameters.
   */
  @NonNull
  public final WebView internalMessageDetailsWV;

  private CellInternalMessageDetailsHtmlContentBinding(@NonNull WebView root,
      @NonNull WebView internalMessageDetailsWV) {
    this.root = root;
    this.internalMessageDetailsWV = internalMessageDetailsWV;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return root;
  }

  @NonNull
  public static CellInternalMessageDetailsHtmlContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given: no container layout params are applied, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellInternalMessageDetailsHtmlContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, only supplies layout params; attaching is separate and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_internal_message_details_html_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellInternalMessageDetailsHtmlContentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime; this check fails early with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused instead of searching for a child, and the cast throws ClassCastException
    // if the root is not a WebView.
    WebView internalMessageDetailsWV = (WebView) rootView;

    return new CellInternalMessageDetailsHtmlContentBinding((WebView) rootView,
        internalMessageDetailsWV);
  }
}
