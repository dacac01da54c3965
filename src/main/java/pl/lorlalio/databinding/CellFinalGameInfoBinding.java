/*
 * Binds the cell_final_game_info layout to typed fields for its event name, event time, game
 * counter and separator views. inflate builds the tree from the layout resource and passes the
 * root to bind. bind looks up the four children by id in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names it. Otherwise it returns a binding whose
 * final fields keep those views for its lifetime.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellFinalGameInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventNameTv;

  @NonNull
  public final TextView eventTimeTv;

  @NonNull
  public final TextView gameCounterTv;

  /**
   * Held as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View separatorView;

  private CellFinalGameInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventNameTv, @NonNull TextView eventTimeTv, @NonNull TextView gameCounterTv,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.eventNameTv = eventNameTv;
    this.eventTimeTv = eventTimeTv;
    this.gameCounterTv = gameCounterTv;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFinalGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFinalGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root for bind. When
    // attachToParent is true, the root is added by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_final_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFinalGameInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one, so a break leaves it naming the
      // view that failed. For example, if gameCounterTv is missing, the message names it even
      // though eventNameTv and eventTimeTv were found.
      id = R.id.eventNameTv;
      TextView eventNameTv = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTv == null) {
        break missingId;
      }

      id = R.id.eventTimeTv;
      TextView eventTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeTv == null) {
        break missingId;
      }

      id = R.id.gameCounterTv;
      TextView gameCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (gameCounterTv == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new CellFinalGameInfoBinding((ConstraintLayout) rootView, eventNameTv, eventTimeTv,
          gameCounterTv, separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
