/*
 * Inflates or wraps the fragment_betmarket layout and holds typed, non-null references to its
 * CoordinatorLayout root and thirteen required child views. Both inflate overloads end in bind.
 * bind searches the view tree once for each id, in a fixed order. It then either builds the
 * binding through the private constructor or throws, naming the first id it could not find. The
 * references are resolved only at bind time, so a binding stays tied to the one view tree it was
 * built from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.loader.ForbetLoadingView;
import pl.lorlalio.common.customview.placeholder.EmptyListPlaceholder;
import pl.lorlalio.screen.couponshistory.couponsfilterlayout.CouponsFilterLayout;

/**
 * Instances exist only through bind, so every public field holds a view that was actually found
 * under the root.
 */
public final class FragmentBetmarketBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the layout's concrete root
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootCoordinatorLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RecyclerView couponsFilterRv;

  @NonNull
  public final RecyclerView couponsRv;

  @NonNull
  public final ImageView dateFilterIv;

  @NonNull
  public final EmptyListPlaceholder emptyHistoryPlaceholder;

  @NonNull
  public final TextView expirationDateLabelTv;

  @NonNull
  public final CouponsFilterLayout filterCouponsLayout;

  @NonNull
  public final ConstraintLayout filterLayout;

  /**
   * The Guideline is required like the other views, so bind fails if the layout drops it even
   * though it only positions other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ForbetLoadingView progressIndicator;

  @NonNull
  public final TextView stakeWithPossibleWinningLabelTv;

  @NonNull
  public final SwipeRefreshLayout swipeCouponsLayout;

  /**
   * Private so that bind is the only caller, and bind passes only views it has already found.
   */
  private FragmentBetmarketBinding(@NonNull CoordinatorLayout rootCoordinatorLayout,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout constraintLayout2,
      @NonNull RecyclerView couponsFilterRv, @NonNull RecyclerView couponsRv,
      @NonNull ImageView dateFilterIv, @NonNull EmptyListPlaceholder emptyHistoryPlaceholder,
      @NonNull TextView expirationDateLabelTv, @NonNull CouponsFilterLayout filterCouponsLayout,
      @NonNull ConstraintLayout filterLayout, @NonNull Guideline guideline,
      @NonNull ForbetLoadingView progressIndicator,
      @NonNull TextView stakeWithPossibleWinningLabelTv,
      @NonNull SwipeRefreshLayout swipeCouponsLayout) {
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.appbar = appbar;
    this.constraintLayout2 = constraintLayout2;
    this.couponsFilterRv = couponsFilterRv;
    this.couponsRv = couponsRv;
    this.dateFilterIv = dateFilterIv;
    this.emptyHistoryPlaceholder = emptyHistoryPlaceholder;
    this.expirationDateLabelTv = expirationDateLabelTv;
    this.filterCouponsLayout = filterCouponsLayout;
    this.filterLayout = filterLayout;
    this.guideline = guideline;
    this.progressIndicator = progressIndicator;
    this.stakeWithPossibleWinningLabelTv = stakeWithPossibleWinningLabelTv;
    this.swipeCouponsLayout = swipeCouponsLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootCoordinatorLayout;
  }

  /**
   * With no parent the inflater creates no layout params for the root, so the root's layout
   * attributes from the XML have no effect until it is added somewhere.
   */
  @NonNull
  public static FragmentBetmarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static FragmentBetmarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while still returning the layout's own root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_betmarket, parent, false);
    // Attaching by hand after inflation has the same effect as attachToRoot true would, but root
    // keeps pointing at the inflated view rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's CoordinatorLayout root, or the cast at construction throws;
   * views are looked up below rootView, not on rootView itself.
   */
  @NonNull
  public static FragmentBetmarketBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id kept for the error.
    int id;
    // Each failed lookup jumps past the return with id still set to the id being searched. For
    // example, if couponsRv is absent but the three views before it are found, id ends as
    // R.id.couponsRv and no later view is looked up.
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic, so the declared type decides the cast; a view with this id
      // but a different class throws ClassCastException instead of breaking out.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.couponsFilterRv;
      RecyclerView couponsFilterRv = ViewBindings.findChildViewById(rootView, id);
      if (couponsFilterRv == null) {
        break missingId;
      }

      id = R.id.couponsRv;
      RecyclerView couponsRv = ViewBindings.findChildViewById(rootView, id);
      if (couponsRv == null) {
        break missingId;
      }

      id = R.id.dateFilterIv;
      ImageView dateFilterIv = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterIv == null) {
        break missingId;
      }

      id = R.id.emptyHistoryPlaceholder;
      EmptyListPlaceholder emptyHistoryPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryPlaceholder == null) {
        break missingId;
      }

      id = R.id.expirationDateLabelTv;
      TextView expirationDateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateLabelTv == null) {
        break missingId;
      }

      id = R.id.filterCouponsLayout;
      CouponsFilterLayout filterCouponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterCouponsLayout == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ForbetLoadingView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.stakeWithPossibleWinningLabelTv;
      TextView stakeWithPossibleWinningLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (stakeWithPossibleWinningLabelTv == null) {
        break missingId;
      }

      id = R.id.swipeCouponsLayout;
      SwipeRefreshLayout swipeCouponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeCouponsLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new FragmentBetmarketBinding((CoordinatorLayout) rootView, appbar, constraintLayout2,
          couponsFilterRv, couponsRv, dateFilterIv, emptyHistoryPlaceholder, expirationDateLabelTv,
          filterCouponsLayout, filterLayout, guideline, progressIndicator,
          stakeWithPossibleWinningLabelTv, swipeCouponsLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/couponsRv rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
