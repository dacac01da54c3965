/*
 * Gives typed access to the update info screen's views: an app bar, a news list and its title, a
 * loader, and a group made of an unsupported-version text, its container and a warning image.
 * inflate creates the tree from the layout resource and hands it to bind. bind fetches the seven
 * children in a fixed order and throws on the first one it cannot find. A successful bind returns
 * an instance whose fields and root never change.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.loader.ForbetLoadingView;

public final class FragmentUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView newsRv;

  @NonNull
  public final TextView newsTitleTv;

  @NonNull
  public final ForbetLoadingView progressIndicator;

  /**
   * This text and the unsupportedVersionView container are both resolved from the root by id.
   * findChildViewById searches below the root, so nesting depth inside the layout does not matter.
   */
  @NonNull
  public final TextView unsupportedVersionTv;

  @NonNull
  public final ConstraintLayout unsupportedVersionView;

  @NonNull
  public final ImageView warningIv;

  /**
   * Private. The only way to get an instance is through bind, after every view has been found.
   */
  private FragmentUpdateInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView newsRv, @NonNull TextView newsTitleTv,
      @NonNull ForbetLoadingView progressIndicator, @NonNull TextView unsupportedVersionTv,
      @NonNull ConstraintLayout unsupportedVersionView, @NonNull ImageView warningIv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.newsRv = newsRv;
    this.newsTitleTv = newsTitleTv;
    this.progressIndicator = progressIndicator;
    this.unsupportedVersionTv = unsupportedVersionTv;
    this.unsupportedVersionView = unsupportedVersionView;
    this.warningIv = warningIv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the returned root is this layout's own. A
    // null parent with attachToParent true fails on the next line.
    View root = inflater.inflate(R.layout.fragment_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Any break leaves id naming the missing view and skips the return, reaching the throw below.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.newsRv;
      RecyclerView newsRv = ViewBindings.findChildViewById(rootView, id);
      if (newsRv == null) {
        break missingId;
      }

      id = R.id.newsTitleTv;
      TextView newsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleTv == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ForbetLoadingView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.unsupportedVersionTv;
      TextView unsupportedVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (unsupportedVersionTv == null) {
        break missingId;
      }

      id = R.id.unsupportedVersionView;
      ConstraintLayout unsupportedVersionView = ViewBindings.findChildViewById(rootView, id);
      if (unsupportedVersionView == null) {
        break missingId;
      }

      id = R.id.warningIv;
      ImageView warningIv = ViewBindings.findChildViewById(rootView, id);
      if (warningIv == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout. If the layout's root has another type, this throws
      // ClassCastException.
      return new FragmentUpdateInfoBinding((CoordinatorLayout) rootView, appbar, newsRv,
          newsTitleTv, progressIndicator, unsupportedVersionTv, unsupportedVersionView, warningIv);
    }
    // Converts the numeric id into its readable resource name, for example one ending in
    // id/newsRv, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
