/*
 * Inflates the user account details layout and binds its two child views, an empty-list
 * placeholder and a RecyclerView, to final public fields. Both inflate overloads end in bind,
 * which looks up each required view by ID under the root and builds the binding only when all
 * lookups succeed; otherwise it throws, naming the first missing ID.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.placeholder.EmptyListPlaceholder;

public final class FragmentUserAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyListPlaceholder emptyUserInfo;

  @NonNull
  public final RecyclerView userDetailsRv;

  private FragmentUserAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyListPlaceholder emptyUserInfo, @NonNull RecyclerView userDetailsRv) {
    this.rootView = rootView;
    this.emptyUserInfo = emptyUserInfo;
    this.userDetailsRv = userDetailsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive the root's layout
    // params from it. Attaching is done by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAccountDetailsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: if both views are missing, the message names emptyUserInfo,
      // because it is checked first.
      id = R.id.emptyUserInfo;
      EmptyListPlaceholder emptyUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyUserInfo == null) {
        break missingId;
      }

      id = R.id.userDetailsRv;
      RecyclerView userDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsRv == null) {
        break missingId;
      }

      return new FragmentUserAccountDetailsBinding((ConstraintLayout) rootView, emptyUserInfo,
          userDetailsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
