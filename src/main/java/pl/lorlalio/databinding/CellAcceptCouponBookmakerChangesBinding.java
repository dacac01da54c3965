/*
 * Wraps the coupon bookmaker changes cell, whose root is a WarningFrameView, in a typed binding.
 * inflate creates the layout and passes its root to bind, which needs no child lookups because the
 * only exposed view is the root itself.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.warningframe.WarningFrameView;

public final class CellAcceptCouponBookmakerChangesBinding implements ViewBinding {
  @NonNull
  private final WarningFrameView rootView;

  /**
   * Same object as the root returned by getRoot(); bind assigns both from one cast.
   */
  @NonNull
  public final WarningFrameView unsupportedVersionView;

  private CellAcceptCouponBookmakerChangesBinding(@NonNull WarningFrameView rootView,
      @NonNull WarningFrameView unsupportedVersionView) {
    this.rootView = rootView;
    this.unsupportedVersionView = unsupportedVersionView;
  }

  @Override
  @NonNull
  public WarningFrameView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAcceptCouponBookmakerChangesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAcceptCouponBookmakerChangesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_accept_coupon_bookmaker_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAcceptCouponBookmakerChangesBinding bind(@NonNull View rootView) {
    // This bind does no child lookup that would otherwise fail on a null root, so it needs its own
    // guard. The cast below throws ClassCastException if the root is some other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WarningFrameView unsupportedVersionView = (WarningFrameView) rootView;

    return new CellAcceptCouponBookmakerChangesBinding((WarningFrameView) rootView,
        unsupportedVersionView);
  }
}
