/*
 * Holds typed references to the views of the coupon history layout: the app bar, the filter and
 * coupon lists, the date filter, the empty placeholder, the filter layout, the loading indicator,
 * the nested share-in-chat binding and the swipe-to-refresh container. Callers use inflate, which
 * builds the layout and hands its root to bind, or call bind directly on a root they already have.
 * bind looks up each required child in a fixed order. It either builds the binding through the
 * private constructor or throws, naming the first id it could not find.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
 * Every public field is final and set once by the private constructor, which only bind calls after
 * each lookup succeeded, so none is null on a built instance.
 */
public final class FragmentCouponHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView couponsFilterRv;

  @NonNull
  public final RecyclerView couponsRv;

  @NonNull
  public final ImageView dateFilterIv;

  @NonNull
  public final ConstraintLayout dateFilterLayout;

  @NonNull
  public final EmptyListPlaceholder emptyHistoryPlaceholder;

  @NonNull
  public final CouponsFilterLayout filterCouponsLayout;

  @NonNull
  public final ForbetLoadingView progressIndicator;

  /**
   * Holds the binding of the nested share-in-chat layout rather than a view, so that layout's own
   * views are reached through this object.
   */
  @NonNull
  public final ViewShareCouponsInChatBinding shareCouponsInChatButton;

  @NonNull
  public final SwipeRefreshLayout swipeCouponsLayout;

  /**
   * Both RecyclerView parameters share a type, so swapping couponsFilterRv and couponsRv at the
   * call in bind would still compile while binding the wrong lists.
   */
  private FragmentCouponHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView couponsFilterRv,
      @NonNull RecyclerView couponsRv, @NonNull ImageView dateFilterIv,
      @NonNull ConstraintLayout dateFilterLayout,
      @NonNull EmptyListPlaceholder emptyHistoryPlaceholder,
      @NonNull CouponsFilterLayout filterCouponsLayout, @NonNull ForbetLoadingView progressIndicator,
      @NonNull ViewShareCouponsInChatBinding shareCouponsInChatButton,
      @NonNull SwipeRefreshLayout swipeCouponsLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.couponsFilterRv = couponsFilterRv;
    this.couponsRv = couponsRv;
    this.dateFilterIv = dateFilterIv;
    this.dateFilterLayout = dateFilterLayout;
    this.emptyHistoryPlaceholder = emptyHistoryPlaceholder;
    this.filterCouponsLayout = filterCouponsLayout;
    this.progressIndicator = progressIndicator;
    this.shareCouponsInChatButton = shareCouponsInChatButton;
    this.swipeCouponsLayout = swipeCouponsLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent as a source of layout params only; attaching is done by
    // addView below, and asking for it with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_coupon_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves it set to the id that failed;
    // if couponsRv is missing, id holds R.id.couponsRv and every later lookup is skipped.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns the view cast to the assigned type, so a view with this id but
      // another class throws ClassCastException here instead of being reported missing.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      id = R.id.dateFilterLayout;
      ConstraintLayout dateFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterLayout == null) {
        break missingId;
      }

      id = R.id.emptyHistoryPlaceholder;
      EmptyListPlaceholder emptyHistoryPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryPlaceholder == null) {
        break missingId;
      }

      id = R.id.filterCouponsLayout;
      CouponsFilterLayout filterCouponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterCouponsLayout == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ForbetLoadingView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.shareCouponsInChatButton;
      // Looked up as a plain View because it is wrapped into its own binding on the next line.
      View shareCouponsInChatButton = ViewBindings.findChildViewById(rootView, id);
      if (shareCouponsInChatButton == null) {
        break missingId;
      }
      // Built before swipeCouponsLayout is checked, so if that view is missing this nested binding
      // is made and then dropped.
      ViewShareCouponsInChatBinding binding_shareCouponsInChatButton = ViewShareCouponsInChatBinding.bind(shareCouponsInChatButton);

      id = R.id.swipeCouponsLayout;
      SwipeRefreshLayout swipeCouponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeCouponsLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new FragmentCouponHistoryBinding((CoordinatorLayout) rootView, appbar, couponsFilterRv,
          couponsRv, dateFilterIv, dateFilterLayout, emptyHistoryPlaceholder, filterCouponsLayout,
          progressIndicator, binding_shareCouponsInChatButton, swipeCouponsLayout);
    }
    // getResourceName turns the int id into its package:id/name form, so the message for a missing
    // couponsRv ends in id/couponsRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
