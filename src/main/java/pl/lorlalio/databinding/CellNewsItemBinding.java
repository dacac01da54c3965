/*
 * Binds the cell_news_item layout, a ConstraintLayout holding three TextViews, to typed fields.
 * inflate creates the view tree and calls bind. bind looks up each child by id in a fixed order
 * and either builds the holder or throws, naming the first child it could not find. Callers then
 * work through the public fields and getRoot().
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

public final class CellNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView attentionLabelTv;

  @NonNull
  public final TextView newsDescriptionTv;

  @NonNull
  public final TextView newsLabelTv;

  private CellNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attentionLabelTv, @NonNull TextView newsDescriptionTv,
      @NonNull TextView newsLabelTv) {
    this.root = rootView;
    this.attentionLabelTv = attentionLabelTv;
    this.newsDescriptionTv = newsDescriptionTv;
    this.newsLabelTv = newsLabelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while false defers attaching to the explicit addView call.
    View root = inflater.inflate(R.layout.cell_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNewsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Each lookup sets id before searching, so at any break id names the view that failed. For
    // example, if attentionLabelTv and newsDescriptionTv are found but newsLabelTv is not, id is
    // R.id.newsLabelTv when control reaches the throw.
    missingId: {
      id = R.id.attentionLabelTv;
      TextView attentionLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionLabelTv == null) {
        break missingId;
      }

      id = R.id.newsDescriptionTv;
      TextView newsDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (newsDescriptionTv == null) {
        break missingId;
      }

      id = R.id.newsLabelTv;
      TextView newsLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (newsLabelTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new CellNewsItemBinding((ConstraintLayout) rootView, attentionLabelTv,
          newsDescriptionTv, newsLabelTv);
    }
    // getResourceName turns the int id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
