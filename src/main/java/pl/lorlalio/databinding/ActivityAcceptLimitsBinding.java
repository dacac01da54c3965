/*
 * Gives typed access to the views of the activity_accept_limits layout. inflate creates the
 * layout, and bind looks up the text view and the recycler view below the root and keeps them in
 * final fields. Binding fails at once if either view is missing.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ActivityAcceptLimitsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView acceptLimitsTv;

  @NonNull
  public final RecyclerView accountLimitsRv;

  private ActivityAcceptLimitsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView acceptLimitsTv, @NonNull RecyclerView accountLimitsRv) {
    this.rootView = rootView;
    this.acceptLimitsTv = acceptLimitsTv;
    this.accountLimitsRv = accountLimitsRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, so the caller must add it to the screen, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout's own root rather
    // than the parent. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_accept_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptLimitsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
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

      return new ActivityAcceptLimitsBinding((FrameLayout) rootView, acceptLimitsTv,
          accountLimitsRv);
    }
    // getResourceName gives the full package:type/name form of the id for the message. An id with
    // no resource name would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
