/*
 * Binds the view_video_full_screen layout: inflate builds the ConstraintLayout tree and passes it
 * to bind. bind resolves forbetVideoView, playIv and playPlaceholderContainer by id in that order
 * and returns a binding over them and the root, or throws naming the first id not found.
 * forbetVideoView is typed as the ForbetVideoView class, so its lookup also needs the view under
 * that id to be of that class.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.videoview.ForbetVideoView;

public final class ViewVideoFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ForbetVideoView forbetVideoView;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final RelativeLayout playPlaceholderContainer;

  private ViewVideoFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForbetVideoView forbetVideoView, @NonNull ImageView playIv,
      @NonNull RelativeLayout playPlaceholderContainer) {
    this.rootView = rootView;
    this.forbetVideoView = forbetVideoView;
    this.playIv = playIv;
    this.playPlaceholderContainer = playPlaceholderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it, and throws on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_video_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoFullScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.forbetVideoView;
      // A view under this id that is not a ForbetVideoView fails with ClassCastException at this
      // assignment, not with the missing-view error.
      ForbetVideoView forbetVideoView = ViewBindings.findChildViewById(rootView, id);
      if (forbetVideoView == null) {
        break missingId;
      }

      id = R.id.playIv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.playPlaceholderContainer;
      RelativeLayout playPlaceholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (playPlaceholderContainer == null) {
        break missingId;
      }

      return new ViewVideoFullScreenBinding((ConstraintLayout) rootView, forbetVideoView, playIv,
          playPlaceholderContainer);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
