/*
 * Binds the web view screen: a WebView field named paymentWV and the toolbar under a
 * RelativeLayout root. inflate loads the layout and passes its root to bind. bind looks up both
 * children by ID and throws with the resource name of the first missing one; otherwise it returns
 * a holder whose fields never change.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.toolbar.ForbetToolbar;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView paymentWV;

  @NonNull
  public final ForbetToolbar toolbar;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull WebView paymentWV,
      @NonNull ForbetToolbar toolbar) {
    this.rootView = rootView;
    this.paymentWV = paymentWV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; when attachToParent is true it must be non-null,
    // as the root is added with addView before bind runs.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.paymentWV;
      WebView paymentWV = ViewBindings.findChildViewById(rootView, id);
      if (paymentWV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ForbetToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed; a root of another type
      // throws ClassCastException.
      return new ActivityWebviewBinding((RelativeLayout) rootView, paymentWV, toolbar);
    }
    // id still holds the ID of the lookup that failed, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
