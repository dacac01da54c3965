/*
 * Gives typed access to the activate bonus warning cell: a warning icon and a title text inside a
 * ConstraintLayout root that is also exposed as singleActiveBonusEnableCl. inflate creates the
 * layout and passes the root to bind, which looks up the icon and title by ID and throws naming
 * the first missing one. Only these two children can fail lookup; the container field comes from
 * the root without a search.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellActivateBonusWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot(); bind assigns it from the root cast instead of an ID lookup.
   */
  @NonNull
  public final ConstraintLayout singleActiveBonusEnableCl;

  @NonNull
  public final TextView singleActiveBonusEnableTitleTv;

  @NonNull
  public final ImageView warningIv;

  private CellActivateBonusWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout singleActiveBonusEnableCl,
      @NonNull TextView singleActiveBonusEnableTitleTv, @NonNull ImageView warningIv) {
    this.rootView = rootView;
    this.singleActiveBonusEnableCl = singleActiveBonusEnableCl;
    this.singleActiveBonusEnableTitleTv = singleActiveBonusEnableTitleTv;
    this.warningIv = warningIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellActivateBonusWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellActivateBonusWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_activate_bonus_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellActivateBonusWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout singleActiveBonusEnableCl = (ConstraintLayout) rootView;

      // If both children are absent, the title is reported, because it is checked before
      // warningIv.
      id = R.id.singleActiveBonusEnableTitleTv;
      TextView singleActiveBonusEnableTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (singleActiveBonusEnableTitleTv == null) {
        break missingId;
      }

      id = R.id.warningIv;
      ImageView warningIv = ViewBindings.findChildViewById(rootView, id);
      if (warningIv == null) {
        break missingId;
      }

      return new CellActivateBonusWarningBinding((ConstraintLayout) rootView,
          singleActiveBonusEnableCl, singleActiveBonusEnableTitleTv, warningIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
