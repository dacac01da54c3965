/*
 * Binds a layout made of a single TextureView, exposing it both as the root and as
 * videoTextureView. inflate inflates the layout detached, adds it to parent only when
 * attachToParent is true, and then binds it; bind performs no child lookup.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;

public final class ViewForbetVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final TextureView rootView;

  @NonNull
  public final TextureView videoTextureView;

  private ViewForbetVideoLayoutBinding(@NonNull TextureView rootView,
      @NonNull TextureView videoTextureView) {
    this.rootView = rootView;
    this.videoTextureView = videoTextureView;
  }

  @Override
  @NonNull
  public TextureView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForbetVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForbetVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_forbet_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForbetVideoLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the texture view; a root of another type throws ClassCastException here,
    // before the binding is built.
    TextureView videoTextureView = (TextureView) rootView;

    // Both constructor arguments are the same object, so getRoot() == videoTextureView holds.
    return new ViewForbetVideoLayoutBinding((TextureView) rootView, videoTextureView);
  }
}
