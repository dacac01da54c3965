/*
 * Holds typed references to six children of the layout_share_coupon layout plus its
 * ConstraintLayout root. inflate produces the root, and bind resolves the children in declaration
 * order. bind also aliases the root as shareCouponClickableLayout, so anything set on that field
 * acts on the whole inflated layout. A missing child makes bind throw a NullPointerException that
 * names it, so callers get every view or none.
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

public final class LayoutShareCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponShareAsImageIv;

  @NonNull
  public final TextView couponShareAsImageTv;

  @NonNull
  public final ImageView couponShareAsUrlIv;

  @NonNull
  public final TextView couponShareAsUrlTv;

  /**
   * Declared only as View, so callers see no subtype methods without a cast.
   */
  @NonNull
  public final View separatorView;

  /**
   * Same object as rootView, so a listener or state set here applies to the entire inflated
   * layout.
   */
  @NonNull
  public final ConstraintLayout shareCouponClickableLayout;

  @NonNull
  public final TextView shareCouponTitleTv;

  private LayoutShareCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView couponShareAsImageIv, @NonNull TextView couponShareAsImageTv,
      @NonNull ImageView couponShareAsUrlIv, @NonNull TextView couponShareAsUrlTv,
      @NonNull View separatorView, @NonNull ConstraintLayout shareCouponClickableLayout,
      @NonNull TextView shareCouponTitleTv) {
    this.rootView = rootView;
    this.couponShareAsImageIv = couponShareAsImageIv;
    this.couponShareAsImageTv = couponShareAsImageTv;
    this.couponShareAsUrlIv = couponShareAsUrlIv;
    this.couponShareAsUrlTv = couponShareAsUrlTv;
    this.separatorView = separatorView;
    this.shareCouponClickableLayout = shareCouponClickableLayout;
    this.shareCouponTitleTv = shareCouponTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching happens separately, so bind
    // always gets the layout root rather than the parent, and a null parent is allowed only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.layout_share_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; when several ids are absent, only the first one met is
      // reported.
      id = R.id.couponShareAsImageIv;
      ImageView couponShareAsImageIv = ViewBindings.findChildViewById(rootView, id);
      if (couponShareAsImageIv == null) {
        break missingId;
      }

      id = R.id.couponShareAsImageTv;
      TextView couponShareAsImageTv = ViewBindings.findChildViewById(rootView, id);
      if (couponShareAsImageTv == null) {
        break missingId;
      }

      id = R.id.couponShareAsUrlIv;
      ImageView couponShareAsUrlIv = ViewBindings.findChildViewById(rootView, id);
      if (couponShareAsUrlIv == null) {
        break missingId;
      }

      id = R.id.couponShareAsUrlTv;
      TextView couponShareAsUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (couponShareAsUrlTv == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // No lookup here, since the root is reused. Because this cast sits between two checks, a
      // root that is not a ConstraintLayout throws ClassCastException only after the first five
      // children were found.
      ConstraintLayout shareCouponClickableLayout = (ConstraintLayout) rootView;

      id = R.id.shareCouponTitleTv;
      TextView shareCouponTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shareCouponTitleTv == null) {
        break missingId;
      }

      return new LayoutShareCouponBinding((ConstraintLayout) rootView, couponShareAsImageIv,
          couponShareAsImageTv, couponShareAsUrlIv, couponShareAsUrlTv, separatorView,
          shareCouponClickableLayout, shareCouponTitleTv);
    }
    // id still holds the failed lookup. For example, a missing separatorView yields a resource
    // name ending in id/separatorView, appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
