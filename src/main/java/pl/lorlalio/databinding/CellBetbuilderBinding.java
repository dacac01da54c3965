/*
 * Binds the cell_betbuilder layout, whose root LinearLayout holds two text views for the bet
 * builder title and description. inflate builds the tree and calls bind. bind finds the two text
 * views by id, throwing a NullPointerException that names the first missing one, and reuses the
 * root itself as the third field.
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

public final class CellBetbuilderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betbuilderDescriptionTv;

  @NonNull
  public final TextView betbuilderTv;

  /**
   * Same object as rootView and getRoot(); it is never looked up by id.
   */
  @NonNull
  public final LinearLayout singleActiveBonusEnableCl;

  private CellBetbuilderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView betbuilderDescriptionTv, @NonNull TextView betbuilderTv,
      @NonNull LinearLayout singleActiveBonusEnableCl) {
    this.rootView = rootView;
    this.betbuilderDescriptionTv = betbuilderDescriptionTv;
    this.betbuilderTv = betbuilderTv;
    this.singleActiveBonusEnableCl = singleActiveBonusEnableCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBetbuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBetbuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The root is added below
    // only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_betbuilder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBetbuilderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.betbuilderDescriptionTv;
      TextView betbuilderDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (betbuilderDescriptionTv == null) {
        break missingId;
      }

      id = R.id.betbuilderTv;
      TextView betbuilderTv = ViewBindings.findChildViewById(rootView, id);
      if (betbuilderTv == null) {
        break missingId;
      }

      // The root is taken directly as this view, so the view passed to bind must be a LinearLayout
      // or this cast throws ClassCastException.
      LinearLayout singleActiveBonusEnableCl = (LinearLayout) rootView;

      return new CellBetbuilderBinding((LinearLayout) rootView, betbuilderDescriptionTv,
          betbuilderTv, singleActiveBonusEnableCl);
    }
    // Reached only when a lookup breaks out; id then holds the view that was missing, e.g.
    // betbuilderTv when only the description was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
