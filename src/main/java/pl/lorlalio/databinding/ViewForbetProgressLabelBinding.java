/*
 * Binds a layout whose root view is itself the progress view, so no child is looked up and both
 * fields point at the same View object. inflate inflates the layout detached, adds it to parent
 * when attachToParent is true, then calls bind.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;

public final class ViewForbetProgressLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View progressView;

  private ViewForbetProgressLabelBinding(@NonNull View rootView, @NonNull View progressView) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForbetProgressLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForbetProgressLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_forbet_progress_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForbetProgressLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is passed twice, so progressView and getRoot() return one object and a change made
    // through either shows in the other.
    return new ViewForbetProgressLabelBinding(rootView, rootView);
  }
}
