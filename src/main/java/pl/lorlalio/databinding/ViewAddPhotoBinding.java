/*
 * Binds the view tree of the view_add_photo layout to typed fields, so callers reach its five
 * child views without their own lookups. Either inflate overload creates the tree and hands it to
 * bind, which checks each required id in turn and builds the immutable holder only when all of
 * them are found. bind can also be called directly on a tree inflated elsewhere.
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

public final class ViewAddPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPhotoIv;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout addPhotoLayout;

  @NonNull
  public final TextView isRequiredTv;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final TextView photoNameTv;

  private ViewAddPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addPhotoIv,
      @NonNull ConstraintLayout addPhotoLayout, @NonNull TextView isRequiredTv,
      @NonNull ImageView photoIv, @NonNull TextView photoNameTv) {
    this.rootView = rootView;
    this.addPhotoIv = addPhotoIv;
    this.addPhotoLayout = addPhotoLayout;
    this.isRequiredTv = isRequiredTv;
    this.photoIv = photoIv;
    this.photoNameTv = photoNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. Calling with attachToParent true and a null parent
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.view_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the wanted view, so a break leaves id naming the first one
    // missing, and that id becomes the message below.
    missingId: {
      id = R.id.addPhotoIv;
      ImageView addPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoIv == null) {
        break missingId;
      }

      ConstraintLayout addPhotoLayout = (ConstraintLayout) rootView;

      id = R.id.isRequiredTv;
      TextView isRequiredTv = ViewBindings.findChildViewById(rootView, id);
      if (isRequiredTv == null) {
        break missingId;
      }

      id = R.id.photoIv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.photoNameTv;
      TextView photoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (photoNameTv == null) {
        break missingId;
      }

      return new ViewAddPhotoBinding((ConstraintLayout) rootView, addPhotoIv, addPhotoLayout,
          isRequiredTv, photoIv, photoNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
