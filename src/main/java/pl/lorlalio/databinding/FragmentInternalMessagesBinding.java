/*
 * Binds the fragment_internal_messages layout: a FrameLayout root holding a message list, a
 * swipe-refresh container and empty-state views controlled by a Group. inflate creates the tree
 * and passes its root to bind, which resolves all five children by id. Construction happens only
 * when every child is found; otherwise bind throws naming the first missing id. Callers use the
 * public final fields to drive the list, the refresh indicator and the empty state.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class FragmentInternalMessagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final ImageView internalMessagesEmptyStateIv;

  @NonNull
  public final TextView internalMessagesEmptyStateTv;

  @NonNull
  public final RecyclerView internalMessagesRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentInternalMessagesBinding(@NonNull FrameLayout rootView,
      @NonNull Group emptyStateGroup, @NonNull ImageView internalMessagesEmptyStateIv,
      @NonNull TextView internalMessagesEmptyStateTv, @NonNull RecyclerView internalMessagesRv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyStateGroup = emptyStateGroup;
    this.internalMessagesEmptyStateIv = internalMessagesEmptyStateIv;
    this.internalMessagesEmptyStateTv = internalMessagesEmptyStateTv;
    this.internalMessagesRv = internalMessagesRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternalMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternalMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached with parent's layout params; when attachToParent is true it
    // is added to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.fragment_internal_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternalMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view, and id keeps its value for the error message after
    // the block.
    missingId: {
      id = R.id.emptyStateGroup;
      // The Group is found by id like any other view, so the layout must define it under this id
      // even though it only controls other views.
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.internalMessagesEmptyStateIv;
      ImageView internalMessagesEmptyStateIv = ViewBindings.findChildViewById(rootView, id);
      if (internalMessagesEmptyStateIv == null) {
        break missingId;
      }

      id = R.id.internalMessagesEmptyStateTv;
      TextView internalMessagesEmptyStateTv = ViewBindings.findChildViewById(rootView, id);
      if (internalMessagesEmptyStateTv == null) {
        break missingId;
      }

      id = R.id.internalMessagesRv;
      RecyclerView internalMessagesRv = ViewBindings.findChildViewById(rootView, id);
      if (internalMessagesRv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // swipeRefreshLayout is a descendant found by id, not the root, so the root and the refresh
      // container are different views.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Requires a FrameLayout root; the cast throws ClassCastException for any other root type.
      return new FragmentInternalMessagesBinding((FrameLayout) rootView, emptyStateGroup,
          internalMessagesEmptyStateIv, internalMessagesEmptyStateTv, internalMessagesRv,
          swipeRefreshLayout);
    }
    // For example, if only internalMessagesRv is missing, the first three lookups pass, id becomes
    // R.id.internalMessagesRv, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
