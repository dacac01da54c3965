/*
 * Binds the fragment_password_reset_input layout, rooted at a RelativeLayout, to a holder of five
 * required views: three TextViews, a ForbetInputField and a ForbetLoadingView. Both inflate
 * overloads produce the view tree and funnel into bind. bind resolves each view by id in a fixed
 * order and either returns the holder through the private constructor or throws, naming the first
 * id it could not find. Once built, all fields are final and non-null, so no later lookup is
 * needed.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.inputfield.ForbetInputField;
import pl.lorlalio.common.customview.loader.ForbetLoadingView;

public final class FragmentPasswordResetInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clientSupportTv;

  @NonNull
  public final ForbetInputField emailInputField;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final ForbetLoadingView loadingView;

  @NonNull
  public final TextView passwordResetTv;

  private FragmentPasswordResetInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clientSupportTv, @NonNull ForbetInputField emailInputField,
      @NonNull TextView headerTv, @NonNull ForbetLoadingView loadingView,
      @NonNull TextView passwordResetTv) {
    this.rootView = rootView;
    this.clientSupportTv = clientSupportTv;
    this.emailInputField = emailInputField;
    this.headerTv = headerTv;
    this.loadingView = loadingView;
    this.passwordResetTv = passwordResetTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordResetInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordResetInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately, so the returned view
    // is always this layout's root.
    View root = inflater.inflate(R.layout.fragment_password_reset_input, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordResetInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id still set to it.
    int id;
    missingId: {
      id = R.id.clientSupportTv;
      TextView clientSupportTv = ViewBindings.findChildViewById(rootView, id);
      if (clientSupportTv == null) {
        break missingId;
      }

      id = R.id.emailInputField;
      // The variable's type casts the found view, so a view with this id that is not a
      // ForbetInputField causes a ClassCastException rather than the missing-view error.
      ForbetInputField emailInputField = ViewBindings.findChildViewById(rootView, id);
      if (emailInputField == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ForbetLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.passwordResetTv;
      TextView passwordResetTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordResetTv == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root has another type, even when
      // all five views were found.
      return new FragmentPasswordResetInputBinding((RelativeLayout) rootView, clientSupportTv,
          emailInputField, headerTv, loadingView, passwordResetTv);
    }
    // For example, a layout lacking only loadingView passes the first three lookups and breaks
    // with id equal to R.id.loadingView. The message then ends with that id's resource name, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
