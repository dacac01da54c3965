/*
 * Binds the cell_chat_user layout: a RecyclerView for messages, a time label, an avatar image and
 * a user name label under a ConstraintLayout root. inflate builds the tree and calls bind; bind
 * finds each child by id in a fixed order and builds the binding only when every lookup succeeds.
 * The first child not found ends the search and its id is turned into a resource name for a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

/**
 * View binding for the cell_chat_user layout.
 */
public final class CellChatUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Held as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView messagesLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView userAvatarIv;

  @NonNull
  public final TextView userNameTv;

  private CellChatUserBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView messagesLayout, @NonNull TextView timeTv,
      @NonNull ImageView userAvatarIv, @NonNull TextView userNameTv) {
    this.root = root;
    this.messagesLayout = messagesLayout;
    this.timeTv = timeTv;
    this.userAvatarIv = userAvatarIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to derive layout params; the view is attached by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_chat_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChatUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.messagesLayout;
      // If the messages list is absent the search stops at once, even when the other three views
      // exist.
      RecyclerView messagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesLayout == null) {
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

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new CellChatUserBinding((ConstraintLayout) rootView, messagesLayout, timeTv,
          userAvatarIv, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
