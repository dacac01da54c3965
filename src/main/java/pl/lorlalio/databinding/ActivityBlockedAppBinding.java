/*
 * Gives typed access to the four views of the activity_blocked_app layout, which are two text
 * views and two image views under a ConstraintLayout root. inflate builds the layout and passes
 * its root to bind. bind fills the final fields or throws a NullPointerException naming the first
 * id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ActivityBlockedAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView forbetLogoIv;

  @NonNull
  public final ImageView maitananceLogoIv;

  @NonNull
  public final TextView titleTv;

  private ActivityBlockedAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTv, @NonNull ImageView forbetLogoIv,
      @NonNull ImageView maitananceLogoIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.forbetLogoIv = forbetLogoIv;
    this.maitananceLogoIv = maitananceLogoIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, and without a parent its XML layout parameters are not applied.
    // The caller adds it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as this layout's root rather than
    // the parent. addView then attaches it, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.activity_blocked_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.descriptionTv;
      // ViewBindings.findChildViewById searches below the root, not the root itself, and returns
      // null when nothing matches.
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.forbetLogoIv;
      ImageView forbetLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (forbetLogoIv == null) {
        break missingId;
      }

      id = R.id.maitananceLogoIv;
      ImageView maitananceLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (maitananceLogoIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityBlockedAppBinding((ConstraintLayout) rootView, descriptionTv,
          forbetLogoIv, maitananceLogoIv, titleTv);
    }
    // This is reached only by a break, so id holds the first missing view's id. For example, a
    // layout that has every view except titleTv reports titleTv's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
