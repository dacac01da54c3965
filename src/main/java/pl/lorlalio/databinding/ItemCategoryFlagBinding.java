/*
 * Inflates a category flag row, binding an AppCompatRadioButton and an ImageView under a
 * LinearLayout root. Both inflate overloads reach bind, which returns the binding only if both
 * views exist in the tree and otherwise throws a NullPointerException naming the first missing ID.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ItemCategoryFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton categoryFlagRb;

  @NonNull
  public final ImageView flagIv;

  private ItemCategoryFlagBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton categoryFlagRb, @NonNull ImageView flagIv) {
    this.rootView = rootView;
    this.categoryFlagRb = categoryFlagRb;
    this.flagIv = flagIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryFlagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its layout attributes are not turned
    // into layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryFlagBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      // The radio button is checked before the flag image; when both are missing, only
      // categoryFlagRb appears in the message.
      id = R.id.categoryFlagRb;
      AppCompatRadioButton categoryFlagRb = ViewBindings.findChildViewById(rootView, id);
      if (categoryFlagRb == null) {
        break missingId;
      }

      id = R.id.flagIv;
      ImageView flagIv = ViewBindings.findChildViewById(rootView, id);
      if (flagIv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; a different root throws
      // ClassCastException.
      return new ItemCategoryFlagBinding((LinearLayout) rootView, categoryFlagRb, flagIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
