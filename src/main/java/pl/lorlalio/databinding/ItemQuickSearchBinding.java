/*
 * Wraps the views of the quick-search result item so callers get its four text views, icon spacer
 * and sport icon as typed fields. Inflation from R.layout.item_quick_search feeds bind, which
 * resolves every child ID in turn. It then either constructs the binding around the FrameLayout
 * root or throws, naming the first absent ID.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ItemQuickSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView liveTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Space spaceBetweenIconAndText;

  @NonNull
  public final ImageView sportIv;

  private ItemQuickSearchBinding(@NonNull FrameLayout rootView, @NonNull TextView categoryNameTv,
      @NonNull TextView dateTv, @NonNull TextView liveTv, @NonNull TextView nameTv,
      @NonNull Space spaceBetweenIconAndText, @NonNull ImageView sportIv) {
    this.rootView = rootView;
    this.categoryNameTv = categoryNameTv;
    this.dateTv = dateTv;
    this.liveTv = liveTv;
    this.nameTv = nameTv;
    this.spaceBetweenIconAndText = spaceBetweenIconAndText;
    this.sportIv = sportIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent for layout parameters; the
    // addView below attaches when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_quick_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks here with id still set to the ID just searched, and the search
    // starts at the root's children, so a root carrying one of these IDs does not count. If liveTv
    // is missing, categoryNameTv and dateTv have already been found but are dropped, and nameTv
    // onward is never searched.
    missingId: {
      id = R.id.categoryNameTv;
      TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.liveTv;
      TextView liveTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.spaceBetweenIconAndText;
      Space spaceBetweenIconAndText = ViewBindings.findChildViewById(rootView, id);
      if (spaceBetweenIconAndText == null) {
        break missingId;
      }

      id = R.id.sportIv;
      ImageView sportIv = ViewBindings.findChildViewById(rootView, id);
      if (sportIv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new ItemQuickSearchBinding((FrameLayout) rootView, categoryNameTv, dateTv, liveTv,
          nameTv, spaceBetweenIconAndText, sportIv);
    }
    // Builds the message from the full resource name of the ID that the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
