/*
 * Binds the layout_user_details layout: a ConstraintLayout root with twelve required children
 * (eight TextViews, two ImageViews and two plain Views). inflate creates the tree, and bind
 * performs twelve id lookups in field declaration order. It stops at the first absent view with a
 * NullPointerException. On success every public field is final and non-null, and the holder keeps
 * no other state beyond these references.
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

public final class LayoutUserDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bonusBalanceLabelTv;

  @NonNull
  public final TextView bonusBalanceValueTv;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View bonusBalanceView;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView mainBalanceLabelTv;

  /**
   * Declared as View even though the neighbouring value and label fields are TextView. Setting
   * text on it requires a cast, which succeeds only if the layout element is a TextView subtype.
   */
  @NonNull
  public final View mainBalanceTv;

  @NonNull
  public final TextView mainBalanceValueTv;

  /**
   * A TextView rather than a Button type; click listeners come from View, so they attach without a
   * cast.
   */
  @NonNull
  public final TextView payInButton;

  @NonNull
  public final TextView payOutButton;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final TextView profileLoginTv;

  @NonNull
  public final TextView profileNameTv;

  /**
   * Private, so instances come only from bind, which has already found every argument. Arguments
   * are positional and must follow the same order as the field list passed there.
   */
  private LayoutUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bonusBalanceLabelTv, @NonNull TextView bonusBalanceValueTv,
      @NonNull View bonusBalanceView, @NonNull ImageView loadingIv,
      @NonNull TextView mainBalanceLabelTv, @NonNull View mainBalanceTv,
      @NonNull TextView mainBalanceValueTv, @NonNull TextView payInButton,
      @NonNull TextView payOutButton, @NonNull ImageView profileIv,
      @NonNull TextView profileLoginTv, @NonNull TextView profileNameTv) {
    this.rootView = rootView;
    this.bonusBalanceLabelTv = bonusBalanceLabelTv;
    this.bonusBalanceValueTv = bonusBalanceValueTv;
    this.bonusBalanceView = bonusBalanceView;
    this.loadingIv = loadingIv;
    this.mainBalanceLabelTv = mainBalanceLabelTv;
    this.mainBalanceTv = mainBalanceTv;
    this.mainBalanceValueTv = mainBalanceValueTv;
    this.payInButton = payInButton;
    this.payOutButton = payOutButton;
    this.profileIv = profileIv;
    this.profileLoginTv = profileLoginTv;
    this.profileNameTv = profileNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root; a caller asking to
    // attach must supply a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each of the twelve steps sets id before searching, so a failure anywhere leaves the right
      // id for the message.
      id = R.id.bonusBalanceLabelTv;
      TextView bonusBalanceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusBalanceLabelTv == null) {
        break missingId;
      }

      id = R.id.bonusBalanceValueTv;
      TextView bonusBalanceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusBalanceValueTv == null) {
        break missingId;
      }

      id = R.id.bonusBalanceView;
      View bonusBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (bonusBalanceView == null) {
        break missingId;
      }

      id = R.id.loadingIv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.mainBalanceLabelTv;
      TextView mainBalanceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (mainBalanceLabelTv == null) {
        break missingId;
      }

      id = R.id.mainBalanceTv;
      View mainBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (mainBalanceTv == null) {
        break missingId;
      }

      id = R.id.mainBalanceValueTv;
      TextView mainBalanceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (mainBalanceValueTv == null) {
        break missingId;
      }

      id = R.id.payInButton;
      TextView payInButton = ViewBindings.findChildViewById(rootView, id);
      if (payInButton == null) {
        break missingId;
      }

      id = R.id.payOutButton;
      TextView payOutButton = ViewBindings.findChildViewById(rootView, id);
      if (payOutButton == null) {
        break missingId;
      }

      id = R.id.profileIv;
      ImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.profileLoginTv;
      TextView profileLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginTv == null) {
        break missingId;
      }

      id = R.id.profileNameTv;
      TextView profileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTv == null) {
        break missingId;
      }

      // All lookups succeeded. The root is cast here, so a root that is not a ConstraintLayout is
      // detected only after every child check.
      return new LayoutUserDetailsBinding((ConstraintLayout) rootView, bonusBalanceLabelTv,
          bonusBalanceValueTv, bonusBalanceView, loadingIv, mainBalanceLabelTv, mainBalanceTv,
          mainBalanceValueTv, payInButton, payOutButton, profileIv, profileLoginTv, profileNameTv);
    }
    // For example, with profileIv absent the search stops after payOutButton and id equals
    // R.id.profileIv. The message then ends in id/profileIv, and profileLoginTv and profileNameTv
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
