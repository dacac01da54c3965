/*
 * Binds the registration step-one layout, whose root is a ScrollView, to six typed view references
 * so callers need no lookups of their own. Both inflate overloads build the view tree and pass it
 * to bind. bind checks every required id in a fixed order and builds the object only when all of
 * them are found. The fields are final and set once in the private constructor, so an instance
 * keeps the views that were found at bind time.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.inputfield.ForbetInputField;

public final class FragmentRegistrationStepOneBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatCheckBox confirmRegistrationBonusCb;

  @NonNull
  public final ForbetInputField emailInputField;

  /**
   * This is a LinearLayout here, while the step-two binding types the same id name as a
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout inputFieldsContainer;

  @NonNull
  public final ForbetInputField passwordInputField;

  @NonNull
  public final ForbetInputField promoCodeInputField;

  @NonNull
  public final ForbetInputField usernameInputField;

  private FragmentRegistrationStepOneBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatCheckBox confirmRegistrationBonusCb,
      @NonNull ForbetInputField emailInputField, @NonNull LinearLayout inputFieldsContainer,
      @NonNull ForbetInputField passwordInputField, @NonNull ForbetInputField promoCodeInputField,
      @NonNull ForbetInputField usernameInputField) {
    this.rootView = rootView;
    this.confirmRegistrationBonusCb = confirmRegistrationBonusCb;
    this.emailInputField = emailInputField;
    this.inputFieldsContainer = inputFieldsContainer;
    this.passwordInputField = passwordInputField;
    this.promoCodeInputField = promoCodeInputField;
    this.usernameInputField = usernameInputField;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree: the root is added to no container and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params, and attaching
    // happens below. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_registration_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStepOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ids. If both the email and username fields are
      // absent, the email id is the one reported.
      id = R.id.confirmRegistrationBonusCb;
      AppCompatCheckBox confirmRegistrationBonusCb = ViewBindings.findChildViewById(rootView, id);
      if (confirmRegistrationBonusCb == null) {
        break missingId;
      }

      id = R.id.emailInputField;
      ForbetInputField emailInputField = ViewBindings.findChildViewById(rootView, id);
      if (emailInputField == null) {
        break missingId;
      }

      id = R.id.inputFieldsContainer;
      LinearLayout inputFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldsContainer == null) {
        break missingId;
      }

      id = R.id.passwordInputField;
      ForbetInputField passwordInputField = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputField == null) {
        break missingId;
      }

      id = R.id.promoCodeInputField;
      ForbetInputField promoCodeInputField = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInputField == null) {
        break missingId;
      }

      id = R.id.usernameInputField;
      ForbetInputField usernameInputField = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputField == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the view
      // passed in is not a ScrollView.
      return new FragmentRegistrationStepOneBinding((ScrollView) rootView,
          confirmRegistrationBonusCb, emailInputField, inputFieldsContainer, passwordInputField,
          promoCodeInputField, usernameInputField);
    }
    // Turns the numeric id into its full resource name, in the form package:id/emailInputField, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
