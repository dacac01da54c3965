/*
 * Binds the cell_game_additional_results layout, which uses the same eight child ids and view
 * types as the additional result tile binding but its own layout resource. inflate builds the view
 * tree and passes the root to bind. bind resolves the children one by one and returns a binding
 * with every field set, or stops at the first missing id and throws a NullPointerException
 * carrying that id's resource name. The fields are final, so a binding always refers to the views
 * found at bind time.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yy.mobile.rollingtextview.RollingTextView;

import pl.lorlalio.R;

public final class CellGameAdditionalResultsBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalInfoDescriptionColumn1Tv;

  @NonNull
  public final TextView additionalInfoDescriptionColumn2Tv;

  @NonNull
  public final RollingTextView firstAdditionalInfoColumn1Tv;

  @NonNull
  public final RollingTextView firstAdditionalInfoColumn2Tv;

  /**
   * A ConstraintLayout Group, whose visibility setting applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group firstColumnGroup;

  @NonNull
  public final RollingTextView secondAdditionalInfoColumn1Tv;

  @NonNull
  public final RollingTextView secondAdditionalInfoColumn2Tv;

  @NonNull
  public final Group secondColumnGroup;

  private CellGameAdditionalResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalInfoDescriptionColumn1Tv,
      @NonNull TextView additionalInfoDescriptionColumn2Tv,
      @NonNull RollingTextView firstAdditionalInfoColumn1Tv,
      @NonNull RollingTextView firstAdditionalInfoColumn2Tv, @NonNull Group firstColumnGroup,
      @NonNull RollingTextView secondAdditionalInfoColumn1Tv,
      @NonNull RollingTextView secondAdditionalInfoColumn2Tv, @NonNull Group secondColumnGroup) {
    this.rootView = rootView;
    this.additionalInfoDescriptionColumn1Tv = additionalInfoDescriptionColumn1Tv;
    this.additionalInfoDescriptionColumn2Tv = additionalInfoDescriptionColumn2Tv;
    this.firstAdditionalInfoColumn1Tv = firstAdditionalInfoColumn1Tv;
    this.firstAdditionalInfoColumn2Tv = firstAdditionalInfoColumn2Tv;
    this.firstColumnGroup = firstColumnGroup;
    this.secondAdditionalInfoColumn1Tv = secondAdditionalInfoColumn1Tv;
    this.secondAdditionalInfoColumn2Tv = secondAdditionalInfoColumn2Tv;
    this.secondColumnGroup = secondColumnGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGameAdditionalResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached and gets no layout parameters generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGameAdditionalResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout parameters during inflation. Attaching is left to addView,
    // so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.cell_game_additional_results, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGameAdditionalResultsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Each step records the id first and then looks it up. For example, if
      // secondAdditionalInfoColumn1Tv is absent, five lookups have succeeded and id holds
      // R.id.secondAdditionalInfoColumn1Tv when the block exits.
      id = R.id.additionalInfoDescriptionColumn1Tv;
      TextView additionalInfoDescriptionColumn1Tv = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoDescriptionColumn1Tv == null) {
        break missingId;
      }

      id = R.id.additionalInfoDescriptionColumn2Tv;
      TextView additionalInfoDescriptionColumn2Tv = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoDescriptionColumn2Tv == null) {
        break missingId;
      }

      id = R.id.firstAdditionalInfoColumn1Tv;
      // The declared type decides the cast inside the generic lookup. A view that is not a
      // RollingTextView under this id fails with ClassCastException, not with the missing-view
      // message.
      RollingTextView firstAdditionalInfoColumn1Tv = ViewBindings.findChildViewById(rootView, id);
      if (firstAdditionalInfoColumn1Tv == null) {
        break missingId;
      }

      id = R.id.firstAdditionalInfoColumn2Tv;
      RollingTextView firstAdditionalInfoColumn2Tv = ViewBindings.findChildViewById(rootView, id);
      if (firstAdditionalInfoColumn2Tv == null) {
        break missingId;
      }

      id = R.id.firstColumnGroup;
      Group firstColumnGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstColumnGroup == null) {
        break missingId;
      }

      id = R.id.secondAdditionalInfoColumn1Tv;
      RollingTextView secondAdditionalInfoColumn1Tv = ViewBindings.findChildViewById(rootView, id);
      if (secondAdditionalInfoColumn1Tv == null) {
        break missingId;
      }

      id = R.id.secondAdditionalInfoColumn2Tv;
      RollingTextView secondAdditionalInfoColumn2Tv = ViewBindings.findChildViewById(rootView, id);
      if (secondAdditionalInfoColumn2Tv == null) {
        break missingId;
      }

      id = R.id.secondColumnGroup;
      Group secondColumnGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondColumnGroup == null) {
        break missingId;
      }

      // All eight views were found at this point. A root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new CellGameAdditionalResultsBinding((ConstraintLayout) rootView,
          additionalInfoDescriptionColumn1Tv, additionalInfoDescriptionColumn2Tv,
          firstAdditionalInfoColumn1Tv, firstAdditionalInfoColumn2Tv, firstColumnGroup,
          secondAdditionalInfoColumn1Tv, secondAdditionalInfoColumn2Tv, secondColumnGroup);
    }
    // getResourceName yields the full resource name, so the message identifies the view without
    // relying on the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
