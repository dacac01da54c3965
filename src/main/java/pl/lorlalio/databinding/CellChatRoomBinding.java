/*
 * Binds the cell_chat_room layout, exposing nine children: five text views, two image views, a
 * frame and a separator, all under a ConstraintLayout root. Creation goes through inflate, which
 * hands the new tree to bind, or through bind with an existing tree. bind resolves the children
 * one by one in the order the fields are declared, reusing the single id variable so that a failed
 * lookup leaves the offending id behind for the error message. Only when all nine are found does
 * the private constructor run, so every public field of a binding is non-null.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

/**
 * View binding for the cell_chat_room layout.
 */
public final class CellChatRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView eventNameTv;

  @NonNull
  public final TextView leagueNameTv;

  @NonNull
  public final TextView liveTv;

  @NonNull
  public final FrameLayout messageView;

  @NonNull
  public final TextView messagesCount;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView sportTypeIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView userAvatarIv;

  /**
   * Takes the views in the same order bind finds them; it does no checks of its own, relying on
   * bind to pass only non-null views.
   */
  private CellChatRoomBinding(@NonNull ConstraintLayout root, @NonNull TextView eventNameTv,
      @NonNull TextView leagueNameTv, @NonNull TextView liveTv, @NonNull FrameLayout messageView,
      @NonNull TextView messagesCount, @NonNull View separatorView, @NonNull ImageView sportTypeIv,
      @NonNull TextView timeTv, @NonNull ImageView userAvatarIv) {
    this.root = root;
    this.eventNameTv = eventNameTv;
    this.leagueNameTv = leagueNameTv;
    this.liveTv = liveTv;
    this.messageView = messageView;
    this.messagesCount = messagesCount;
    this.separatorView = separatorView;
    this.sportTypeIv = sportTypeIv;
    this.timeTv = timeTv;
    this.userAvatarIv = userAvatarIv;
  }

  /**
   * Returns the root as ConstraintLayout, narrowing the View type declared by ViewBinding so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated fresh on each call, so two calls give two separate view trees and
    // bindings.
    View root = inflater.inflate(R.layout.cell_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChatRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups mean a root missing, say, both liveTv and timeTv fails at liveTv, the third
    // check, and timeTv is never searched.
    missingId: {
      id = R.id.eventNameTv;
      TextView eventNameTv = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTv == null) {
        break missingId;
      }

      id = R.id.leagueNameTv;
      TextView leagueNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leagueNameTv == null) {
        break missingId;
      }

      id = R.id.liveTv;
      TextView liveTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTv == null) {
        break missingId;
      }

      id = R.id.messageView;
      FrameLayout messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.messagesCount;
      TextView messagesCount = ViewBindings.findChildViewById(rootView, id);
      if (messagesCount == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.sportTypeIv;
      ImageView sportTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeIv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.userAvatarIv;
      ImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      return new CellChatRoomBinding((ConstraintLayout) rootView, eventNameTv, leagueNameTv, liveTv,
          messageView, messagesCount, separatorView, sportTypeIv, timeTv, userAvatarIv);
    }
    // Resolved only on the failure path, so successful binds never pay for the resource name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
