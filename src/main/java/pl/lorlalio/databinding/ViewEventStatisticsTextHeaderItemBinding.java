/*
 * Wraps a layout whose root is a single TextView, so the binding looks up no children and getRoot
 * returns that text view. inflate always inflates without attaching, adds the root to parent only
 * when attachToParent is true, and hands the result to bind.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;

public final class ViewEventStatisticsTextHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewEventStatisticsTextHeaderItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventStatisticsTextHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventStatisticsTextHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_event_statistics_text_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventStatisticsTextHeaderItemBinding bind(@NonNull View rootView) {
    // The explicit check is needed because the annotation alone does not stop a null argument; the
    // cast below then requires the root to be a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewEventStatisticsTextHeaderItemBinding((TextView) rootView);
  }
}
