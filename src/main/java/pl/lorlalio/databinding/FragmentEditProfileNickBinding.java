/*
 * Gives typed access to the views of the nickname-editing layout, so callers need no lookups of
 * their own. A caller either uses inflate, which builds the layout and passes its root to bind, or
 * calls bind on a root it already has. bind finds the eight children by id and only then runs the
 * private constructor, so every field of a returned object is set. A missing child ends binding
 * with an exception that names its id, and no partial object is returned.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.warningframe.WarningFrameView;

public final class FragmentEditProfileNickBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a root of any other type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatRegulationsTv;

  @NonNull
  public final EditText inputFieldEt;

  @NonNull
  public final TextInputLayout inputFieldEtLayout;

  @NonNull
  public final WarningFrameView noPermissionsWarningFrame;

  @NonNull
  public final TextView resetNickButton;

  @NonNull
  public final TextView saveNicknameButton;

  @NonNull
  public final ImageView userAvatarIv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * checked for null.
   */
  private FragmentEditProfileNickBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatRegulationsTv, @NonNull EditText inputFieldEt,
      @NonNull TextInputLayout inputFieldEtLayout,
      @NonNull WarningFrameView noPermissionsWarningFrame, @NonNull TextView resetNickButton,
      @NonNull TextView saveNicknameButton, @NonNull ImageView userAvatarIv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.chatRegulationsTv = chatRegulationsTv;
    this.inputFieldEt = inputFieldEt;
    this.inputFieldEtLayout = inputFieldEtLayout;
    this.noPermissionsWarningFrame = noPermissionsWarningFrame;
    this.resetNickButton = resetNickButton;
    this.saveNicknameButton = saveNicknameButton;
    this.userAvatarIv = userAvatarIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileNickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become params suited to it, but
    // attaching is left to addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_profile_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileNickBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null stops them. If both inputFieldEt and
      // userNameTv are missing, the message names only inputFieldEt.
      id = R.id.chatRegulationsTv;
      TextView chatRegulationsTv = ViewBindings.findChildViewById(rootView, id);
      if (chatRegulationsTv == null) {
        break missingId;
      }

      id = R.id.inputFieldEt;
      EditText inputFieldEt = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldEt == null) {
        break missingId;
      }

      id = R.id.inputFieldEtLayout;
      TextInputLayout inputFieldEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldEtLayout == null) {
        break missingId;
      }

      id = R.id.noPermissionsWarningFrame;
      WarningFrameView noPermissionsWarningFrame = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionsWarningFrame == null) {
        break missingId;
      }

      id = R.id.resetNickButton;
      TextView resetNickButton = ViewBindings.findChildViewById(rootView, id);
      if (resetNickButton == null) {
        break missingId;
      }

      id = R.id.saveNicknameButton;
      TextView saveNicknameButton = ViewBindings.findChildViewById(rootView, id);
      if (saveNicknameButton == null) {
        break missingId;
      }

      id = R.id.userAvatarIv;
      ImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root is not looked up but cast, after the
      // children are found.
      return new FragmentEditProfileNickBinding((LinearLayout) rootView, chatRegulationsTv,
          inputFieldEt, inputFieldEtLayout, noPermissionsWarningFrame, resetNickButton,
          saveNicknameButton, userAvatarIv, userNameTv);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message matches the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
