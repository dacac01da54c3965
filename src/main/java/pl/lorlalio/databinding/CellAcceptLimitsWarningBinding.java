/*
 * Binds the limits warning cell, whose root is a WarningFrameView and which exposes no child
 * views. inflate creates the root, and bind checks it for null and casts it; getRoot() is the only
 * access the binding gives.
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

public final class CellAcceptLimitsWarningBinding implements ViewBinding {
  @NonNull
  private final WarningFrameView rootView;

  private CellAcceptLimitsWarningBinding(@NonNull WarningFrameView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WarningFrameView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAcceptLimitsWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, the parent must be non-null, because the root is added to it with
   * addView after inflation rather than by the inflater.
   */
  @NonNull
  public static CellAcceptLimitsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_accept_limits_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAcceptLimitsWarningBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellAcceptLimitsWarningBinding((WarningFrameView) rootView);
  }
}
