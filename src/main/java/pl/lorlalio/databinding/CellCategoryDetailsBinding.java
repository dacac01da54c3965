/*
 * Gives typed references to the cell_category_details layout: a ConstraintLayout with a category
 * icon and name, a league table icon and label, a separator and two ConstraintLayout Group
 * helpers. inflate creates the tree and calls bind. bind looks up the seven children by id in a
 * fixed order and stops at the first missing one with a NullPointerException naming it. The two
 * Group fields let callers change the visibility of all views a group references in one call.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellCategoryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group only references other views by id and draws nothing itself, yet it is still a required
   * child for bind.
   */
  @NonNull
  public final Group categoryGroup;

  @NonNull
  public final ImageView categoryIv;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final Group leagueGroup;

  @NonNull
  public final ImageView leagueTableIv;

  @NonNull
  public final TextView leagueTableTv;

  @NonNull
  public final View separatorView;

  /**
   * Only bind calls this, after all seven lookups have succeeded.
   */
  private CellCategoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group categoryGroup, @NonNull ImageView categoryIv,
      @NonNull TextView categoryNameTv, @NonNull Group leagueGroup,
      @NonNull ImageView leagueTableIv, @NonNull TextView leagueTableTv,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.categoryGroup = categoryGroup;
    this.categoryIv = categoryIv;
    this.categoryNameTv = categoryNameTv;
    this.leagueGroup = leagueGroup;
    this.leagueTableIv = leagueTableIv;
    this.leagueTableTv = leagueTableTv;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so bind receives the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.cell_category_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; its cast runs last, after all lookups.
   */
  @NonNull
  public static CellCategoryDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.categoryGroup;
      Group categoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoryGroup == null) {
        break missingId;
      }

      id = R.id.categoryIv;
      ImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.categoryNameTv;
      TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.leagueGroup;
      Group leagueGroup = ViewBindings.findChildViewById(rootView, id);
      if (leagueGroup == null) {
        break missingId;
      }

      id = R.id.leagueTableIv;
      ImageView leagueTableIv = ViewBindings.findChildViewById(rootView, id);
      if (leagueTableIv == null) {
        break missingId;
      }

      id = R.id.leagueTableTv;
      TextView leagueTableTv = ViewBindings.findChildViewById(rootView, id);
      if (leagueTableTv == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new CellCategoryDetailsBinding((ConstraintLayout) rootView, categoryGroup, categoryIv,
          categoryNameTv, leagueGroup, leagueTableIv, leagueTableTv, separatorView);
    }
    // id is left at the failed step. For example, it is R.id.leagueGroup when categoryGroup,
    // categoryIv and categoryNameTv exist but leagueGroup does not, and the three later views go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
