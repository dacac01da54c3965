/*
 * Holds typed references to the two required views of the coupon details layout, a loading view
 * and the coupon list. inflate turns the layout into views and passes the root to bind. bind finds
 * both children by id and returns a binding wrapping them with the FrameLayout root, or throws,
 * naming the first one it could not find.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.loader.ForbetLoadingView;

public final class FragmentCouponsDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ForbetLoadingView cashoutProceedView;

  @NonNull
  public final RecyclerView couponRv;

  /**
   * Called only from bind, after both lookups returned non-null views.
   */
  private FragmentCouponsDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ForbetLoadingView cashoutProceedView, @NonNull RecyclerView couponRv) {
    this.rootView = rootView;
    this.cashoutProceedView = cashoutProceedView;
    this.couponRv = couponRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens through addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupons_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id keeps the value of the lookup that failed; cashoutProceedView is checked first, so it is
    // the one reported when both are missing.
    missingId: {
      id = R.id.cashoutProceedView;
      ForbetLoadingView cashoutProceedView = ViewBindings.findChildViewById(rootView, id);
      if (cashoutProceedView == null) {
        break missingId;
      }

      id = R.id.couponRv;
      RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
      if (couponRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new FragmentCouponsDetailsBinding((FrameLayout) rootView, cashoutProceedView,
          couponRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
