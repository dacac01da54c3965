/*
 * Wraps the cell_internal_message_details_header layout, a ConstraintLayout root with one
 * ImageView and one TextView child. inflate creates the tree and then calls bind. bind finds the
 * two children by id, in field order, and throws a NullPointerException naming the first one
 * missing. The resulting binding holds final references, so it always points at the view tree it
 * was created from.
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

public final class CellInternalMessageDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView internalMessageIv;

  @NonNull
  public final TextView internalMessageTitleTv;

  private CellInternalMessageDetailsHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView internalMessageIv, @NonNull TextView internalMessageTitleTv) {
    this.root = root;
    this.internalMessageIv = internalMessageIv;
    this.internalMessageTitleTv = internalMessageTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellInternalMessageDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellInternalMessageDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root. Attaching through addView
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_internal_message_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellInternalMessageDetailsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // internalMessageIv is checked before internalMessageTitleTv, so if both are missing only the
    // image view's id is reported.
    missingId: {
      id = R.id.internalMessageIv;
      ImageView internalMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (internalMessageIv == null) {
        break missingId;
      }

      id = R.id.internalMessageTitleTv;
      TextView internalMessageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (internalMessageTitleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CellInternalMessageDetailsHeaderBinding((ConstraintLayout) rootView,
          internalMessageIv, internalMessageTitleTv);
    }
    // id holds whichever lookup failed last; for example, a missing title view leaves
    // R.id.internalMessageTitleTv here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
