/*
 * Binds the fragment_account_limits layout, exposing a text view for accepting limits and the
 * limits list alongside the ConstraintLayout root. Both inflate methods end in bind, which
 * requires both children and otherwise throws a NullPointerException naming the missing id.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class FragmentAccountLimitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptLimitsTv;

  @NonNull
  public final RecyclerView accountLimitsRv;

  private FragmentAccountLimitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptLimitsTv, @NonNull RecyclerView accountLimitsRv) {
    this.rootView = rootView;
    this.acceptLimitsTv = acceptLimitsTv;
    this.accountLimitsRv = accountLimitsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLimitsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // acceptLimitsTv is checked first, so when both views are missing the message names only
    // acceptLimitsTv.
    missingId: {
      id = R.id.acceptLimitsTv;
      TextView acceptLimitsTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptLimitsTv == null) {
        break missingId;
      }

      id = R.id.accountLimitsRv;
      RecyclerView accountLimitsRv = ViewBindings.findChildViewById(rootView, id);
      if (accountLimitsRv == null) {
        break missingId;
      }

      // Reached only once both lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentAccountLimitsBinding((ConstraintLayout) rootView, acceptLimitsTv,
          accountLimitsRv);
    }
    // id still holds the id of the failed lookup here, so its resource name says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
