/*
 * Binds the cell_chat_reaction layout and exposes its frame, linear container and two text labels
 * as typed fields. inflate creates the view tree from the layout and delegates to bind; bind can
 * also wrap a tree inflated elsewhere. Lookups run in declaration order and the first absent id
 * ends the search, so at most one missing view is reported per call even when several are absent.
 * The fields are final and set once in the private constructor, so a binding keeps the same views
 * for its lifetime.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

/**
 * View binding for the cell_chat_reaction layout.
 */
public final class CellChatReactionBinding implements ViewBinding {
  /**
   * The ConstraintLayout given to bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout reactionMessageLayout;

  @NonNull
  public final LinearLayout reactionsContainer;

  @NonNull
  public final TextView responseCounterLabel;

  @NonNull
  public final TextView responseDateLabel;

  private CellChatReactionBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout reactionMessageLayout, @NonNull LinearLayout reactionsContainer,
      @NonNull TextView responseCounterLabel, @NonNull TextView responseDateLabel) {
    this.root = root;
    this.reactionMessageLayout = reactionMessageLayout;
    this.reactionsContainer = reactionsContainer;
    this.responseCounterLabel = responseCounterLabel;
    this.responseDateLabel = responseDateLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellChatReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChatReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while not attaching lets the inflater build layout params matching the
    // parent's type; those params stay on the view when addView attaches it.
    View root = inflater.inflate(R.layout.cell_chat_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChatReactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.reactionMessageLayout;
      FrameLayout reactionMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionMessageLayout == null) {
        break missingId;
      }

      id = R.id.reactionsContainer;
      // The generic lookup result is assigned to a LinearLayout, so a view with this id of another
      // type throws ClassCastException rather than reaching the null check.
      LinearLayout reactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reactionsContainer == null) {
        break missingId;
      }

      id = R.id.responseCounterLabel;
      TextView responseCounterLabel = ViewBindings.findChildViewById(rootView, id);
      if (responseCounterLabel == null) {
        break missingId;
      }

      id = R.id.responseDateLabel;
      TextView responseDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (responseDateLabel == null) {
        break missingId;
      }

      return new CellChatReactionBinding((ConstraintLayout) rootView, reactionMessageLayout,
          reactionsContainer, responseCounterLabel, responseDateLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
