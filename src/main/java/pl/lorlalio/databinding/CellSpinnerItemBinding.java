/*
 * Binds the cell_spinner_item layout: a RelativeLayout root containing two images, arrowIv and
 * iconIv, and the selectedValueTv text view. bind checks the three ids in that order and returns a
 * binding only when all of them resolve. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and then call bind.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView selectedValueTv;

  private CellSpinnerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIv,
      @NonNull ImageView iconIv, @NonNull TextView selectedValueTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.iconIv = iconIv;
    this.selectedValueTv = selectedValueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and the returned root stays detached for the
   * caller to add.
   */
  @NonNull
  public static CellSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the addView below is the only step that attaches
    // the view.
    View root = inflater.inflate(R.layout.cell_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if iconIv is absent, the selectedValueTv check
    // is skipped and R.id.iconIv is left in id for the error.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.selectedValueTv;
      TextView selectedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedValueTv == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; the three views found become the public fields.
      return new CellSpinnerItemBinding((RelativeLayout) rootView, arrowIv, iconIv,
          selectedValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
