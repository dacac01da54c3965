/*
 * Binds the cell_swipable_game_live layout, whose root is a SwipeRevealLayout holding a front
 * FrameLayout, a delete FrameLayout, a favourite image and a nested section wrapped in
 * CellGameLiveBinding. bind resolves that nested section first and wraps it, then finds the
 * remaining children by id. The root itself supplies swipeLayout instead of a lookup. Any id not
 * found aborts with an exception naming it, and the inflate overloads inflate the layout and feed
 * its root to bind.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import pl.lorlalio.R;

public final class CellSwipableGameLiveBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * A nested binding built from the view with id cellGameLive, not that view itself.
   */
  @NonNull
  public final CellGameLiveBinding cellGameLive;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final ImageView favouriteIv;

  @NonNull
  public final FrameLayout frontLayout;

  /**
   * The same object that getRoot returns; it is the root cast to its type, not a child found by
   * id.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  private CellSwipableGameLiveBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull CellGameLiveBinding cellGameLive, @NonNull FrameLayout deleteLayout,
      @NonNull ImageView favouriteIv, @NonNull FrameLayout frontLayout,
      @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.cellGameLive = cellGameLive;
    this.deleteLayout = deleteLayout;
    this.favouriteIv = favouriteIv;
    this.frontLayout = frontLayout;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSwipableGameLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSwipableGameLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_swipable_game_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSwipableGameLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cellGameLive;
      View cellGameLive = ViewBindings.findChildViewById(rootView, id);
      if (cellGameLive == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so this happens before
      // deleteLayout, favouriteIv and frontLayout are checked.
      CellGameLiveBinding binding_cellGameLive = CellGameLiveBinding.bind(cellGameLive);

      // The resource id is delete_layout while the field is deleteLayout; front_layout below
      // follows the same pattern.
      id = R.id.delete_layout;
      FrameLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.favouriteIv;
      ImageView favouriteIv = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIv == null) {
        break missingId;
      }

      id = R.id.front_layout;
      FrameLayout frontLayout = ViewBindings.findChildViewById(rootView, id);
      if (frontLayout == null) {
        break missingId;
      }

      // This needs no null check because rootView itself is cast, which requires the root to be a
      // SwipeRevealLayout.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      return new CellSwipableGameLiveBinding((SwipeRevealLayout) rootView, binding_cellGameLive,
          deleteLayout, favouriteIv, frontLayout, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
