/*
 * Holds typed references into the cell_chat_response_message layout: a frame, a separator view and
 * two text views under a ConstraintLayout root. The inflate overloads build the tree and pass it
 * to bind; bind fetches the four children in a set order and constructs the binding only when all
 * are present. The first absent id is resolved to its resource name and thrown in a
 * NullPointerException, so a binding that exists never has a null field.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

/**
 * View binding for the cell_chat_response_message layout.
 */
public final class CellChatResponseMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout responseMessageLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView usernameResponseLabel;

  private CellChatResponseMessageBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout responseMessageLayout, @NonNull View separatorView,
      @NonNull TextView textMessage, @NonNull TextView usernameResponseLabel) {
    this.root = root;
    this.responseMessageLayout = responseMessageLayout;
    this.separatorView = separatorView;
    this.textMessage = textMessage;
    this.usernameResponseLabel = usernameResponseLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellChatResponseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach, so the caller is
    // responsible for placing getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChatResponseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_chat_response_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree created elsewhere; it inflates nothing, and its root must be a
   * ConstraintLayout or the cast below fails.
   */
  @NonNull
  public static CellChatResponseMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.responseMessageLayout;
      FrameLayout responseMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (responseMessageLayout == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // If responseMessageLayout, separatorView and textMessage were all found but this label is
      // absent, id now equals R.id.usernameResponseLabel and the break sends that id to the error
      // below.
      id = R.id.usernameResponseLabel;
      TextView usernameResponseLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameResponseLabel == null) {
        break missingId;
      }

      return new CellChatResponseMessageBinding((ConstraintLayout) rootView,
          responseMessageLayout, separatorView, textMessage, usernameResponseLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
