/*
 * Builds a typed holder for the views of the cell_game_outcome layout. inflate creates the view
 * tree, and bind resolves six child views by id in a fixed order, then passes them with the root
 * to the private constructor. The root is kept both as rootView and as outcomeLayout. If any child
 * id is absent, bind throws with that id's resource name.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import pl.lorlalio.R;

public final class CellGameOutcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView arrowUpIv;

  @NonNull
  public final ImageView blockedIv;

  /**
   * Same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout outcomeLayout;

  @NonNull
  public final TextView outcomeTypeTv;

  @NonNull
  public final TextView outcomeValueTv;

  /**
   * Typed as ShimmerFrameLayout from the Facebook shimmer library, so the layout must declare that
   * class, or a subclass, under this id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  private CellGameOutcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull ImageView arrowUpIv, @NonNull ImageView blockedIv,
      @NonNull ConstraintLayout outcomeLayout, @NonNull TextView outcomeTypeTv,
      @NonNull TextView outcomeValueTv, @NonNull ShimmerFrameLayout shimmerFrameLayout) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.arrowUpIv = arrowUpIv;
    this.blockedIv = blockedIv;
    this.outcomeLayout = outcomeLayout;
    this.outcomeTypeTv = outcomeTypeTv;
    this.outcomeValueTv = outcomeValueTv;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGameOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGameOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached by the inflater; attachment,
    // when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_game_outcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, as long as all six child ids exist below it and the root
   * is a ConstraintLayout.
   */
  @NonNull
  public static CellGameOutcomeBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.arrowUpIv;
      ImageView arrowUpIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpIv == null) {
        break missingId;
      }

      id = R.id.blockedIv;
      ImageView blockedIv = ViewBindings.findChildViewById(rootView, id);
      if (blockedIv == null) {
        break missingId;
      }

      // No lookup for the root, because ViewBindings.findChildViewById skips rootView itself; the
      // root is cast and reused, and the cast fails if it is not a ConstraintLayout.
      ConstraintLayout outcomeLayout = (ConstraintLayout) rootView;

      id = R.id.outcomeTypeTv;
      TextView outcomeTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeTypeTv == null) {
        break missingId;
      }

      id = R.id.outcomeValueTv;
      TextView outcomeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeValueTv == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block.
      return new CellGameOutcomeBinding((ConstraintLayout) rootView, arrowIv, arrowUpIv, blockedIv,
          outcomeLayout, outcomeTypeTv, outcomeValueTv, shimmerFrameLayout);
    }
    // id is whichever lookup failed. For example, it is R.id.outcomeTypeTv if that TextView is
    // absent while the three image views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
