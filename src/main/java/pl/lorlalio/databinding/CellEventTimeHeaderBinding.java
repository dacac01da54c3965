/*
 * Binds the cell_event_time_header layout. inflate builds the view tree, and bind looks up its
 * single required child, eventTimeHeaderTv. bind then returns a binding with the RelativeLayout
 * root, or throws a NullPointerException carrying the missing id's resource name.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellEventTimeHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView eventTimeHeaderTv;

  private CellEventTimeHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView eventTimeHeaderTv) {
    this.rootView = rootView;
    this.eventTimeHeaderTv = eventTimeHeaderTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEventTimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEventTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so inflate returns the layout root that bind expects. Attaching is
    // a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_event_time_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEventTimeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the view that could not be found.
    int id;
    missingId: {
      id = R.id.eventTimeHeaderTv;
      // Returns null when no view below rootView has this id. A view of another type under this id
      // throws ClassCastException at the assignment.
      TextView eventTimeHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeHeaderTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new CellEventTimeHeaderBinding((RelativeLayout) rootView, eventTimeHeaderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
