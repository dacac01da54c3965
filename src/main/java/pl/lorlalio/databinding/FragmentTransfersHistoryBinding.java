/*
 * Holds typed references to the views of the transfers history layout, so callers avoid repeated
 * id lookups. Both inflate methods create the view tree from the layout resource and pass its root
 * to bind. bind looks up the eight required children in a fixed order and stops at the first one
 * it cannot find, throwing with that id's resource name. If every lookup succeeds, it builds one
 * instance whose fields stay fixed for its lifetime.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.loader.ForbetLoadingView;
import pl.lorlalio.common.customview.placeholder.EmptyListPlaceholder;

public final class FragmentTransfersHistoryBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, typed as the layout's
   * CoordinatorLayout root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView dateFilterIv;

  @NonNull
  public final ConstraintLayout dateFilterLayout;

  @NonNull
  public final TextView dateRangeTv;

  @NonNull
  public final EmptyListPlaceholder emptyTransfersPlaceholder;

  @NonNull
  public final ForbetLoadingView loadingView;

  /**
   * Has the same loader type as loadingView, but it is a separate view found under a different id.
   */
  @NonNull
  public final ForbetLoadingView progressIndicator;

  @NonNull
  public final RecyclerView transfersRv;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private FragmentTransfersHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView dateFilterIv,
      @NonNull ConstraintLayout dateFilterLayout, @NonNull TextView dateRangeTv,
      @NonNull EmptyListPlaceholder emptyTransfersPlaceholder,
      @NonNull ForbetLoadingView loadingView, @NonNull ForbetLoadingView progressIndicator,
      @NonNull RecyclerView transfersRv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dateFilterIv = dateFilterIv;
    this.dateFilterLayout = dateFilterLayout;
    this.dateRangeTv = dateRangeTv;
    this.emptyTransfersPlaceholder = emptyTransfersPlaceholder;
    this.loadingView = loadingView;
    this.progressIndicator = progressIndicator;
    this.transfersRv = transfersRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransfersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransfersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // always false so the inflated root itself comes back. When attachToParent is true, parent
    // must be non-null because it is used on the next line.
    View root = inflater.inflate(R.layout.fragment_transfers_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransfersHistoryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // The labeled block gives every failed lookup one exit. Each break skips the return and falls
    // through to the throw, with id still holding the view that was missing.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one checked,
      // starting with appbar, is reported.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      id = R.id.dateRangeTv;
      TextView dateRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeTv == null) {
        break missingId;
      }

      id = R.id.emptyTransfersPlaceholder;
      EmptyListPlaceholder emptyTransfersPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyTransfersPlaceholder == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ForbetLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ForbetLoadingView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.transfersRv;
      RecyclerView transfersRv = ViewBindings.findChildViewById(rootView, id);
      if (transfersRv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout. Any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new FragmentTransfersHistoryBinding((CoordinatorLayout) rootView, appbar, dateFilterIv,
          dateFilterLayout, dateRangeTv, emptyTransfersPlaceholder, loadingView, progressIndicator,
          transfersRv);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view. For example, it ends in id/transfersRv when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
