/*
 * Follows the same pattern for a value-item layout whose root is one TextView: no children are
 * looked up, and the binding just holds the root. inflate hands the root to bind after optionally
 * adding it to a parent, which must be non-null when attachToParent is true.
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

public final class ViewEventStatisticsTextValueItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewEventStatisticsTextValueItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventStatisticsTextValueItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventStatisticsTextValueItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_event_statistics_text_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventStatisticsTextValueItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than later; a root that is not a
    // TextView fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewEventStatisticsTextValueItemBinding((TextView) rootView);
  }
}
