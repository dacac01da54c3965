/*
 * Wraps one inflated cell_popular_game_outcome layout, whose root is a ConstraintLayout, and
 * exposes its children as final typed fields. Either inflate overload builds the layout and hands
 * the root to bind. bind resolves each required child by id once and throws on the first one that
 * is missing, so callers get either a fully populated object or an exception.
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

public final class CellPopularGameOutcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView arrowUpIv;

  @NonNull
  public final ImageView blockedIv;

  /**
   * Holds the same object as the private root, because bind assigns the cast root to it instead of
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout outcomeLayout;

  @NonNull
  public final TextView outcomeNameTv;

  @NonNull
  public final TextView outcomeValueTv;

  private CellPopularGameOutcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull ImageView arrowUpIv, @NonNull ImageView blockedIv,
      @NonNull ConstraintLayout outcomeLayout, @NonNull TextView outcomeNameTv,
      @NonNull TextView outcomeValueTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.arrowUpIv = arrowUpIv;
    this.blockedIv = blockedIv;
    this.outcomeLayout = outcomeLayout;
    this.outcomeNameTv = outcomeNameTv;
    this.outcomeValueTv = outcomeValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPopularGameOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPopularGameOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // but still return the inflated root, and attaching is done by hand below. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_popular_game_outcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPopularGameOutcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      // Taken from the root itself; if the root is not a ConstraintLayout this cast throws
      // ClassCastException before the two text views are searched.
      ConstraintLayout outcomeLayout = (ConstraintLayout) rootView;

      id = R.id.outcomeNameTv;
      TextView outcomeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeNameTv == null) {
        break missingId;
      }

      id = R.id.outcomeValueTv;
      TextView outcomeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeValueTv == null) {
        break missingId;
      }

      return new CellPopularGameOutcomeBinding((ConstraintLayout) rootView, arrowIv, arrowUpIv,
          blockedIv, outcomeLayout, outcomeNameTv, outcomeValueTv);
    }
    // Turns the numeric id into its resource name for the message: if blockedIv is absent, arrowIv
    // and arrowUpIv resolve, the break leaves id at R.id.blockedIv, and the exception names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
