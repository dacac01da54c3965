/*
 * Wraps the views of one inflated nested-category row so callers reach its eight child views
 * through typed final fields instead of repeated lookups. Either inflate overload builds the view
 * tree from R.layout.item_nested_category and hands the root to bind. bind looks up each child by
 * ID, stops on the first one that is absent, and otherwise constructs the binding. The instance
 * holds nothing beyond these references, so it has no call-order rules once it is built.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ItemNestedCategoryBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind casts the view it receives to
   * LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final RelativeLayout categoryContentLayout;

  @NonNull
  public final TextView categoryLiveEventsCounterTv;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final TextView categoryPregameCounterTv;

  @NonNull
  public final LinearLayout counterContainer;

  @NonNull
  public final ImageView favouriteIv;

  @NonNull
  public final View separator;

  private ItemNestedCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull RelativeLayout categoryContentLayout,
      @NonNull TextView categoryLiveEventsCounterTv, @NonNull TextView categoryNameTv,
      @NonNull TextView categoryPregameCounterTv, @NonNull LinearLayout counterContainer,
      @NonNull ImageView favouriteIv, @NonNull View separator) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.categoryContentLayout = categoryContentLayout;
    this.categoryLiveEventsCounterTv = categoryLiveEventsCounterTv;
    this.categoryNameTv = categoryNameTv;
    this.categoryPregameCounterTv = categoryPregameCounterTv;
    this.counterContainer = counterContainer;
    this.favouriteIv = favouriteIv;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNestedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false, so the parent only supplies layout parameters;
   * the root is then added by hand when asked. parent must be non-null whenever attachToParent is
   * true, since addView is called on it.
   */
  @NonNull
  public static ItemNestedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nested_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNestedCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets every failed lookup jump past the constructor with id still holding
    // the ID just searched; findChildViewById searches the children of rootView, not rootView
    // itself. Example: with favouriteIv and separator both absent, the break after the favouriteIv
    // lookup leaves id equal to R.id.favouriteIv, so only that ID is reported.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.categoryContentLayout;
      RelativeLayout categoryContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryContentLayout == null) {
        break missingId;
      }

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

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // passed root is not a LinearLayout.
      return new ItemNestedCategoryBinding((LinearLayout) rootView, arrowIv, categoryContentLayout,
          categoryLiveEventsCounterTv, categoryNameTv, categoryPregameCounterTv, counterContainer,
          favouriteIv, separator);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and the failure is raised as a NullPointerException instead of a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
