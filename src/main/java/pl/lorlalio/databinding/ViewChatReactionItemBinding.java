/*
 * Binds the view_chat_reaction_item layout, a LinearLayout root holding a TextView and an
 * ImageView, to typed fields. inflate creates the tree and passes it to bind. bind finds both
 * children by id and builds the holder, or it throws a NullPointerException naming the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ViewChatReactionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reactionAmountTv;

  @NonNull
  public final ImageView reactionIv;

  private ViewChatReactionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reactionAmountTv, @NonNull ImageView reactionIv) {
    this.rootView = rootView;
    this.reactionAmountTv = reactionAmountTv;
    this.reactionIv = reactionIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatReactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatReactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by addView afterwards so
    // that bind gets the item root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_reaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatReactionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the throw below name whichever view was missing.
      id = R.id.reactionAmountTv;
      TextView reactionAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (reactionAmountTv == null) {
        break missingId;
      }

      id = R.id.reactionIv;
      ImageView reactionIv = ViewBindings.findChildViewById(rootView, id);
      if (reactionIv == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new ViewChatReactionItemBinding((LinearLayout) rootView, reactionAmountTv,
          reactionIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
