/*
 * Inflates or binds the coupon button layout and exposes its constraint layout root and three
 * child views as final fields. Both inflate overloads end in bind, which looks up each child by
 * resource id in a fixed order. It builds the instance only when every child is found. The
 * constructor is private, so bind is the only way to get an instance, and a missing child stops
 * binding with a NullPointerException naming that child's resource.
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

public final class ViewCouponButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View buttonBackground;

  @NonNull
  public final ImageView buttonIconIv;

  @NonNull
  public final TextView buttonTextTv;

  private ViewCouponButtonBinding(@NonNull ConstraintLayout rootView, @NonNull View buttonBackground,
      @NonNull ImageView buttonIconIv, @NonNull TextView buttonTextTv) {
    this.rootView = rootView;
    this.buttonBackground = buttonBackground;
    this.buttonIconIv = buttonIconIv;
    this.buttonTextTv = buttonTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take the root's layout params from, and the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added afterwards, and
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_coupon_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still holds the id of the first view
    // not found; ids after it are never searched.
    missingId: {
      id = R.id.buttonBackground;
      View buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.buttonIconIv;
      ImageView buttonIconIv = ViewBindings.findChildViewById(rootView, id);
      if (buttonIconIv == null) {
        break missingId;
      }

      id = R.id.buttonTextTv;
      TextView buttonTextTv = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextTv == null) {
        break missingId;
      }

      return new ViewCouponButtonBinding((ConstraintLayout) rootView, buttonBackground,
          buttonIconIv, buttonTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
