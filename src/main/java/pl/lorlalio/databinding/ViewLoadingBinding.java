/*
 * Binds a layout rooted at a RelativeLayout to its progress bar and title text, so callers can
 * reach both without their own lookups. Both inflate overloads end in bind, which checks the two
 * children in order. It either returns a complete binding or throws, naming the first absent id.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressMPB;

  @NonNull
  public final TextView loadingTitleTv;

  private ViewLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingProgressMPB, @NonNull TextView loadingTitleTv) {
    this.rootView = rootView;
    this.loadingProgressMPB = loadingProgressMPB;
    this.loadingTitleTv = loadingTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToParent true, addView below attaches
    // the root, and parent must not be null.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The progress bar is checked first, so if both views are absent the message names
      // loadingProgressMPB rather than loadingTitleTv.
      id = R.id.loadingProgressMPB;
      ProgressBar loadingProgressMPB = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressMPB == null) {
        break missingId;
      }

      id = R.id.loadingTitleTv;
      TextView loadingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitleTv == null) {
        break missingId;
      }

      return new ViewLoadingBinding((RelativeLayout) rootView, loadingProgressMPB, loadingTitleTv);
    }
    // Reached only through a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
