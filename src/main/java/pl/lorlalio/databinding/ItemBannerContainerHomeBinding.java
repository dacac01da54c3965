/*
 * Inflates the home banner container layout and binds an InfiniteViewPager and a
 * ScrollingPagerIndicator beneath a ConstraintLayout root. Both inflate overloads end in bind,
 * which requires both views and throws a NullPointerException naming the first one it cannot find.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.ifiniteviewpager.InfiniteViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ItemBannerContainerHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only by bind after a non-null lookup, so it is never null on a constructed binding.
   */
  @NonNull
  public final InfiniteViewPager bannersIVP;

  @NonNull
  public final ScrollingPagerIndicator recyclerIndicator;

  private ItemBannerContainerHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfiniteViewPager bannersIVP, @NonNull ScrollingPagerIndicator recyclerIndicator) {
    this.rootView = rootView;
    this.bannersIVP = bannersIVP;
    this.recyclerIndicator = recyclerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerContainerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and has no
    // layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerContainerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_container_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerContainerHomeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      // bannersIVP is checked first; when both views are missing, the error names bannersIVP and
      // recyclerIndicator is never looked up.
      id = R.id.bannersIVP;
      InfiniteViewPager bannersIVP = ViewBindings.findChildViewById(rootView, id);
      if (bannersIVP == null) {
        break missingId;
      }

      id = R.id.recyclerIndicator;
      ScrollingPagerIndicator recyclerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicator == null) {
        break missingId;
      }

      return new ItemBannerContainerHomeBinding((ConstraintLayout) rootView, bannersIVP,
          recyclerIndicator);
    }
    // Turns the numeric ID into its resource name. For example, when only the indicator is
    // missing, the message ends in id/recyclerIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
