/*
 * Binds the views of the fragment_accept_coupons_details layout: a coupon list, accept and reject
 * text views and a progress bar, all under a ConstraintLayout root. Both inflate methods funnel
 * into bind, which finds each child by id in a fixed order and builds the binding only when all
 * four are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first absent id.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class FragmentAcceptCouponsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptCouponTv;

  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final ProgressBar loadingProgressMPB;

  @NonNull
  public final TextView rejectCouponTv;

  private FragmentAcceptCouponsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptCouponTv, @NonNull RecyclerView couponRv,
      @NonNull ProgressBar loadingProgressMPB, @NonNull TextView rejectCouponTv) {
    this.rootView = rootView;
    this.acceptCouponTv = acceptCouponTv;
    this.couponRv = couponRv;
    this.loadingProgressMPB = loadingProgressMPB;
    this.rejectCouponTv = rejectCouponTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptCouponsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptCouponsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but attaches only if asked. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_accept_coupons_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptCouponsDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report, with id still
    // holding the id that failed. If acceptCouponTv exists but couponRv does not, the message
    // names couponRv.
    missingId: {
      id = R.id.acceptCouponTv;
      TextView acceptCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptCouponTv == null) {
        break missingId;
      }

      id = R.id.couponRv;
      RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
      if (couponRv == null) {
        break missingId;
      }

      id = R.id.loadingProgressMPB;
      ProgressBar loadingProgressMPB = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressMPB == null) {
        break missingId;
      }

      id = R.id.rejectCouponTv;
      TextView rejectCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (rejectCouponTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even after
      // every child was found.
      return new FragmentAcceptCouponsDetailsBinding((ConstraintLayout) rootView, acceptCouponTv,
          couponRv, loadingProgressMPB, rejectCouponTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
