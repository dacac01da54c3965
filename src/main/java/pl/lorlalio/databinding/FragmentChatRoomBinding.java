/*
 * Binds the fragment_chat_room layout, including the project's ChatSpecialOfferView, to typed
 * final fields. Either inflate overload inflates the layout without attaching it, optionally adds
 * it to the parent, and passes the root to bind. bind walks the required ids in order. It either
 * builds the holder through the private constructor or throws, naming the first id it could not
 * find.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.chatspecialoffer.ChatSpecialOfferView;

public final class FragmentChatRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself; bind fills both this field and rootView from the same cast.
   */
  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final TextView chatNewMessagesTv;

  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final ChatSpecialOfferView chatSpecialOffer;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ImageView sendMessageIv;

  @NonNull
  public final ImageView shareCouponsIv;

  @NonNull
  public final SwipeRefreshLayout swipeChatLayout;

  private FragmentChatRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatLayout, @NonNull TextView chatNewMessagesTv,
      @NonNull RecyclerView chatRv, @NonNull ChatSpecialOfferView chatSpecialOffer,
      @NonNull EditText messageInput, @NonNull ImageView sendMessageIv,
      @NonNull ImageView shareCouponsIv, @NonNull SwipeRefreshLayout swipeChatLayout) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.chatNewMessagesTv = chatNewMessagesTv;
    this.chatRv = chatRv;
    this.chatSpecialOffer = chatSpecialOffer;
    this.messageInput = messageInput;
    this.sendMessageIv = sendMessageIv;
    this.shareCouponsIv = shareCouponsIv;
    this.swipeChatLayout = swipeChatLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater shape layout params for that parent
    // without adding the view twice when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A root of any other type ends bind with ClassCastException rather than the missing-view
      // exception below.
      ConstraintLayout chatLayout = (ConstraintLayout) rootView;

      id = R.id.chatNewMessagesTv;
      TextView chatNewMessagesTv = ViewBindings.findChildViewById(rootView, id);
      if (chatNewMessagesTv == null) {
        break missingId;
      }

      id = R.id.chatRv;
      RecyclerView chatRv = ViewBindings.findChildViewById(rootView, id);
      if (chatRv == null) {
        break missingId;
      }

      // The view found here must be a ChatSpecialOfferView. The generic lookup returns whatever
      // type the assignment expects, so a different view class under this id fails with
      // ClassCastException at this assignment.
      id = R.id.chatSpecialOffer;
      ChatSpecialOfferView chatSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (chatSpecialOffer == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      // If chatRv and chatSpecialOffer exist but this icon does not, id still holds
      // R.id.sendMessageIv at the break, so the message names sendMessageIv.
      id = R.id.sendMessageIv;
      ImageView sendMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageIv == null) {
        break missingId;
      }

      id = R.id.shareCouponsIv;
      ImageView shareCouponsIv = ViewBindings.findChildViewById(rootView, id);
      if (shareCouponsIv == null) {
        break missingId;
      }

      id = R.id.swipeChatLayout;
      SwipeRefreshLayout swipeChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeChatLayout == null) {
        break missingId;
      }

      return new FragmentChatRoomBinding((ConstraintLayout) rootView, chatLayout, chatNewMessagesTv,
          chatRv, chatSpecialOffer, messageInput, sendMessageIv, shareCouponsIv, swipeChatLayout);
    }
    // Only one missing id is ever reported, even when later lookups would also have failed, since
    // they never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
