/*
 * Binds item_vertical_popular_leagues, which exposes no child views, only its LinearLayout root.
 * inflate creates the tree and bind wraps it, so the binding's sole use is a typed getRoot.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;

public final class ItemVerticalPopularLeaguesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemVerticalPopularLeaguesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemVerticalPopularLeaguesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalPopularLeaguesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vertical_popular_leagues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalPopularLeaguesBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation, throwing with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemVerticalPopularLeaguesBinding((LinearLayout) rootView);
  }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }
}
