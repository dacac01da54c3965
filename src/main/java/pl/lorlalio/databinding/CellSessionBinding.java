/*
 * Holds typed references to the views of the cell_session layout: a ConstraintLayout root with a
 * guideline, three text views and a status image. Callers reach it through either inflate
 * overload, which inflates the layout and passes the root to bind, or they call bind directly on a
 * view already inflated from that layout. bind looks up each child by id in a fixed order and
 * either returns a fully populated binding or throws, so every public field is non-null once an
 * instance exists.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView loginTimeTv;

  @NonNull
  public final TextView logoutTimeTv;

  @NonNull
  public final TextView sessionTimeTv;

  @NonNull
  public final ImageView statusIv;

  private CellSessionBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView loginTimeTv, @NonNull TextView logoutTimeTv, @NonNull TextView sessionTimeTv,
      @NonNull ImageView statusIv) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.loginTimeTv = loginTimeTv;
    this.logoutTimeTv = logoutTimeTv;
    this.sessionTimeTv = sessionTimeTv;
    this.statusIv = statusIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static CellSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The manual addView below does the attaching.
    View root = inflater.inflate(R.layout.cell_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSessionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first and breaks out of this labeled block on a miss, so the
    // code after the block reports the first view not found. For example, if guideline is absent,
    // id still holds R.id.guideline when the throw runs.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loginTimeTv;
      TextView loginTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTimeTv == null) {
        break missingId;
      }

      id = R.id.logoutTimeTv;
      TextView logoutTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTimeTv == null) {
        break missingId;
      }

      id = R.id.sessionTimeTv;
      TextView sessionTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sessionTimeTv == null) {
        break missingId;
      }

      id = R.id.statusIv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new CellSessionBinding((ConstraintLayout) rootView, guideline, loginTimeTv,
          logoutTimeTv, sessionTimeTv, statusIv);
    }
    // getResourceName gives package:type/entry form, e.g. pl.lorlalio:id/loginTimeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
