/*
 * Binds the event statistics header layout, whose root is a LinearLayout with one required
 * TextView child. bind fails fast, naming the child's resource, if the layout lacks it.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ViewEventStatisticsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freeSpaceView;

  private ViewEventStatisticsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView freeSpaceView) {
    this.rootView = rootView;
    this.freeSpaceView = freeSpaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root, and attaching is done manually
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_event_statistics_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventStatisticsHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // With a single lookup, the block either returns the holder or falls through to the throw,
    // with id set to freeSpaceView's id.
    missingId: {
      id = R.id.freeSpaceView;
      TextView freeSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (freeSpaceView == null) {
        break missingId;
      }

      return new ViewEventStatisticsHeaderBinding((LinearLayout) rootView, freeSpaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
