/*
 * Binds the coupons filter layout, whose root is a frame layout, to nineteen typed child
 * references. These are eight checkboxes, two date fields with their input layouts, and assorted
 * text, icon, loading and background views. inflate creates the views and hands the root to bind.
 * bind resolves the children in alphabetical order of their ids and builds the binding only when
 * every one is found, otherwise throwing a NullPointerException naming the first missing id. The
 * binding only holds references; it sets no listeners or state on any view.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.loader.ForbetLoadingView;

public final class ViewCouponsFilterLayoutBinding implements ViewBinding {
  /**
   * A FrameLayout, unlike the field couponFilterLayout, which is a ConstraintLayout found beneath
   * this root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox accumulatorCouponCb;

  @NonNull
  public final AppCompatCheckBox allCouponsCb;

  @NonNull
  public final AppCompatCheckBox cashoutCouponCb;

  @NonNull
  public final ImageView closeIconIv;

  @NonNull
  public final ConstraintLayout couponFilterLayout;

  /**
   * dimnessBehindLayout and fastCouponBackgroundView are typed as plain View, so only View methods
   * are available without a cast.
   */
  @NonNull
  public final View dimnessBehindLayout;

  @NonNull
  public final View fastCouponBackgroundView;

  @NonNull
  public final TextView fastCouponTitleTv;

  @NonNull
  public final TextView filterDescriptionTv;

  /**
   * Each date EditText and its TextInputLayout are bound separately by their own ids, so neither
   * is reached through the other.
   */
  @NonNull
  public final EditText fromDateEt;

  @NonNull
  public final TextInputLayout fromDateLayout;

  /**
   * The same field name and type appear in the coupon layout binding. Each binding looks the view
   * up under its own inflated root, so the two references are independent.
   */
  @NonNull
  public final ForbetLoadingView loadingView;

  @NonNull
  public final AppCompatCheckBox lostCouponCb;

  @NonNull
  public final AppCompatCheckBox outstandingCouponCb;

  @NonNull
  public final AppCompatCheckBox singleCouponCb;

  @NonNull
  public final AppCompatCheckBox systemCouponCb;

  @NonNull
  public final EditText toDateEt;

  @NonNull
  public final TextInputLayout toDateLayout;

  @NonNull
  public final AppCompatCheckBox wonCouponCb;

  /**
   * Takes nineteen parameters in the same order as the fields. Being private, it is called only
   * from bind, which keeps every field non-null.
   */
  private ViewCouponsFilterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox accumulatorCouponCb, @NonNull AppCompatCheckBox allCouponsCb,
      @NonNull AppCompatCheckBox cashoutCouponCb, @NonNull ImageView closeIconIv,
      @NonNull ConstraintLayout couponFilterLayout, @NonNull View dimnessBehindLayout,
      @NonNull View fastCouponBackgroundView, @NonNull TextView fastCouponTitleTv,
      @NonNull TextView filterDescriptionTv, @NonNull EditText fromDateEt,
      @NonNull TextInputLayout fromDateLayout, @NonNull ForbetLoadingView loadingView,
      @NonNull AppCompatCheckBox lostCouponCb, @NonNull AppCompatCheckBox outstandingCouponCb,
      @NonNull AppCompatCheckBox singleCouponCb, @NonNull AppCompatCheckBox systemCouponCb,
      @NonNull EditText toDateEt, @NonNull TextInputLayout toDateLayout,
      @NonNull AppCompatCheckBox wonCouponCb) {
    this.rootView = rootView;
    this.accumulatorCouponCb = accumulatorCouponCb;
    this.allCouponsCb = allCouponsCb;
    this.cashoutCouponCb = cashoutCouponCb;
    this.closeIconIv = closeIconIv;
    this.couponFilterLayout = couponFilterLayout;
    this.dimnessBehindLayout = dimnessBehindLayout;
    this.fastCouponBackgroundView = fastCouponBackgroundView;
    this.fastCouponTitleTv = fastCouponTitleTv;
    this.filterDescriptionTv = filterDescriptionTv;
    this.fromDateEt = fromDateEt;
    this.fromDateLayout = fromDateLayout;
    this.loadingView = loadingView;
    this.lostCouponCb = lostCouponCb;
    this.outstandingCouponCb = outstandingCouponCb;
    this.singleCouponCb = singleCouponCb;
    this.systemCouponCb = systemCouponCb;
    this.toDateEt = toDateEt;
    this.toDateLayout = toDateLayout;
    this.wonCouponCb = wonCouponCb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent, which is what bind must receive. Attaching, when requested, happens on the next
    // line.
    View root = inflater.inflate(R.layout.view_coupons_filter_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponsFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each of the nineteen steps sets id, looks the view up and breaks on
    // null. The code after the block therefore runs only on failure, and id always names the view
    // that failed.
    missingId: {
      id = R.id.accumulatorCouponCb;
      AppCompatCheckBox accumulatorCouponCb = ViewBindings.findChildViewById(rootView, id);
      if (accumulatorCouponCb == null) {
        break missingId;
      }

      id = R.id.allCouponsCb;
      AppCompatCheckBox allCouponsCb = ViewBindings.findChildViewById(rootView, id);
      if (allCouponsCb == null) {
        break missingId;
      }

      id = R.id.cashoutCouponCb;
      AppCompatCheckBox cashoutCouponCb = ViewBindings.findChildViewById(rootView, id);
      if (cashoutCouponCb == null) {
        break missingId;
      }

      id = R.id.closeIconIv;
      ImageView closeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIconIv == null) {
        break missingId;
      }

      id = R.id.couponFilterLayout;
      ConstraintLayout couponFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponFilterLayout == null) {
        break missingId;
      }

      id = R.id.dimnessBehindLayout;
      View dimnessBehindLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimnessBehindLayout == null) {
        break missingId;
      }

      id = R.id.fastCouponBackgroundView;
      View fastCouponBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (fastCouponBackgroundView == null) {
        break missingId;
      }

      id = R.id.fastCouponTitleTv;
      TextView fastCouponTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fastCouponTitleTv == null) {
        break missingId;
      }

      id = R.id.filterDescriptionTv;
      TextView filterDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (filterDescriptionTv == null) {
        break missingId;
      }

      id = R.id.fromDateEt;
      EditText fromDateEt = ViewBindings.findChildViewById(rootView, id);
      if (fromDateEt == null) {
        break missingId;
      }

      id = R.id.fromDateLayout;
      TextInputLayout fromDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromDateLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ForbetLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lostCouponCb;
      AppCompatCheckBox lostCouponCb = ViewBindings.findChildViewById(rootView, id);
      if (lostCouponCb == null) {
        break missingId;
      }

      id = R.id.outstandingCouponCb;
      AppCompatCheckBox outstandingCouponCb = ViewBindings.findChildViewById(rootView, id);
      if (outstandingCouponCb == null) {
        break missingId;
      }

      id = R.id.singleCouponCb;
      AppCompatCheckBox singleCouponCb = ViewBindings.findChildViewById(rootView, id);
      if (singleCouponCb == null) {
        break missingId;
      }

      id = R.id.systemCouponCb;
      AppCompatCheckBox systemCouponCb = ViewBindings.findChildViewById(rootView, id);
      if (systemCouponCb == null) {
        break missingId;
      }

      id = R.id.toDateEt;
      EditText toDateEt = ViewBindings.findChildViewById(rootView, id);
      if (toDateEt == null) {
        break missingId;
      }

      id = R.id.toDateLayout;
      TextInputLayout toDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (toDateLayout == null) {
        break missingId;
      }

      // wonCouponCb is checked last, so a missing wonCouponCb is reported only when the eighteen
      // views before it were all found.
      id = R.id.wonCouponCb;
      AppCompatCheckBox wonCouponCb = ViewBindings.findChildViewById(rootView, id);
      if (wonCouponCb == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout; otherwise
      // ClassCastException is thrown after all lookups have succeeded.
      return new ViewCouponsFilterLayoutBinding((FrameLayout) rootView, accumulatorCouponCb, allCouponsCb,
          cashoutCouponCb, closeIconIv, couponFilterLayout, dimnessBehindLayout,
          fastCouponBackgroundView, fastCouponTitleTv, filterDescriptionTv, fromDateEt, fromDateLayout,
          loadingView, lostCouponCb, outstandingCouponCb, singleCouponCb, systemCouponCb, toDateEt,
          toDateLayout, wonCouponCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. For example, with both closeIconIv and toDateEt
    // absent, the message names closeIconIv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
