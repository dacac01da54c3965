/*
 * Gives typed access to the views of the event-stream layout, whose root is a ConstraintLayout.
 * Among them are a ForbetVideoView, event texts, and the login, turnover and play placeholder
 * containers. inflate builds the layout and passes its root to bind. bind looks up twelve children
 * by id and throws, naming the first missing id, before any object is made. viewContainer is not
 * looked up: it is the root, cast after all the lookups, so it and rootView are the same object.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.videoview.ForbetVideoView;

public final class FragmentEventStreamBinding implements ViewBinding {
  /**
   * Same object as viewContainer, since both come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appBarContentLayout;

  @NonNull
  public final TextView eventLeagueTv;

  @NonNull
  public final TextView eventTitleTv;

  @NonNull
  public final ForbetVideoView forbetVideoView;

  @NonNull
  public final TextView loginButtonTv;

  @NonNull
  public final ImageView loginPlaceholderIv;

  @NonNull
  public final ConstraintLayout loginRequiredContainer;

  @NonNull
  public final RelativeLayout playPlaceholderContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout turnoverRequired;

  @NonNull
  public final ImageView turnoverRequiredIv;

  @NonNull
  public final TextView turnoverRequiredTv;

  /**
   * Alias of the root; it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * checked for null.
   */
  private FragmentEventStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appBarContentLayout, @NonNull TextView eventLeagueTv,
      @NonNull TextView eventTitleTv, @NonNull ForbetVideoView forbetVideoView,
      @NonNull TextView loginButtonTv, @NonNull ImageView loginPlaceholderIv,
      @NonNull ConstraintLayout loginRequiredContainer,
      @NonNull RelativeLayout playPlaceholderContainer, @NonNull TextView textView,
      @NonNull ConstraintLayout turnoverRequired, @NonNull ImageView turnoverRequiredIv,
      @NonNull TextView turnoverRequiredTv, @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.appBarContentLayout = appBarContentLayout;
    this.eventLeagueTv = eventLeagueTv;
    this.eventTitleTv = eventTitleTv;
    this.forbetVideoView = forbetVideoView;
    this.loginButtonTv = loginButtonTv;
    this.loginPlaceholderIv = loginPlaceholderIv;
    this.loginRequiredContainer = loginRequiredContainer;
    this.playPlaceholderContainer = playPlaceholderContainer;
    this.textView = textView;
    this.turnoverRequired = turnoverRequired;
    this.turnoverRequiredIv = turnoverRequiredIv;
    this.turnoverRequiredTv = turnoverRequiredTv;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become params suited to it, but
    // attaching is left to addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventStreamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow a fixed order and stop at the first null. With both eventTitleTv and
      // turnoverRequiredTv missing, the message names eventTitleTv.
      id = R.id.appBarContentLayout;
      LinearLayout appBarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarContentLayout == null) {
        break missingId;
      }

      id = R.id.eventLeagueTv;
      TextView eventLeagueTv = ViewBindings.findChildViewById(rootView, id);
      if (eventLeagueTv == null) {
        break missingId;
      }

      id = R.id.eventTitleTv;
      TextView eventTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTitleTv == null) {
        break missingId;
      }

      id = R.id.forbetVideoView;
      ForbetVideoView forbetVideoView = ViewBindings.findChildViewById(rootView, id);
      if (forbetVideoView == null) {
        break missingId;
      }

      id = R.id.loginButtonTv;
      TextView loginButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonTv == null) {
        break missingId;
      }

      id = R.id.loginPlaceholderIv;
      ImageView loginPlaceholderIv = ViewBindings.findChildViewById(rootView, id);
      if (loginPlaceholderIv == null) {
        break missingId;
      }

      id = R.id.loginRequiredContainer;
      ConstraintLayout loginRequiredContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginRequiredContainer == null) {
        break missingId;
      }

      id = R.id.playPlaceholderContainer;
      RelativeLayout playPlaceholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (playPlaceholderContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.turnoverRequired;
      ConstraintLayout turnoverRequired = ViewBindings.findChildViewById(rootView, id);
      if (turnoverRequired == null) {
        break missingId;
      }

      id = R.id.turnoverRequiredIv;
      ImageView turnoverRequiredIv = ViewBindings.findChildViewById(rootView, id);
      if (turnoverRequiredIv == null) {
        break missingId;
      }

      id = R.id.turnoverRequiredTv;
      TextView turnoverRequiredTv = ViewBindings.findChildViewById(rootView, id);
      if (turnoverRequiredTv == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast instead. A root that
      // is not a ConstraintLayout fails here with ClassCastException, only after all twelve
      // lookups have succeeded.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      // The second cast for rootView yields the same object already held in viewContainer.
      return new FragmentEventStreamBinding((ConstraintLayout) rootView, appBarContentLayout,
          eventLeagueTv, eventTitleTv, forbetVideoView, loginButtonTv, loginPlaceholderIv,
          loginRequiredContainer, playPlaceholderContainer, textView, turnoverRequired,
          turnoverRequiredIv, turnoverRequiredTv, viewContainer);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
