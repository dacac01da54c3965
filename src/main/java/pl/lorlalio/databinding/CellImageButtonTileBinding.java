/*
 * Builds a typed holder for the cell_image_button_tile layout, a ConstraintLayout root with two
 * image views. inflate creates the view tree, and bind looks up both images by id, firstImageIV
 * first and then secondImageImageIV, before passing them to the private constructor. If either is
 * absent, bind throws with its resource name.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellImageButtonTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImageIV;

  @NonNull
  public final ImageView secondImageImageIV;

  private CellImageButtonTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImageIV, @NonNull ImageView secondImageImageIV) {
    this.rootView = rootView;
    this.firstImageIV = firstImageIV;
    this.secondImageImageIV = secondImageImageIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellImageButtonTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellImageButtonTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.cell_image_button_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellImageButtonTileBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // id is assigned before each lookup, so after a break it names the image view that was not
    // found.
    missingId: {
      id = R.id.firstImageIV;
      ImageView firstImageIV = ViewBindings.findChildViewById(rootView, id);
      if (firstImageIV == null) {
        break missingId;
      }

      id = R.id.secondImageImageIV;
      ImageView secondImageImageIV = ViewBindings.findChildViewById(rootView, id);
      if (secondImageImageIV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CellImageButtonTileBinding((ConstraintLayout) rootView, firstImageIV,
          secondImageImageIV);
    }
    // getResourceName turns the failing numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
