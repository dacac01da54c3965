/*
 * Inflates or wraps the fragment_cashout_completed layout, a RelativeLayout root with two required
 * TextViews, and exposes them as final fields. inflate creates the tree, and bind resolves the
 * children or throws for the first missing one.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class FragmentCashoutCompletedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootRelativeLayout;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView headerTv;

  /**
   * Private; called only from bind once both TextViews have been found.
   */
  private FragmentCashoutCompletedBinding(@NonNull RelativeLayout rootRelativeLayout,
      @NonNull TextView closeTv, @NonNull TextView headerTv) {
    this.rootRelativeLayout = rootRelativeLayout;
    this.closeTv = closeTv;
    this.headerTv = headerTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootRelativeLayout;
  }

  @NonNull
  public static FragmentCashoutCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashoutCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while attachToRoot false keeps the returned view the
    // RelativeLayout itself.
    View root = inflater.inflate(R.layout.fragment_cashout_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashoutCompletedBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id kept for the error.
    int id;
    // closeTv is checked before headerTv, so a layout lacking both reports closeTv.
    missingId: {
      id = R.id.closeTv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when both children
      // were found.
      return new FragmentCashoutCompletedBinding((RelativeLayout) rootView, closeTv, headerTv);
    }
    // Only reached after a break, with id still set to the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
