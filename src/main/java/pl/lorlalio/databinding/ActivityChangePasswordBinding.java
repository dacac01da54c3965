/*
 * Gives typed access to the views of the activity_change_password layout: a loading view, three
 * input fields, a text view and a toolbar under a FrameLayout root. inflate builds the layout and
 * hands the root to bind. bind looks up each view by id in field order and throws a
 * NullPointerException naming the first absent id, so only a complete set produces a binding.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.inputfield.ForbetInputField;
import pl.lorlalio.common.customview.loader.ForbetLoadingView;
import pl.lorlalio.common.customview.toolbar.ForbetToolbar;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ForbetLoadingView changePasswordLoadingDialog;

  @NonNull
  public final ForbetInputField newPasswordFif;

  @NonNull
  public final ForbetInputField oldPasswordFif;

  @NonNull
  public final TextView passwordChangeTv;

  @NonNull
  public final ForbetInputField repeatNewPasswordFif;

  @NonNull
  public final ForbetToolbar toolbar;

  private ActivityChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull ForbetLoadingView changePasswordLoadingDialog,
      @NonNull ForbetInputField newPasswordFif, @NonNull ForbetInputField oldPasswordFif,
      @NonNull TextView passwordChangeTv, @NonNull ForbetInputField repeatNewPasswordFif,
      @NonNull ForbetToolbar toolbar) {
    this.rootView = rootView;
    this.changePasswordLoadingDialog = changePasswordLoadingDialog;
    this.newPasswordFif = newPasswordFif;
    this.oldPasswordFif = oldPasswordFif;
    this.passwordChangeTv = passwordChangeTv;
    this.repeatNewPasswordFif = repeatNewPasswordFif;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; use the three-argument form to add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating, so the root passed to bind is always
    // this layout's own view. With attachToParent true, a null parent throws.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.changePasswordLoadingDialog;
      // findChildViewById returns its result typed as the local. A view with this id but of
      // another class throws ClassCastException rather than taking the missing-view path.
      ForbetLoadingView changePasswordLoadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLoadingDialog == null) {
        break missingId;
      }

      id = R.id.newPasswordFif;
      // The three input fields share a type but use separate ids, so each lookup must succeed on
      // its own. The first missing one in this order is the one reported.
      ForbetInputField newPasswordFif = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordFif == null) {
        break missingId;
      }

      id = R.id.oldPasswordFif;
      ForbetInputField oldPasswordFif = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordFif == null) {
        break missingId;
      }

      id = R.id.passwordChangeTv;
      TextView passwordChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeTv == null) {
        break missingId;
      }

      id = R.id.repeatNewPasswordFif;
      ForbetInputField repeatNewPasswordFif = ViewBindings.findChildViewById(rootView, id);
      if (repeatNewPasswordFif == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ForbetToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six lookups succeed. If the root has the
      // wrong type and a child is also missing, the missing id is reported first.
      return new ActivityChangePasswordBinding((FrameLayout) rootView, changePasswordLoadingDialog,
          newPasswordFif, oldPasswordFif, passwordChangeTv, repeatNewPasswordFif, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
