/*
 * Binds the user account screen: an account container, a collapsing app bar with a background
 * image, an included user details layout, a login view and an options list. bind looks up each
 * child in a fixed order and throws with the name of the first id not found. The included layout
 * is found as a plain view and wrapped in its own LayoutUserDetailsBinding, so its inner views are
 * reached through the layoutUserDetails field rather than directly.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pl.lorlalio.R;
import pl.lorlalio.screen.login.LoginLayout;

public final class FragmentUserAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout accountView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final CollapsingToolbarLayout collapseBar;

  /**
   * Holds a nested binding, not a view. Its root is the view found under the layoutUserDetails id.
   */
  @NonNull
  public final LayoutUserDetailsBinding layoutUserDetails;

  /**
   * A custom login view that lives in the same tree as the account views. Both are bound together,
   * so callers can switch between them.
   */
  @NonNull
  public final LoginLayout loginView;

  @NonNull
  public final RecyclerView userOptionsRv;

  private FragmentUserAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout accountView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView backgroundView, @NonNull CollapsingToolbarLayout collapseBar,
      @NonNull LayoutUserDetailsBinding layoutUserDetails, @NonNull LoginLayout loginView,
      @NonNull RecyclerView userOptionsRv) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.appBarLayout = appBarLayout;
    this.backgroundView = backgroundView;
    this.collapseBar = collapseBar;
    this.layoutUserDetails = layoutUserDetails;
    this.loginView = loginView;
    this.userOptionsRv = userOptionsRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_account, parent, false);
    // When attachToParent is true, parent must be non-null. The root was inflated detached, so it
    // is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAccountBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // A break from any step jumps past the return to the throw, with id naming the view that was
    // not found.
    missingId: {
      id = R.id.accountView;
      ConstraintLayout accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The resource id is collapse_bar while the field is collapseBar, so a missing view is
      // reported under the underscored name.
      id = R.id.collapse_bar;
      CollapsingToolbarLayout collapseBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseBar == null) {
        break missingId;
      }

      id = R.id.layoutUserDetails;
      // Fetched as a plain View because only the nested binding needs the included layout's
      // concrete type.
      View layoutUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserDetails == null) {
        break missingId;
      }
      // Runs as soon as the container is found, before loginView and userOptionsRv are checked.
      // The nested binding, not this class, resolves the views inside it.
      LayoutUserDetailsBinding binding_layoutUserDetails = LayoutUserDetailsBinding.bind(layoutUserDetails);

      id = R.id.loginView;
      LoginLayout loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.userOptionsRv;
      RecyclerView userOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (userOptionsRv == null) {
        break missingId;
      }

      // Passes the nested binding instead of its view, and casts the root to CoordinatorLayout,
      // which must match the layout's root type.
      return new FragmentUserAccountBinding((CoordinatorLayout) rootView, accountView, appBarLayout,
          backgroundView, collapseBar, binding_layoutUserDetails, loginView, userOptionsRv);
    }
    // Turns the failing id into its resource name, for example one ending in id/loginView, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
