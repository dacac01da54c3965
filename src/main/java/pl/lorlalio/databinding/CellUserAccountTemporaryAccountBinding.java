/*
 * Binds the cell_user_account_temporary_account layout. The LinearLayout root holds five required
 * children, which bind finds by id and stores in public final fields. The lookups stop at the
 * first null, and the id that failed becomes the exception message, so a layout that lacks any of
 * the five views cannot produce a binding. The inflate overloads only inflate, optionally attach,
 * and then call bind.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.temporaryaccountwarningframelayout.TemporaryAccountWarningFrameView;

public final class CellUserAccountTemporaryAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View badgeTv;

  @NonNull
  public final ImageView goIv;

  @NonNull
  public final ConstraintLayout verifyAccountLayout;

  @NonNull
  public final TextView verifyAccountTv;

  /**
   * A custom TemporaryAccountWarningFrameView; the lookup in bind returns it already typed, so
   * callers get its own methods without casting.
   */
  @NonNull
  public final TemporaryAccountWarningFrameView warningFrame;

  private CellUserAccountTemporaryAccountBinding(@NonNull LinearLayout rootView,
      @NonNull View badgeTv, @NonNull ImageView goIv,
      @NonNull ConstraintLayout verifyAccountLayout, @NonNull TextView verifyAccountTv,
      @NonNull TemporaryAccountWarningFrameView warningFrame) {
    this.rootView = rootView;
    this.badgeTv = badgeTv;
    this.goIv = goIv;
    this.verifyAccountLayout = verifyAccountLayout;
    this.verifyAccountTv = verifyAccountTv;
    this.warningFrame = warningFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUserAccountTemporaryAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUserAccountTemporaryAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built without attaching, so the return value is the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.cell_user_account_temporary_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUserAccountTemporaryAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The order of the lookups decides which id is reported: if both goIv and verifyAccountTv are
    // missing, the loop breaks at goIv first, and only goIv appears in the message.
    missingId: {
      id = R.id.badgeTv;
      View badgeTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTv == null) {
        break missingId;
      }

      id = R.id.goIv;
      ImageView goIv = ViewBindings.findChildViewById(rootView, id);
      if (goIv == null) {
        break missingId;
      }

      id = R.id.verifyAccountLayout;
      ConstraintLayout verifyAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountLayout == null) {
        break missingId;
      }

      id = R.id.verifyAccountTv;
      TextView verifyAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountTv == null) {
        break missingId;
      }

      id = R.id.warningFrame;
      // findChildViewById is generic, so the result is assigned straight to the custom view type.
      // A view with this id but a different class fails there with ClassCastException.
      TemporaryAccountWarningFrameView warningFrame = ViewBindings.findChildViewById(rootView, id);
      if (warningFrame == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new CellUserAccountTemporaryAccountBinding((LinearLayout) rootView, badgeTv, goIv,
          verifyAccountLayout, verifyAccountTv, warningFrame);
    }
    // The exception names the failing id by its resource name, for example package:id/warningFrame
    // when the last lookup is the one that misses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
