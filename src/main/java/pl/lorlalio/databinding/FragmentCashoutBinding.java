/*
 * Inflates or wraps the fragment_cashout layout: a FrameLayout root with a LinearLayout, a custom
 * loading view and seven TextViews. inflate builds the tree and defers to bind. bind finds all
 * nine children by id in a fixed order and stores them in a binding, or throws naming the first id
 * not found. All references are taken once, so the binding is tied to the tree passed to bind.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.loader.ForbetLoadingView;

/**
 * Nine public fields plus a private root, all non-null once constructed, because the private
 * constructor runs only after every lookup has passed.
 */
public final class FragmentCashoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootFrameLayout;

  @NonNull
  public final TextView cashoutAmoutTv;

  @NonNull
  public final LinearLayout cashoutContainer;

  @NonNull
  public final ForbetLoadingView cashoutLoadingView;

  @NonNull
  public final TextView cashoutPayoutTv;

  @NonNull
  public final TextView cashoutTitleTv;

  @NonNull
  public final TextView possibleWinningTv;

  /**
   * Typed as TextView, so the layout view with this id must be a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView refreshBt;

  @NonNull
  public final TextView stakeTv;

  @NonNull
  public final TextView transactionIdTv;

  private FragmentCashoutBinding(@NonNull FrameLayout rootFrameLayout,
      @NonNull TextView cashoutAmoutTv, @NonNull LinearLayout cashoutContainer,
      @NonNull ForbetLoadingView cashoutLoadingView, @NonNull TextView cashoutPayoutTv,
      @NonNull TextView cashoutTitleTv, @NonNull TextView possibleWinningTv,
      @NonNull TextView refreshBt, @NonNull TextView stakeTv,
      @NonNull TextView transactionIdTv) {
    this.rootFrameLayout = rootFrameLayout;
    this.cashoutAmoutTv = cashoutAmoutTv;
    this.cashoutContainer = cashoutContainer;
    this.cashoutLoadingView = cashoutLoadingView;
    this.cashoutPayoutTv = cashoutPayoutTv;
    this.cashoutTitleTv = cashoutTitleTv;
    this.possibleWinningTv = possibleWinningTv;
    this.refreshBt = refreshBt;
    this.stakeTv = stakeTv;
    this.transactionIdTv = transactionIdTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrameLayout;
  }

  /**
   * Creates a detached tree with no layout params on its root; the caller adds getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root is always the inflated FrameLayout that
    // bind casts, never parent.
    View root = inflater.inflate(R.layout.fragment_cashout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already built from this layout, not only one from inflate; rootView must be
   * a FrameLayout or the final cast throws.
   */
  @NonNull
  public static FragmentCashoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id kept for the error.
    int id;
    // The first absent view in lookup order ends the search. For example, with stakeTv and
    // transactionIdTv both missing, the first seven lookups pass, the eighth fails on stakeTv, and
    // transactionIdTv is never checked.
    missingId: {
      id = R.id.cashoutAmoutTv;
      TextView cashoutAmoutTv = ViewBindings.findChildViewById(rootView, id);
      if (cashoutAmoutTv == null) {
        break missingId;
      }

      id = R.id.cashoutContainer;
      LinearLayout cashoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashoutContainer == null) {
        break missingId;
      }

      id = R.id.cashoutLoadingView;
      ForbetLoadingView cashoutLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (cashoutLoadingView == null) {
        break missingId;
      }

      id = R.id.cashoutPayoutTv;
      TextView cashoutPayoutTv = ViewBindings.findChildViewById(rootView, id);
      if (cashoutPayoutTv == null) {
        break missingId;
      }

      id = R.id.cashoutTitleTv;
      TextView cashoutTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cashoutTitleTv == null) {
        break missingId;
      }

      id = R.id.possibleWinningTv;
      TextView possibleWinningTv = ViewBindings.findChildViewById(rootView, id);
      if (possibleWinningTv == null) {
        break missingId;
      }

      id = R.id.refreshBt;
      TextView refreshBt = ViewBindings.findChildViewById(rootView, id);
      if (refreshBt == null) {
        break missingId;
      }

      id = R.id.stakeTv;
      TextView stakeTv = ViewBindings.findChildViewById(rootView, id);
      if (stakeTv == null) {
        break missingId;
      }

      id = R.id.transactionIdTv;
      TextView transactionIdTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; six of them are TextViews, so
      // swapping two compiles but binds the wrong views to the fields.
      return new FragmentCashoutBinding((FrameLayout) rootView, cashoutAmoutTv, cashoutContainer,
          cashoutLoadingView, cashoutPayoutTv, cashoutTitleTv, possibleWinningTv, refreshBt, stakeTv,
          transactionIdTv);
    }
    // Turns the int id into its resource name, so in the example above the message ends in
    // id/stakeTv rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
