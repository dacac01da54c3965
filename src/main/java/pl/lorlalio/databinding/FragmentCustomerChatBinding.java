/*
 * Holds typed references to the chat layout: the chat window view and the toolbar, under a
 * RelativeLayout root. inflate creates the views from the layout and passes the root to bind. bind
 * resolves both children by id and returns the binding, or throws, naming the first missing id.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.livechatinc.inappchat.ChatWindowView;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.toolbar.ForbetToolbar;

public final class FragmentCustomerChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ChatWindowView comes from the in-app chat library; this binding only holds the reference and
   * does no chat setup of its own.
   */
  @NonNull
  public final ChatWindowView chatWindowView;

  @NonNull
  public final ForbetToolbar toolbar;

  private FragmentCustomerChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatWindowView chatWindowView, @NonNull ForbetToolbar toolbar) {
    this.rootView = rootView;
    this.chatWindowView = chatWindowView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only on request; attachToParent true needs a non-null parent,
    // because parent.addView is called on it.
    View root = inflater.inflate(R.layout.fragment_customer_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // chatWindowView is checked first, so a layout lacking both views reports only the
    // chatWindowView id.
    missingId: {
      id = R.id.chatWindowView;
      ChatWindowView chatWindowView = ViewBindings.findChildViewById(rootView, id);
      if (chatWindowView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ForbetToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, matching the type getRoot returns.
      return new FragmentCustomerChatBinding((RelativeLayout) rootView, chatWindowView, toolbar);
    }
    // getResourceName gives the package:id/name form of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
