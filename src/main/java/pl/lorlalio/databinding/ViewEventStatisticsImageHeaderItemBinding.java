/*
 * Wraps a layout whose root is itself an ImageView with no children to look up, so bind only
 * checks the view for null and casts it.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;

public final class ViewEventStatisticsImageHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewEventStatisticsImageHeaderItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventStatisticsImageHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventStatisticsImageHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_event_statistics_image_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventStatisticsImageHeaderItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time. This check makes a null fail with
    // a NullPointerException naming rootView instead of building a holder around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an ImageView.
    return new ViewEventStatisticsImageHeaderItemBinding((ImageView) rootView);
  }
}
