/*
 * Gives typed access to the dialog_login layout: two input fields, several text views, a separator
 * and the LinearLayout root. The inflate overloads build the tree and pass its root to bind, which
 * resolves each child by id and builds a binding that never changes. chooseLayout is the only
 * field not looked up by id: it is the root itself, so chooseLayout and getRoot return the same
 * LinearLayout. A missing child makes bind throw with that child's resource name.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.inputfield.ForbetInputField;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind takes it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final TextView errorFieldTv;

  @NonNull
  public final TextView headerTv;

  /**
   * The view with this id must be of the custom input field type, or bind fails with
   * ClassCastException; usernameInputField has the same rule.
   */
  @NonNull
  public final ForbetInputField passwordInputField;

  @NonNull
  public final TextView passwordResetTv;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView signInTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ForbetInputField usernameInputField;

  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chooseLayout,
      @NonNull TextView errorFieldTv, @NonNull TextView headerTv,
      @NonNull ForbetInputField passwordInputField, @NonNull TextView passwordResetTv,
      @NonNull TextView registerTv, @NonNull View separatorView, @NonNull TextView signInTv,
      @NonNull TextView titleTv, @NonNull ForbetInputField usernameInputField) {
    this.rootView = rootView;
    this.chooseLayout = chooseLayout;
    this.errorFieldTv = errorFieldTv;
    this.headerTv = headerTv;
    this.passwordInputField = passwordInputField;
    this.passwordResetTv = passwordResetTv;
    this.registerTv = registerTv;
    this.separatorView = separatorView;
    this.signInTv = signInTv;
    this.titleTv = titleTv;
    this.usernameInputField = usernameInputField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and must be attached by
   * the caller.
   */
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params. The manual addView below runs
    // only when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is errorFieldTv, headerTv, passwordInputField, passwordResetTv, registerTv,
   * separatorView, signInTv, titleTv, usernameInputField. Only the first missing one is reported;
   * for example, if both headerTv and titleTv are absent, the message names headerTv.
   */
  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      // No break can happen before id is first assigned below, so the message path always has an
      // id. A root that is not a LinearLayout fails here with ClassCastException, before any child
      // lookup.
      LinearLayout chooseLayout = (LinearLayout) rootView;

      id = R.id.errorFieldTv;
      TextView errorFieldTv = ViewBindings.findChildViewById(rootView, id);
      if (errorFieldTv == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.passwordInputField;
      ForbetInputField passwordInputField = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputField == null) {
        break missingId;
      }

      id = R.id.passwordResetTv;
      TextView passwordResetTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordResetTv == null) {
        break missingId;
      }

      id = R.id.registerTv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.signInTv;
      TextView signInTv = ViewBindings.findChildViewById(rootView, id);
      if (signInTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.usernameInputField;
      ForbetInputField usernameInputField = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputField == null) {
        break missingId;
      }

      // The root is passed twice: once as the root and once as chooseLayout.
      return new DialogLoginBinding((LinearLayout) rootView, chooseLayout, errorFieldTv, headerTv,
          passwordInputField, passwordResetTv, registerTv, separatorView, signInTv, titleTv,
          usernameInputField);
    }
    // Only a break reaches this point, so id is the id of the first child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
