/*
 * Binds the two TextViews of the cell_contact layout under a ConstraintLayout root. inflate builds
 * the layout, and bind looks up contactEmailTv and then contactTitleTv. The private constructor
 * stores both, and a missing one raises an exception naming its resource.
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

public final class CellContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactEmailTv;

  @NonNull
  public final TextView contactTitleTv;

  private CellContactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contactEmailTv,
      @NonNull TextView contactTitleTv) {
    this.rootView = rootView;
    this.contactEmailTv = contactEmailTv;
    this.contactTitleTv = contactTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_contact, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // contactEmailTv is looked up first, so when both views are absent the exception names
    // contactEmailTv.
    missingId: {
      id = R.id.contactEmailTv;
      TextView contactEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailTv == null) {
        break missingId;
      }

      id = R.id.contactTitleTv;
      TextView contactTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new CellContactBinding((ConstraintLayout) rootView, contactEmailTv,
          contactTitleTv);
    }
    // Reached only through a break, with id still holding the id of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
