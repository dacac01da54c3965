/*
 * Binds the cell_user_account_footer layout. inflate produces the ConstraintLayout root, and bind
 * resolves five child views by id into public final fields. The lookups run in a fixed order
 * inside a labeled block. The first one that returns null breaks out, and the id it left behind is
 * turned into a resource name for the exception. A binding is built only when all five views are
 * found.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import pl.lorlalio.R;

public final class CellUserAccountFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout logoutButton;

  @NonNull
  public final TextView moreWarningTv;

  @NonNull
  public final TextView sessionTimeTitleTv;

  @NonNull
  public final TextView sessionTimeValueTv;

  @NonNull
  public final TextView versionNameTv;

  private CellUserAccountFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout logoutButton, @NonNull TextView moreWarningTv,
      @NonNull TextView sessionTimeTitleTv, @NonNull TextView sessionTimeValueTv,
      @NonNull TextView versionNameTv) {
    this.rootView = rootView;
    this.logoutButton = logoutButton;
    this.moreWarningTv = moreWarningTv;
    this.sessionTimeTitleTv = sessionTimeTitleTv;
    this.sessionTimeValueTv = sessionTimeValueTv;
    this.versionNameTv = versionNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUserAccountFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUserAccountFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand after inflation, and only when attachToParent is
    // true; a null parent with attachToParent true throws NullPointerException here.
    View root = inflater.inflate(R.layout.cell_user_account_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUserAccountFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break skips the return below, so the throw after the block runs only when a lookup failed.
    // Example: if moreWarningTv is absent, id still holds R.id.moreWarningTv, sessionTimeTitleTv
    // and later views are never looked up, and the message names moreWarningTv.
    missingId: {
      id = R.id.logoutButton;
      FlexboxLayout logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.moreWarningTv;
      TextView moreWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (moreWarningTv == null) {
        break missingId;
      }

      id = R.id.sessionTimeTitleTv;
      TextView sessionTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sessionTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.sessionTimeValueTv;
      TextView sessionTimeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (sessionTimeValueTv == null) {
        break missingId;
      }

      id = R.id.versionNameTv;
      TextView versionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTv == null) {
        break missingId;
      }

      // Even when all five children were found, this cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new CellUserAccountFooterBinding((ConstraintLayout) rootView, logoutButton,
          moreWarningTv, sessionTimeTitleTv, sessionTimeValueTv, versionNameTv);
    }
    // getResourceName gives the id's package:type/entry form, so the message names the view that
    // is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
