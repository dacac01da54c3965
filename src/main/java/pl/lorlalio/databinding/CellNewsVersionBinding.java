/*
 * Binds the cell_news_version layout, a ConstraintLayout with three TextViews, to public fields.
 * inflate builds the tree and delegates to bind. bind finds each child by id in the order
 * updateDateTv, updateIsAvailableLabel, versionNameTv and stops at the first one absent. On
 * success the holder keeps the root and the three views; on failure it throws before any holder
 * exists.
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

public final class CellNewsVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView updateDateTv;

  @NonNull
  public final TextView updateIsAvailableLabel;

  @NonNull
  public final TextView versionNameTv;

  private CellNewsVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView updateDateTv, @NonNull TextView updateIsAvailableLabel,
      @NonNull TextView versionNameTv) {
    this.root = rootView;
    this.updateDateTv = updateDateTv;
    this.updateIsAvailableLabel = updateIsAvailableLabel;
    this.versionNameTv = versionNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellNewsVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNewsVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives matching layout params; attaching is done separately so it
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_news_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNewsVersionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Because id is assigned just before each search, a break leaves it on the missing view. If
    // updateDateTv is absent, the later two are never searched and the message names updateDateTv.
    missingId: {
      id = R.id.updateDateTv;
      TextView updateDateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateDateTv == null) {
        break missingId;
      }

      id = R.id.updateIsAvailableLabel;
      TextView updateIsAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (updateIsAvailableLabel == null) {
        break missingId;
      }

      id = R.id.versionNameTv;
      TextView versionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTv == null) {
        break missingId;
      }

      // All three children were found; rootView must be a ConstraintLayout or this cast throws.
      return new CellNewsVersionBinding((ConstraintLayout) rootView, updateDateTv,
          updateIsAvailableLabel, versionNameTv);
    }
    // Resolves the numeric id to its package:type/entry name so the exception text is readable;
    // getResourceName itself throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
