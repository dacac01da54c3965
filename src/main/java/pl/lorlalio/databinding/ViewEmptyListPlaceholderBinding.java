/*
 * Wraps the placeholder layout shown for an empty list, holding its root ConstraintLayout and
 * three required child views so callers reach them through fields instead of repeated lookups.
 * Either inflate overload turns the layout resource into views and hands the root to bind. bind
 * looks up each child by id and builds the immutable holder, and it can also be called directly on
 * a view that is already inflated.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ViewEmptyListPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView placeholderLogoIv;

  @NonNull
  public final TextView placeholderSubtitleTv;

  @NonNull
  public final TextView placeholderTitleTv;

  /**
   * Private so that instances come only from bind, after every child lookup has succeeded.
   */
  private ViewEmptyListPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView placeholderLogoIv, @NonNull TextView placeholderSubtitleTv,
      @NonNull TextView placeholderTitleTv) {
    this.rootView = rootView;
    this.placeholderLogoIv = placeholderLogoIv;
    this.placeholderSubtitleTv = placeholderSubtitleTv;
    this.placeholderTitleTv = placeholderTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyListPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. attachToRoot is
    // false and attaching is done separately below, so when attachToParent is true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.view_empty_list_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyListPlaceholderBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, and the first null leaves the block, skipping
    // later lookups. For example, if the logo is found but the subtitle is not, id holds the
    // subtitle id and the message names it.
    missingId: {
      id = R.id.placeholderLogoIv;
      ImageView placeholderLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLogoIv == null) {
        break missingId;
      }

      id = R.id.placeholderSubtitleTv;
      TextView placeholderSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSubtitleTv == null) {
        break missingId;
      }

      id = R.id.placeholderTitleTv;
      TextView placeholderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitleTv == null) {
        break missingId;
      }

      return new ViewEmptyListPlaceholderBinding((ConstraintLayout) rootView, placeholderLogoIv,
          placeholderSubtitleTv, placeholderTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
