/*
 * Binds the fragment_no_network_connection layout to a holder of four required views: two
 * TextViews, an ImageView and refreshBt, a CouponButtonLayout. Both inflate overloads create the
 * tree and hand its root to bind. bind resolves each view by id in field order and either builds
 * the holder through the private constructor or throws at the first missing one. Once built, all
 * fields are final and non-null.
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
import pl.lorlalio.common.customview.couponbutton.CouponButtonLayout;

public final class FragmentNoNetworkConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noNetworkDescriptionTv;

  @NonNull
  public final ImageView noNetworkIconIv;

  @NonNull
  public final TextView noNetworkTitleTv;

  @NonNull
  public final CouponButtonLayout refreshBt;

  private FragmentNoNetworkConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noNetworkDescriptionTv, @NonNull ImageView noNetworkIconIv,
      @NonNull TextView noNetworkTitleTv, @NonNull CouponButtonLayout refreshBt) {
    this.rootView = rootView;
    this.noNetworkDescriptionTv = noNetworkDescriptionTv;
    this.noNetworkIconIv = noNetworkIconIv;
    this.noNetworkTitleTv = noNetworkTitleTv;
    this.refreshBt = refreshBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. The root is not attached by the inflater, so bind
    // always receives this layout's own root.
    View root = inflater.inflate(R.layout.fragment_no_network_connection, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoNetworkConnectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id still set to it.
    int id;
    missingId: {
      id = R.id.noNetworkDescriptionTv;
      TextView noNetworkDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkDescriptionTv == null) {
        break missingId;
      }

      id = R.id.noNetworkIconIv;
      ImageView noNetworkIconIv = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkIconIv == null) {
        break missingId;
      }

      id = R.id.noNetworkTitleTv;
      TextView noNetworkTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkTitleTv == null) {
        break missingId;
      }

      id = R.id.refreshBt;
      // The variable's type casts whatever view carries this id. A view of another class therefore
      // fails here with ClassCastException rather than the missing-view error.
      CouponButtonLayout refreshBt = ViewBindings.findChildViewById(rootView, id);
      if (refreshBt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentNoNetworkConnectionBinding((ConstraintLayout) rootView,
          noNetworkDescriptionTv, noNetworkIconIv, noNetworkTitleTv, refreshBt);
    }
    // getResourceName turns the failing int id back into its package:type/entry name for the
    // message. For example, if refreshBt alone is missing, id is R.id.refreshBt here and the
    // message ends with id/refreshBt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
