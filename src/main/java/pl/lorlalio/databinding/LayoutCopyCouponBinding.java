/*
 * Binds layout_copy_coupon: the ConstraintLayout root is also exposed as
 * copyCouponClickableLayout, and six children are found by ID into final fields. The two inflate
 * overloads build the tree and hand it to bind, which is also the entry point for a tree inflated
 * elsewhere. A binding is built only when every required child exists; otherwise bind throws,
 * naming the first absent one.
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

/**
 * Fields are set once by the private constructor, and only bind calls it.
 */
public final class LayoutCopyCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout copyCouponClickableLayout;

  @NonNull
  public final TextView copyCouponTitleTv;

  @NonNull
  public final ImageView couponAddIv;

  @NonNull
  public final TextView couponAddTv;

  @NonNull
  public final ImageView couponReplaceIv;

  @NonNull
  public final TextView couponReplaceTv;

  @NonNull
  public final View separatorView;

  private LayoutCopyCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout copyCouponClickableLayout, @NonNull TextView copyCouponTitleTv,
      @NonNull ImageView couponAddIv, @NonNull TextView couponAddTv,
      @NonNull ImageView couponReplaceIv, @NonNull TextView couponReplaceTv,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.copyCouponClickableLayout = copyCouponClickableLayout;
    this.copyCouponTitleTv = copyCouponTitleTv;
    this.couponAddIv = couponAddIv;
    this.couponAddTv = couponAddTv;
    this.couponReplaceIv = couponReplaceIv;
    this.couponReplaceTv = couponReplaceTv;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCopyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCopyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call, so a parent given with attachToParent
    // false only shapes layout params; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.layout_copy_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCopyCouponBinding bind(@NonNull View rootView) {
    // Holds the last requested ID so the exception after a break names the first failing lookup,
    // in the order copyCouponTitleTv, couponAddIv, couponAddTv, couponReplaceIv, couponReplaceTv,
    // separatorView.
    int id;
    missingId: {
      // No lookup is done: this field is the root cast, so it equals getRoot, and a root that is
      // not a ConstraintLayout fails with ClassCastException before any child is checked.
      ConstraintLayout copyCouponClickableLayout = (ConstraintLayout) rootView;

      id = R.id.copyCouponTitleTv;
      TextView copyCouponTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (copyCouponTitleTv == null) {
        break missingId;
      }

      id = R.id.couponAddIv;
      ImageView couponAddIv = ViewBindings.findChildViewById(rootView, id);
      if (couponAddIv == null) {
        break missingId;
      }

      id = R.id.couponAddTv;
      TextView couponAddTv = ViewBindings.findChildViewById(rootView, id);
      if (couponAddTv == null) {
        break missingId;
      }

      id = R.id.couponReplaceIv;
      ImageView couponReplaceIv = ViewBindings.findChildViewById(rootView, id);
      if (couponReplaceIv == null) {
        break missingId;
      }

      id = R.id.couponReplaceTv;
      TextView couponReplaceTv = ViewBindings.findChildViewById(rootView, id);
      if (couponReplaceTv == null) {
        break missingId;
      }

      id = R.id.separatorView;
      // Declared as a plain View, so a view of any type with this ID satisfies the lookup.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new LayoutCopyCouponBinding((ConstraintLayout) rootView, copyCouponClickableLayout,
          copyCouponTitleTv, couponAddIv, couponAddTv, couponReplaceIv, couponReplaceTv,
          separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
