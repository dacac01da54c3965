/*
 * Gives typed access to the dialog_betbuilder layout: a WebView, a cancel image and a loading view
 * inside a ConstraintLayout root. inflate builds the tree and hands its root to bind, which
 * resolves the three children by id and passes them to the private constructor. The fields never
 * change after construction and all point into the tree returned by getRoot. A missing child makes
 * bind throw rather than return a partial binding.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.loader.ForbetLoadingView;

public final class DialogBetbuilderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView betBuilderWV;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final ForbetLoadingView loadingView;

  private DialogBetbuilderBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView betBuilderWV, @NonNull ImageView cancelIv,
      @NonNull ForbetLoadingView loadingView) {
    this.rootView = rootView;
    this.betBuilderWV = betBuilderWV;
    this.cancelIv = cancelIv;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBetbuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBetbuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. Attaching is done
    // by hand below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_betbuilder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order betBuilderWV, cancelIv, loadingView, so only the first
   * missing one is named. A child whose id matches but whose type differs fails with
   * ClassCastException at its assignment.
   */
  @NonNull
  public static DialogBetbuilderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.betBuilderWV;
      WebView betBuilderWV = ViewBindings.findChildViewById(rootView, id);
      if (betBuilderWV == null) {
        break missingId;
      }

      id = R.id.cancelIv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ForbetLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed, so a wrong root
      // type shows up as ClassCastException and not as a missing-view error.
      return new DialogBetbuilderBinding((ConstraintLayout) rootView, betBuilderWV, cancelIv,
          loadingView);
    }
    // Reached only through a break, and each break follows its own assignment, so id is the id of
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
