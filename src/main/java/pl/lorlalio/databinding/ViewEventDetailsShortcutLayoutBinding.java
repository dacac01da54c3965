/*
 * Holds references to the root FrameLayout of the event details shortcut layout and eight required
 * child views, among them a close icon, a text view for the event name, a loading view and a
 * RecyclerView. Inflation flows through the three-argument inflate into bind, which resolves the
 * children one by one by id and fails on the first that is absent. The resulting instance is
 * immutable, so a view replaced later in the hierarchy is not reflected in these fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.loader.ForbetLoadingView;

public final class ViewEventDetailsShortcutLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIconIv;

  @NonNull
  public final View dimnessBehindLayout;

  /**
   * Each public field is final and set once in the constructor, and bind never passes null, so
   * every child of a holder is present.
   */
  @NonNull
  public final ConstraintLayout eventDetailsShortcutLayout;

  @NonNull
  public final TextView eventNameTv;

  @NonNull
  public final View fastCouponBackgroundView;

  @NonNull
  public final TextView goToOfferButton;

  @NonNull
  public final ForbetLoadingView loadingView;

  @NonNull
  public final RecyclerView tiles;

  private ViewEventDetailsShortcutLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeIconIv, @NonNull View dimnessBehindLayout,
      @NonNull ConstraintLayout eventDetailsShortcutLayout, @NonNull TextView eventNameTv,
      @NonNull View fastCouponBackgroundView, @NonNull TextView goToOfferButton,
      @NonNull ForbetLoadingView loadingView, @NonNull RecyclerView tiles) {
    this.rootView = rootView;
    this.closeIconIv = closeIconIv;
    this.dimnessBehindLayout = dimnessBehindLayout;
    this.eventDetailsShortcutLayout = eventDetailsShortcutLayout;
    this.eventNameTv = eventNameTv;
    this.fastCouponBackgroundView = fastCouponBackgroundView;
    this.goToOfferButton = goToOfferButton;
    this.loadingView = loadingView;
    this.tiles = tiles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventDetailsShortcutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout parameters from a parent and unattached, so
    // the caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventDetailsShortcutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build suitable layout parameters for the root, and attaching is
    // done manually below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_event_details_shortcut_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventDetailsShortcutLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order from closeIconIv to tiles. When several ids are absent only
    // the first missing one is reported, because the break leaves the block at once.
    missingId: {
      id = R.id.closeIconIv;
      ImageView closeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIconIv == null) {
        break missingId;
      }

      id = R.id.dimnessBehindLayout;
      View dimnessBehindLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimnessBehindLayout == null) {
        break missingId;
      }

      id = R.id.eventDetailsShortcutLayout;
      // findChildViewById is generic and the cast happens at this assignment, so a view of a
      // different class with this id fails with ClassCastException rather than yielding null.
      ConstraintLayout eventDetailsShortcutLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsShortcutLayout == null) {
        break missingId;
      }

      id = R.id.eventNameTv;
      TextView eventNameTv = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTv == null) {
        break missingId;
      }

      id = R.id.fastCouponBackgroundView;
      View fastCouponBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (fastCouponBackgroundView == null) {
        break missingId;
      }

      id = R.id.goToOfferButton;
      TextView goToOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (goToOfferButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ForbetLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tiles;
      RecyclerView tiles = ViewBindings.findChildViewById(rootView, id);
      if (tiles == null) {
        break missingId;
      }

      return new ViewEventDetailsShortcutLayoutBinding((FrameLayout) rootView, closeIconIv,
          dimnessBehindLayout, eventDetailsShortcutLayout, eventNameTv, fastCouponBackgroundView,
          goToOfferButton, loadingView, tiles);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
