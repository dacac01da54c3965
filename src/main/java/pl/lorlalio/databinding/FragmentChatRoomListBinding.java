/*
 * Binds the fragment_chat_room_list layout, exposing its empty-list placeholder, room RecyclerView
 * and SwipeRefreshLayout. Inflation goes through bind, which resolves the three ids in order and
 * throws on the first absent one.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.placeholder.EmptyListPlaceholder;

public final class FragmentChatRoomListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyListPlaceholder emptyStateView;

  @NonNull
  public final RecyclerView roomsList;

  @NonNull
  public final SwipeRefreshLayout swipeRoomsList;

  /**
   * Private so that instances only come from bind, which has already confirmed every argument is
   * present.
   */
  private FragmentChatRoomListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyListPlaceholder emptyStateView, @NonNull RecyclerView roomsList,
      @NonNull SwipeRefreshLayout swipeRoomsList) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.roomsList = roomsList;
    this.swipeRoomsList = swipeRoomsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the optional attach below is a separate addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomListBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup searches below rootView, not the root itself, so an id set only on the root
      // FrameLayout is treated as missing.
      id = R.id.emptyStateView;
      EmptyListPlaceholder emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.roomsList;
      RecyclerView roomsList = ViewBindings.findChildViewById(rootView, id);
      if (roomsList == null) {
        break missingId;
      }

      id = R.id.swipeRoomsList;
      SwipeRefreshLayout swipeRoomsList = ViewBindings.findChildViewById(rootView, id);
      if (swipeRoomsList == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException here, after all
      // three lookups succeeded.
      return new FragmentChatRoomListBinding((FrameLayout) rootView, emptyStateView, roomsList,
          swipeRoomsList);
    }
    // If only swipeRoomsList is absent, the name resolved here ends in id/swipeRoomsList and is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
