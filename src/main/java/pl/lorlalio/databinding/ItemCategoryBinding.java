/*
 * Inflates a category row layout under a LinearLayout root and binds seven views: three TextViews,
 * a nested LinearLayout, two ImageViews and a plain View. Both inflate overloads pass the inflated
 * root to bind, which resolves each view by ID in field order and constructs the binding only when
 * none is missing. The first absent ID ends binding with a NullPointerException carrying its
 * resource name, so any view removed from the layout must also be removed here.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryLiveEventsCounterTv;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final TextView categoryPregameCounterTv;

  /**
   * Found by ID under the root; it is a LinearLayout nested inside the root, not the root that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout counterContainer;

  @NonNull
  public final ImageView disciplineIv;

  @NonNull
  public final ImageView favouriteIv;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View separator;

  private ItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryLiveEventsCounterTv, @NonNull TextView categoryNameTv,
      @NonNull TextView categoryPregameCounterTv, @NonNull LinearLayout counterContainer,
      @NonNull ImageView disciplineIv, @NonNull ImageView favouriteIv, @NonNull View separator) {
    this.rootView = rootView;
    this.categoryLiveEventsCounterTv = categoryLiveEventsCounterTv;
    this.categoryNameTv = categoryNameTv;
    this.categoryPregameCounterTv = categoryPregameCounterTv;
    this.counterContainer = counterContainer;
    this.disciplineIv = disciplineIv;
    this.favouriteIv = favouriteIv;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; the explicit addView below handles attachment.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    // The seven lookups run in field order. For example, if categoryNameTv and separator are both
    // missing, the break at categoryNameTv leaves id set to its ID, so only that view is named.
    missingId: {
      id = R.id.categoryLiveEventsCounterTv;
      TextView categoryLiveEventsCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryLiveEventsCounterTv == null) {
        break missingId;
      }

      id = R.id.categoryNameTv;
      TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.categoryPregameCounterTv;
      TextView categoryPregameCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryPregameCounterTv == null) {
        break missingId;
      }

      id = R.id.counterContainer;
      LinearLayout counterContainer = ViewBindings.findChildViewById(rootView, id);
      if (counterContainer == null) {
        break missingId;
      }

      id = R.id.disciplineIv;
      ImageView disciplineIv = ViewBindings.findChildViewById(rootView, id);
      if (disciplineIv == null) {
        break missingId;
      }

      id = R.id.favouriteIv;
      ImageView favouriteIv = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIv == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which keeps every @NonNull field
      // valid.
      return new ItemCategoryBinding((LinearLayout) rootView, categoryLiveEventsCounterTv,
          categoryNameTv, categoryPregameCounterTv, counterContainer, disciplineIv, favouriteIv,
          separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
