/*
 * Wraps the cell_internal_message layout, exposing its ConstraintLayout root and three child views
 * (two TextViews and one ImageView) as typed fields. Both inflate methods end in bind, which looks
 * up each child by id and builds the instance. A caller can also pass an existing view tree
 * straight to bind. All fields are final and set once in the private constructor, so a binding
 * stays tied to the view tree it was built from.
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

public final class CellInternalMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView messageIconIv;

  @NonNull
  public final TextView titleTv;

  private CellInternalMessageBinding(@NonNull ConstraintLayout root, @NonNull TextView dateTv,
      @NonNull ImageView messageIconIv, @NonNull TextView titleTv) {
    this.root = root;
    this.dateTv = dateTv;
    this.messageIconIv = messageIconIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellInternalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellInternalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent. A given
    // parent still supplies layout params, and the attaching is done below. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_internal_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellInternalMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.messageIconIv;
      ImageView messageIconIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIconIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CellInternalMessageBinding((ConstraintLayout) rootView, dateTv, messageIconIv,
          titleTv);
    }
    // Suppose dateTv is found but messageIconIv is not: id still holds R.id.messageIconIv when
    // control leaves the block, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
