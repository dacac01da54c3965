/*
 * Gives typed access to the fragment_main_chat layout: its ConstraintLayout root, also exposed as
 * chatLayout, plus seven views found by id below it. inflate builds the tree and calls bind. bind
 * checks the lookups in field order, throws naming the first absent view, and otherwise passes
 * everything to the private constructor.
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

public final class FragmentMainChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up. bind assigns the root view here, so chatLayout and getRoot always return the
   * same ConstraintLayout.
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

  /**
   * Private, and bind calls it only after every lookup has succeeded. sendMessageIv and
   * shareCouponsIv are adjacent ImageView parameters, so swapping them in either argument list
   * would compile unnoticed.
   */
  private FragmentMainChatBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMainChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only derives the root's layout params, and adding the root happens just
    // below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // findChildViewById looks only below the root, so the root fills this field by a cast. A
      // root of any other class throws ClassCastException before the first lookup.
      ConstraintLayout chatLayout = (ConstraintLayout) rootView;
      TextView chatNewMessagesTv = ViewBindings.findChildViewById(rootView, R.id.chatNewMessagesTv);
      if (chatNewMessagesTv == null) {
        id = R.id.chatNewMessagesTv;
        break missingId;
      }
      RecyclerView chatRv = ViewBindings.findChildViewById(rootView, R.id.chatRv);
      if (chatRv == null) {
        id = R.id.chatRv;
        break missingId;
      }
      ChatSpecialOfferView chatSpecialOffer = ViewBindings.findChildViewById(rootView, R.id.chatSpecialOffer);
      if (chatSpecialOffer == null) {
        id = R.id.chatSpecialOffer;
        break missingId;
      }
      EditText messageInput = ViewBindings.findChildViewById(rootView, R.id.messageInput);
      if (messageInput == null) {
        id = R.id.messageInput;
        break missingId;
      }
      ImageView sendMessageIv = ViewBindings.findChildViewById(rootView, R.id.sendMessageIv);
      if (sendMessageIv == null) {
        id = R.id.sendMessageIv;
        break missingId;
      }
      ImageView shareCouponsIv = ViewBindings.findChildViewById(rootView, R.id.shareCouponsIv);
      if (shareCouponsIv == null) {
        id = R.id.shareCouponsIv;
        break missingId;
      }
      // Lookups search the whole tree under the root, so each view is found however deeply it is
      // nested. If an id appears more than once, the first match in that search wins.
      SwipeRefreshLayout swipeChatLayout = ViewBindings.findChildViewById(rootView, R.id.swipeChatLayout);
      if (swipeChatLayout == null) {
        id = R.id.swipeChatLayout;
        break missingId;
      }
      // The first argument repeats the cast made for chatLayout, so both fields hold one object.
      return new FragmentMainChatBinding((ConstraintLayout) rootView, chatLayout, chatNewMessagesTv,
          chatRv, chatSpecialOffer, messageInput, sendMessageIv, shareCouponsIv, swipeChatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break. If, say, chatRv and messageInput are both absent, id holds
    // chatRv's id, because its check comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
