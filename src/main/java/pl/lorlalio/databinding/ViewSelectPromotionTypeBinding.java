/*
 * Binds the views of the promotion type selection layout to public final fields. bind takes
 * chooseLayout as the root itself by casting it to ConstraintLayout before any lookup. It then
 * searches five children by ID: a close icon, a scroll view, a separator, a title and a radio
 * group. Any missing child stops the search with a NullPointerException that names it. inflate
 * builds the root detached, adds it to parent when asked, and then binds it.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ViewSelectPromotionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; it is not a separate child.
   */
  @NonNull
  public final ConstraintLayout chooseLayout;

  @NonNull
  public final ImageView closeButtonIv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RadioGroup typesRg;

  private ViewSelectPromotionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chooseLayout, @NonNull ImageView closeButtonIv,
      @NonNull ScrollView scrollView, @NonNull View separatorView, @NonNull TextView titleTv,
      @NonNull RadioGroup typesRg) {
    this.rootView = rootView;
    this.chooseLayout = chooseLayout;
    this.closeButtonIv = closeButtonIv;
    this.scrollView = scrollView;
    this.separatorView = separatorView;
    this.titleTv = titleTv;
    this.typesRg = typesRg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectPromotionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectPromotionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_select_promotion_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectPromotionTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root rather than searched, and placed first so that a root which is not a
      // ConstraintLayout fails with ClassCastException before any child lookup; id is still
      // unassigned, but no break can occur before the first assignment.
      ConstraintLayout chooseLayout = (ConstraintLayout) rootView;

      id = R.id.closeButtonIv;
      ImageView closeButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonIv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Typed as plain View, so a widget of any kind with this ID satisfies the lookup.
      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.typesRg;
      RadioGroup typesRg = ViewBindings.findChildViewById(rootView, id);
      if (typesRg == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new ViewSelectPromotionTypeBinding((ConstraintLayout) rootView, chooseLayout,
          closeButtonIv, scrollView, separatorView, titleTv, typesRg);
    }
    // Example: with closeButtonIv and scrollView present but separatorView absent, id is
    // R.id.separatorView here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
