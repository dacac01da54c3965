/*
 * Builds a typed holder for the views of the cell_game_info layout. Either inflate overload
 * creates the view tree and hands its root to bind. bind looks up twelve child views by id in a
 * fixed order and passes them, with the root cast to ConstraintLayout, to the private constructor.
 * The resulting object only keeps final references and changes no view. If the layout lacks any of
 * the ids, bind throws rather than returning a partial binding.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yy.mobile.rollingtextview.RollingTextView;

import pl.lorlalio.R;

public final class CellGameInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView betarchitektIv;

  @NonNull
  public final TextView eventTimeTv;

  @NonNull
  public final TextView gameCounterTv;

  @NonNull
  public final Barrier gameInfoBarrier;

  /**
   * Typed as RollingTextView from a third-party library, so the layout must declare that class, or
   * a subclass, at this id; otherwise the generic lookup in bind fails with a ClassCastException
   * at the assignment.
   */
  @NonNull
  public final RollingTextView mainResult1Tv;

  @NonNull
  public final RollingTextView mainResult2Tv;

  /**
   * Typed only as View, so any view class declared under this id in the layout is accepted.
   */
  @NonNull
  public final View servingTeam1;

  @NonNull
  public final View servingTeam2;

  @NonNull
  public final ImageView streamIv;

  @NonNull
  public final TextView team1Tv;

  @NonNull
  public final TextView team2Tv;

  @NonNull
  public final ImageView trackerIv;

  /**
   * Private, so instances only come from bind, which guarantees every argument was found; the
   * constructor just stores the references.
   */
  private CellGameInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView betarchitektIv, @NonNull TextView eventTimeTv,
      @NonNull TextView gameCounterTv, @NonNull Barrier gameInfoBarrier,
      @NonNull RollingTextView mainResult1Tv, @NonNull RollingTextView mainResult2Tv,
      @NonNull View servingTeam1, @NonNull View servingTeam2, @NonNull ImageView streamIv,
      @NonNull TextView team1Tv, @NonNull TextView team2Tv, @NonNull ImageView trackerIv) {
    this.rootView = rootView;
    this.betarchitektIv = betarchitektIv;
    this.eventTimeTv = eventTimeTv;
    this.gameCounterTv = gameCounterTv;
    this.gameInfoBarrier = gameInfoBarrier;
    this.mainResult1Tv = mainResult1Tv;
    this.mainResult2Tv = mainResult2Tv;
    this.servingTeam1 = servingTeam1;
    this.servingTeam2 = servingTeam2;
    this.streamIv = streamIv;
    this.team1Tv = team1Tv;
    this.team2Tv = team2Tv;
    this.trackerIv = trackerIv;
  }

  /**
   * Returns the same root view that was passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static CellGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // for that parent without adding the view yet.
    View root = inflater.inflate(R.layout.cell_game_info, parent, false);
    // Attaching is done here by hand, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGameInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break, id still holds the one that was
      // not found. For example, if eventTimeTv is absent, id is R.id.eventTimeTv when the block
      // exits.
      id = R.id.betarchitektIv;
      ImageView betarchitektIv = ViewBindings.findChildViewById(rootView, id);
      if (betarchitektIv == null) {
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

      id = R.id.gameInfoBarrier;
      Barrier gameInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoBarrier == null) {
        break missingId;
      }

      id = R.id.mainResult1Tv;
      RollingTextView mainResult1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mainResult1Tv == null) {
        break missingId;
      }

      id = R.id.mainResult2Tv;
      RollingTextView mainResult2Tv = ViewBindings.findChildViewById(rootView, id);
      if (mainResult2Tv == null) {
        break missingId;
      }

      id = R.id.servingTeam1;
      View servingTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (servingTeam1 == null) {
        break missingId;
      }

      id = R.id.servingTeam2;
      View servingTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (servingTeam2 == null) {
        break missingId;
      }

      id = R.id.streamIv;
      ImageView streamIv = ViewBindings.findChildViewById(rootView, id);
      if (streamIv == null) {
        break missingId;
      }

      id = R.id.team1Tv;
      TextView team1Tv = ViewBindings.findChildViewById(rootView, id);
      if (team1Tv == null) {
        break missingId;
      }

      id = R.id.team2Tv;
      TextView team2Tv = ViewBindings.findChildViewById(rootView, id);
      if (team2Tv == null) {
        break missingId;
      }

      id = R.id.trackerIv;
      ImageView trackerIv = ViewBindings.findChildViewById(rootView, id);
      if (trackerIv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CellGameInfoBinding((ConstraintLayout) rootView, betarchitektIv, eventTimeTv,
          gameCounterTv, gameInfoBarrier, mainResult1Tv, mainResult2Tv, servingTeam1, servingTeam2,
          streamIv, team1Tv, team2Tv, trackerIv);
    }
    // Turns the numeric id into its resource name for the message, resolved through rootView's own
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
