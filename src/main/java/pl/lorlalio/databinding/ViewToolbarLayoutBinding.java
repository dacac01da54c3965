/*
 * Binds the view_toolbar_layout tree: inflate builds it and passes it to bind, which looks up
 * fourteen child views by id in field order, adds the root, and stores them as public final
 * fields, or throws naming the first absent id. The root ConstraintLayout appears twice, as
 * rootView and as contentContainer, so both fields refer to the same object. Nothing is cached
 * between calls; each bind call searches the tree again and builds a new binding.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ViewToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountIv;

  @NonNull
  public final TextView badgeTv;

  /**
   * Same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View hideUserInfoView;

  @NonNull
  public final RelativeLayout leftActionContainer;

  @NonNull
  public final ImageView leftActionIconIv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView newMessagesBadgeTv;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final ImageView settingsIv;

  @NonNull
  public final FrameLayout specialInfoContainer;

  @NonNull
  public final ImageView temporaryAccountBadge;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView userAccountBalanceTv;

  @NonNull
  public final LinearLayout userStatusContainer;

  private ViewToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountIv, @NonNull TextView badgeTv,
      @NonNull ConstraintLayout contentContainer, @NonNull View hideUserInfoView,
      @NonNull RelativeLayout leftActionContainer, @NonNull ImageView leftActionIconIv,
      @NonNull ImageView logoIv, @NonNull TextView newMessagesBadgeTv, @NonNull ImageView searchIv,
      @NonNull ImageView settingsIv, @NonNull FrameLayout specialInfoContainer,
      @NonNull ImageView temporaryAccountBadge, @NonNull TextView titleTv,
      @NonNull TextView userAccountBalanceTv, @NonNull LinearLayout userStatusContainer) {
    this.rootView = rootView;
    this.accountIv = accountIv;
    this.badgeTv = badgeTv;
    this.contentContainer = contentContainer;
    this.hideUserInfoView = hideUserInfoView;
    this.leftActionContainer = leftActionContainer;
    this.leftActionIconIv = leftActionIconIv;
    this.logoIv = logoIv;
    this.newMessagesBadgeTv = newMessagesBadgeTv;
    this.searchIv = searchIv;
    this.settingsIv = settingsIv;
    this.specialInfoContainer = specialInfoContainer;
    this.temporaryAccountBadge = temporaryAccountBadge;
    this.titleTv = titleTv;
    this.userAccountBalanceTv = userAccountBalanceTv;
    this.userStatusContainer = userStatusContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens through addView below instead. A parent
    // given only for layout params leaves the view detached.
    View root = inflater.inflate(R.layout.view_toolbar_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null one breaks out past the return, so id names
    // only the first missing view even if several are absent.
    missingId: {
      id = R.id.accountIv;
      ImageView accountIv = ViewBindings.findChildViewById(rootView, id);
      if (accountIv == null) {
        break missingId;
      }

      id = R.id.badgeTv;
      TextView badgeTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTv == null) {
        break missingId;
      }

      // The root itself is the content container, so it is cast rather than searched for; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.hideUserInfoView;
      // Plain View lookup: any view type with this id is accepted.
      View hideUserInfoView = ViewBindings.findChildViewById(rootView, id);
      if (hideUserInfoView == null) {
        break missingId;
      }

      id = R.id.leftActionContainer;
      // findChildViewById is generic, so the assignment fixes the expected type; a view of another
      // class under this id fails with ClassCastException, not the missing-id error.
      RelativeLayout leftActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftActionContainer == null) {
        break missingId;
      }

      id = R.id.leftActionIconIv;
      ImageView leftActionIconIv = ViewBindings.findChildViewById(rootView, id);
      if (leftActionIconIv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.newMessagesBadgeTv;
      TextView newMessagesBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesBadgeTv == null) {
        break missingId;
      }

      id = R.id.searchIv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.settingsIv;
      ImageView settingsIv = ViewBindings.findChildViewById(rootView, id);
      if (settingsIv == null) {
        break missingId;
      }

      id = R.id.specialInfoContainer;
      FrameLayout specialInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (specialInfoContainer == null) {
        break missingId;
      }

      id = R.id.temporaryAccountBadge;
      ImageView temporaryAccountBadge = ViewBindings.findChildViewById(rootView, id);
      if (temporaryAccountBadge == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userAccountBalanceTv;
      TextView userAccountBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (userAccountBalanceTv == null) {
        break missingId;
      }

      id = R.id.userStatusContainer;
      LinearLayout userStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (userStatusContainer == null) {
        break missingId;
      }

      // rootView is cast again and also passed as contentContainer, which is how both fields end
      // up as the same instance.
      return new ViewToolbarLayoutBinding((ConstraintLayout) rootView, accountIv, badgeTv,
          contentContainer, hideUserInfoView, leftActionContainer, leftActionIconIv, logoIv,
          newMessagesBadgeTv, searchIv, settingsIv, specialInfoContainer, temporaryAccountBadge,
          titleTv, userAccountBalanceTv, userStatusContainer);
    }
    // The name has the form package:type/entry, e.g. pl.lorlalio:id/titleTv, so the message
    // identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException with this message rather than a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
