/*
 * Gives typed access to the views of the chat reaction bottom sheet layout: six reaction image
 * views, the response, report and title texts, and two separators. Callers either inflate the
 * layout, which hands the new root to bind, or call bind on a root that already exists. bind looks
 * up each required child by ID, stops at the first one that is absent and throws naming that ID;
 * otherwise it builds a binding whose fields stay fixed for its lifetime.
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

public final class BottomSheetFragmentChatReactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView angryIv;

  /**
   * Not looked up by ID: bind fills it with the root itself, so this field and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout chooseLayout;

  @NonNull
  public final ImageView hahaIv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final ImageView loveIv;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final TextView responseTv;

  @NonNull
  public final ImageView sadIv;

  @NonNull
  public final View separatorView;

  @NonNull
  public final View separatorView1;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView wowIv;

  private BottomSheetFragmentChatReactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView angryIv, @NonNull ConstraintLayout chooseLayout,
      @NonNull ImageView hahaIv, @NonNull ImageView likeIv, @NonNull ImageView loveIv,
      @NonNull TextView reportTv, @NonNull TextView responseTv, @NonNull ImageView sadIv,
      @NonNull View separatorView, @NonNull View separatorView1, @NonNull TextView titleTv,
      @NonNull ImageView wowIv) {
    this.rootView = rootView;
    this.angryIv = angryIv;
    this.chooseLayout = chooseLayout;
    this.hahaIv = hahaIv;
    this.likeIv = likeIv;
    this.loveIv = loveIv;
    this.reportTv = reportTv;
    this.responseTv = responseTv;
    this.sadIv = sadIv;
    this.separatorView = separatorView;
    this.separatorView1 = separatorView1;
    this.titleTv = titleTv;
    this.wowIv = wowIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout params from a
   * container and is not added anywhere.
   */
  @NonNull
  public static BottomSheetFragmentChatReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentChatReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. The inflater is always
    // told not to attach, so attaching is left to the next step, and a null parent with
    // attachToParent true fails there on addView.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_chat_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentChatReactionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so when a check breaks out of this
    // block, id holds the missing view's ID for the error below. The checks run in the written
    // order, so if angryIv and wowIv are both absent, angryIv is the one reported.
    missingId: {
      id = R.id.angryIv;
      ImageView angryIv = ViewBindings.findChildViewById(rootView, id);
      if (angryIv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child search does not match the
      // root itself. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout chooseLayout = (ConstraintLayout) rootView;

      id = R.id.hahaIv;
      ImageView hahaIv = ViewBindings.findChildViewById(rootView, id);
      if (hahaIv == null) {
        break missingId;
      }

      id = R.id.likeIv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.loveIv;
      ImageView loveIv = ViewBindings.findChildViewById(rootView, id);
      if (loveIv == null) {
        break missingId;
      }

      id = R.id.reportTv;
      TextView reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }

      id = R.id.responseTv;
      TextView responseTv = ViewBindings.findChildViewById(rootView, id);
      if (responseTv == null) {
        break missingId;
      }

      id = R.id.sadIv;
      ImageView sadIv = ViewBindings.findChildViewById(rootView, id);
      if (sadIv == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.separatorView1;
      View separatorView1 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView1 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wowIv;
      ImageView wowIv = ViewBindings.findChildViewById(rootView, id);
      if (wowIv == null) {
        break missingId;
      }

      return new BottomSheetFragmentChatReactionBinding((ConstraintLayout) rootView, angryIv,
          chooseLayout, hahaIv, likeIv, loveIv, reportTv, responseTv, sadIv, separatorView,
          separatorView1, titleTv, wowIv);
    }
    // Reached only after a break. getResourceName gives the name in package:id/entry form, so a
    // missing titleTv is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
