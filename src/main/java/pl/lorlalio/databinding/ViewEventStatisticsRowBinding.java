/*
 * Binds the event statistics row layout, a LinearLayout root with one required child View. Callers
 * get an instance through inflate, which inflates the row resource and passes it to bind, or by
 * calling bind on an already inflated row.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ViewEventStatisticsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View freeRowSpaceView;

  private ViewEventStatisticsRowBinding(@NonNull LinearLayout rootView,
      @NonNull View freeRowSpaceView) {
    this.rootView = rootView;
    this.freeRowSpaceView = freeRowSpaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventStatisticsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventStatisticsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root, and attaching is done manually. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_event_statistics_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventStatisticsRowBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // If the child is absent, id still holds its id at the break, so the exception names
    // freeRowSpaceView's resource.
    missingId: {
      id = R.id.freeRowSpaceView;
      View freeRowSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (freeRowSpaceView == null) {
        break missingId;
      }

      return new ViewEventStatisticsRowBinding((LinearLayout) rootView, freeRowSpaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
