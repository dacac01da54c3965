/*
 * Wraps the cell_internal_message_details_date layout: a ConstraintLayout root holding four
 * TextViews, a label and a value for each of two dates. inflate builds the view tree and passes it
 * to bind. bind resolves the four children by id in field order. It stops at the first one that is
 * absent and reports its resource name in a NullPointerException. On success every field is
 * non-null and final.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellInternalMessageDetailsDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView expireDateLabelTv;

  @NonNull
  public final TextView expireDateTv;

  @NonNull
  public final TextView receiveDateLabelTv;

  @NonNull
  public final TextView receiveDateTv;

  private CellInternalMessageDetailsDateBinding(@NonNull ConstraintLayout root,
      @NonNull TextView expireDateLabelTv, @NonNull TextView expireDateTv,
      @NonNull TextView receiveDateLabelTv, @NonNull TextView receiveDateTv) {
    this.root = root;
    this.expireDateLabelTv = expireDateLabelTv;
    this.expireDateTv = expireDateTv;
    this.receiveDateLabelTv = receiveDateLabelTv;
    this.receiveDateTv = receiveDateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellInternalMessageDetailsDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellInternalMessageDetailsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. The parent only contributes
    // layout params, and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_internal_message_details_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellInternalMessageDetailsDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The children are checked in a fixed order, so only the first missing id is reported even
    // when several are absent.
    missingId: {
      id = R.id.expireDateLabelTv;
      TextView expireDateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (expireDateLabelTv == null) {
        break missingId;
      }

      id = R.id.expireDateTv;
      TextView expireDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expireDateTv == null) {
        break missingId;
      }

      id = R.id.receiveDateLabelTv;
      TextView receiveDateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveDateLabelTv == null) {
        break missingId;
      }

      id = R.id.receiveDateTv;
      TextView receiveDateTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveDateTv == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws.
      return new CellInternalMessageDetailsDateBinding((ConstraintLayout) rootView,
          expireDateLabelTv, expireDateTv, receiveDateLabelTv, receiveDateTv);
    }
    // Suppose the three views before it resolve but receiveDateTv does not: id still holds
    // R.id.receiveDateTv, and that resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
