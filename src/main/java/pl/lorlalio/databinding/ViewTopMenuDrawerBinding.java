/*
 * Binds the view_top_menu_drawer layout: inflate builds the ConstraintLayout tree and passes it to
 * bind, which finds the single tabText child and returns a binding over it and the root, or throws
 * naming the missing id.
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

public final class ViewTopMenuDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although named tabText, this is an ImageView; ViewTopMenuItemBinding maps the same id to a
   * TextView, so the two bindings are not interchangeable.
   */
  @NonNull
  public final ImageView tabText;

  private ViewTopMenuDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopMenuDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopMenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_top_menu_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopMenuDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabText;
      ImageView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new ViewTopMenuDrawerBinding((ConstraintLayout) rootView, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
