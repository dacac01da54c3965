/*
 * Wraps the cell_live_calendar_date_filter layout: a ConstraintLayout root with an ImageView, a
 * TextView and a plain View child. inflate builds the tree and passes it to bind. bind resolves
 * the three children by id in field order and fails with a NullPointerException naming the first
 * missing id. Fields are final, so a binding keeps referring to the views found at bind time.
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

public final class CellLiveCalendarDateFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView dayFilterIv;

  @NonNull
  public final TextView dayFilterTv;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without casting.
   */
  @NonNull
  public final View dayFilterView;

  private CellLiveCalendarDateFilterBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView dayFilterIv, @NonNull TextView dayFilterTv, @NonNull View dayFilterView) {
    this.root = root;
    this.dayFilterIv = dayFilterIv;
    this.dayFilterTv = dayFilterTv;
    this.dayFilterView = dayFilterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellLiveCalendarDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLiveCalendarDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. The parent, if given, supplies layout
    // params, and attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_live_calendar_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLiveCalendarDateFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookup order is dayFilterIv, dayFilterTv, then dayFilterView, and only the first absent one
    // is reported.
    missingId: {
      id = R.id.dayFilterIv;
      ImageView dayFilterIv = ViewBindings.findChildViewById(rootView, id);
      if (dayFilterIv == null) {
        break missingId;
      }

      id = R.id.dayFilterTv;
      TextView dayFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (dayFilterTv == null) {
        break missingId;
      }

      id = R.id.dayFilterView;
      View dayFilterView = ViewBindings.findChildViewById(rootView, id);
      if (dayFilterView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CellLiveCalendarDateFilterBinding((ConstraintLayout) rootView, dayFilterIv,
          dayFilterTv, dayFilterView);
    }
    // For instance, when only dayFilterView is missing, id still equals R.id.dayFilterView and its
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
