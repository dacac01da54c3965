/*
 * Builds a typed holder for the views of the cell_game_live layout, including two sub-layouts that
 * are wrapped in their own binding classes. inflate creates the view tree and passes its root to
 * bind. bind looks up each required child by id in a fixed order; for the two sub-layouts it finds
 * their root by id and delegates to that binding's own bind. The root is stored twice, as rootView
 * and as liveGameCellLayout. Any missing id, in this layout or inside a nested one, makes bind
 * throw.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.celloutcomelayout.CellOutcomeLayout;

public final class CellGameLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSeparatorView;

  /**
   * Binding of a nested sub-layout, created by CellGameAdditionalResultsBinding.bind on the child
   * found under this id.
   */
  @NonNull
  public final CellGameAdditionalResultsBinding cellGameAdditionalResults;

  /**
   * Binding of the nested cell_game_info views; its own fields give access to the views inside
   * that child.
   */
  @NonNull
  public final CellGameInfoBinding cellGameInfo;

  @NonNull
  public final ImageView checkOfferIv;

  @NonNull
  public final ConstraintLayout checkOfferLayout;

  @NonNull
  public final TextView checkOfferTv;

  @NonNull
  public final ImageView gameLockedIv;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout liveGameCellLayout;

  @NonNull
  public final Space marginSpace;

  @NonNull
  public final CellOutcomeLayout outcome1Layout;

  @NonNull
  public final CellOutcomeLayout outcome2Layout;

  @NonNull
  public final CellOutcomeLayout outcome3Layout;

  @NonNull
  public final View separatorView;

  /**
   * Private, so instances only come from bind, after every view and nested binding has been
   * resolved.
   */
  private CellGameLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSeparatorView,
      @NonNull CellGameAdditionalResultsBinding cellGameAdditionalResults,
      @NonNull CellGameInfoBinding cellGameInfo, @NonNull ImageView checkOfferIv,
      @NonNull ConstraintLayout checkOfferLayout, @NonNull TextView checkOfferTv,
      @NonNull ImageView gameLockedIv, @NonNull ConstraintLayout liveGameCellLayout,
      @NonNull Space marginSpace,
      @NonNull CellOutcomeLayout outcome1Layout, @NonNull CellOutcomeLayout outcome2Layout,
      @NonNull CellOutcomeLayout outcome3Layout, @NonNull View separatorView) {
    this.rootView = rootView;
    this.bottomSeparatorView = bottomSeparatorView;
    this.cellGameAdditionalResults = cellGameAdditionalResults;
    this.cellGameInfo = cellGameInfo;
    this.checkOfferIv = checkOfferIv;
    this.checkOfferLayout = checkOfferLayout;
    this.checkOfferTv = checkOfferTv;
    this.gameLockedIv = gameLockedIv;
    this.liveGameCellLayout = liveGameCellLayout;
    this.marginSpace = marginSpace;
    this.outcome1Layout = outcome1Layout;
    this.outcome2Layout = outcome2Layout;
    this.outcome3Layout = outcome3Layout;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGameLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGameLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout parameters only; attaching is done below, so bind runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.cell_game_live, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGameLiveBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.bottomSeparatorView;
      View bottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorView == null) {
        break missingId;
      }

      // The nested sub-layout's root is found by this id like any other child before its own
      // binding is built.
      id = R.id.cellGameAdditionalResults;
      View cellGameAdditionalResults = ViewBindings.findChildViewById(rootView, id);
      if (cellGameAdditionalResults == null) {
        break missingId;
      }
      // Delegates to the nested bind, which throws its own NullPointerException naming the nested
      // view if the sub-layout lacks one of its ids; that exception leaves this bind unchanged.
      CellGameAdditionalResultsBinding binding_cellGameAdditionalResults = CellGameAdditionalResultsBinding.bind(cellGameAdditionalResults);

      id = R.id.cellGameInfo;
      View cellGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (cellGameInfo == null) {
        break missingId;
      }
      // Same delegation for the info cell; CellGameInfoBinding.bind also requires the found view
      // to be a ConstraintLayout.
      CellGameInfoBinding binding_cellGameInfo = CellGameInfoBinding.bind(cellGameInfo);

      id = R.id.checkOfferIv;
      ImageView checkOfferIv = ViewBindings.findChildViewById(rootView, id);
      if (checkOfferIv == null) {
        break missingId;
      }

      id = R.id.checkOfferLayout;
      ConstraintLayout checkOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkOfferLayout == null) {
        break missingId;
      }

      id = R.id.checkOfferTv;
      TextView checkOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (checkOfferTv == null) {
        break missingId;
      }

      id = R.id.gameLockedIv;
      ImageView gameLockedIv = ViewBindings.findChildViewById(rootView, id);
      if (gameLockedIv == null) {
        break missingId;
      }

      // The root is used directly because ViewBindings.findChildViewById only searches below
      // rootView, so it would not match the root even if the root carries this id.
      ConstraintLayout liveGameCellLayout = (ConstraintLayout) rootView;

      // Lookups run in field order, so a layout missing several views reports only the first in
      // this sequence; for example, bottomSeparatorView is reported before separatorView.
      id = R.id.marginSpace;
      Space marginSpace = ViewBindings.findChildViewById(rootView, id);
      if (marginSpace == null) {
        break missingId;
      }

      id = R.id.outcome1Layout;
      CellOutcomeLayout outcome1Layout = ViewBindings.findChildViewById(rootView, id);
      if (outcome1Layout == null) {
        break missingId;
      }

      id = R.id.outcome2Layout;
      CellOutcomeLayout outcome2Layout = ViewBindings.findChildViewById(rootView, id);
      if (outcome2Layout == null) {
        break missingId;
      }

      id = R.id.outcome3Layout;
      CellOutcomeLayout outcome3Layout = ViewBindings.findChildViewById(rootView, id);
      if (outcome3Layout == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Reached only after all lookups and nested binds succeed; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CellGameLiveBinding((ConstraintLayout) rootView, bottomSeparatorView,
          binding_cellGameAdditionalResults, binding_cellGameInfo, checkOfferIv, checkOfferLayout,
          checkOfferTv, gameLockedIv, liveGameCellLayout, marginSpace, outcome1Layout,
          outcome2Layout, outcome3Layout, separatorView);
    }
    // id still holds the value set before the failed lookup, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
