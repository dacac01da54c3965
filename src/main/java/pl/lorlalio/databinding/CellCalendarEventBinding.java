/*
 * Provides typed references to the cell_calendar_event layout, a ConstraintLayout row showing an
 * event name, league, time, sport icon, live stream and tracker icons, and a separator. Callers
 * get an instance from inflate, which inflates the layout and defers to bind, or call bind
 * directly on a root they already hold. bind resolves the seven children by id in order and builds
 * the binding only if all are found. The first missing id is reported in a NullPointerException.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellCalendarEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventLigueTv;

  @NonNull
  public final TextView eventNameTv;

  @NonNull
  public final ImageView liveStreamIconIv;

  /**
   * A plain View used as a divider. bind requires it, so a layout variant without it fails to
   * bind.
   */
  @NonNull
  public final View separatorLastItem;

  @NonNull
  public final ImageView sportIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView trackerIconIv;

  /**
   * Called only from bind once every child has been found, so no parameter is ever null.
   */
  private CellCalendarEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventLigueTv, @NonNull TextView eventNameTv,
      @NonNull ImageView liveStreamIconIv, @NonNull View separatorLastItem,
      @NonNull ImageView sportIv, @NonNull TextView timeTv, @NonNull ImageView trackerIconIv) {
    this.rootView = rootView;
    this.eventLigueTv = eventLigueTv;
    this.eventNameTv = eventNameTv;
    this.liveStreamIconIv = liveStreamIconIv;
    this.separatorLastItem = separatorLastItem;
    this.sportIv = sportIv;
    this.timeTv = timeTv;
    this.trackerIconIv = trackerIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root even when a parent is given; the
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.cell_calendar_event, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root already inflated from cell_calendar_event, such as a recycled row. The root must
   * be a ConstraintLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static CellCalendarEventBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.eventLigueTv;
      TextView eventLigueTv = ViewBindings.findChildViewById(rootView, id);
      if (eventLigueTv == null) {
        break missingId;
      }

      id = R.id.eventNameTv;
      TextView eventNameTv = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTv == null) {
        break missingId;
      }

      id = R.id.liveStreamIconIv;
      ImageView liveStreamIconIv = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamIconIv == null) {
        break missingId;
      }

      id = R.id.separatorLastItem;
      View separatorLastItem = ViewBindings.findChildViewById(rootView, id);
      if (separatorLastItem == null) {
        break missingId;
      }

      id = R.id.sportIv;
      ImageView sportIv = ViewBindings.findChildViewById(rootView, id);
      if (sportIv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.trackerIconIv;
      ImageView trackerIconIv = ViewBindings.findChildViewById(rootView, id);
      if (trackerIconIv == null) {
        break missingId;
      }

      return new CellCalendarEventBinding((ConstraintLayout) rootView, eventLigueTv, eventNameTv,
          liveStreamIconIv, separatorLastItem, sportIv, timeTv, trackerIconIv);
    }
    // Only reached through break. For example, if sportIv is missing, id is R.id.sportIv and
    // timeTv and trackerIconIv are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
