/*
 * Binds the fragment_password_reset_completed layout, rooted at a RelativeLayout, to a holder of
 * its two required TextViews, closeTv and headerTv. Inflate builds the tree and hands its root to
 * bind. bind looks both views up by id and returns the holder, or throws naming the first one not
 * found.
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

public final class FragmentPasswordResetCompletedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView headerTv;

  private FragmentPasswordResetCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeTv, @NonNull TextView headerTv) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.headerTv = headerTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordResetCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordResetCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root. Attachment follows
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_password_reset_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordResetCompletedBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id still set to it.
    int id;
    missingId: {
      id = R.id.closeTv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      // Checked after closeTv, so when both are absent the error reports closeTv, because the
      // first break leaves id unchanged.
      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentPasswordResetCompletedBinding((RelativeLayout) rootView, closeTv, headerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
