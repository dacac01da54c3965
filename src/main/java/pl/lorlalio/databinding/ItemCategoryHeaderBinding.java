/*
 * Inflates a category header row and binds its one TextView under a LinearLayout root. Both
 * inflate overloads go through bind, which throws a NullPointerException naming headerNameTv when
 * that view is absent and otherwise returns the binding.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ItemCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerNameTv;

  private ItemCategoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerNameTv) {
    this.rootView = rootView;
    this.headerNameTv = headerNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached. Attachment happens through addView
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHeaderBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.headerNameTv;
      TextView headerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (headerNameTv == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ItemCategoryHeaderBinding((LinearLayout) rootView, headerNameTv);
    }
    // Reached only after the break; getResourceName turns the ID into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
