/*
 * Wraps the view_bottom_navigation layout, whose root is a ConstraintLayout, in an immutable set
 * of typed references to the root and sixteen descendants. An inflate overload builds the tree and
 * hands it to bind, or bind can be given a tree made elsewhere. bind casts the root first and then
 * looks up each descendant in a fixed order. On the first id it cannot find, it throws with that
 * id's resource name instead of returning a partly filled holder.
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

public final class ViewBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same object as rootView, since bind sets both from one cast. It is public,
   * whereas rootView is private.
   */
  @NonNull
  public final ConstraintLayout bottomNavLayout;

  /**
   * The container fields are plain View, so they offer only View methods, while the matching icon
   * and text fields are typed ImageView and TextView.
   */
  @NonNull
  public final View chatContainer;

  @NonNull
  public final ImageView chatIv;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final View eventsContainer;

  @NonNull
  public final ImageView eventsIv;

  @NonNull
  public final TextView eventsTv;

  @NonNull
  public final TextView liveEventsCountTv;

  @NonNull
  public final TextView liveTv;

  @NonNull
  public final View livesContainer;

  @NonNull
  public final ImageView livesIv;

  @NonNull
  public final View myCouponsContainer;

  @NonNull
  public final ImageView myCouponsIv;

  @NonNull
  public final TextView myCouponsTv;

  @NonNull
  public final View popularOffersContainer;

  @NonNull
  public final ImageView popularOffersIv;

  @NonNull
  public final TextView popularOffersTv;

  /**
   * The constructor is private, so instances come only from bind, which passes rootView twice:
   * once as the root and once as bottomNavLayout.
   */
  private ViewBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomNavLayout, @NonNull View chatContainer,
      @NonNull ImageView chatIv, @NonNull TextView chatTv, @NonNull View eventsContainer,
      @NonNull ImageView eventsIv, @NonNull TextView eventsTv, @NonNull TextView liveEventsCountTv,
      @NonNull TextView liveTv, @NonNull View livesContainer, @NonNull ImageView livesIv,
      @NonNull View myCouponsContainer, @NonNull ImageView myCouponsIv,
      @NonNull TextView myCouponsTv, @NonNull View popularOffersContainer,
      @NonNull ImageView popularOffersIv, @NonNull TextView popularOffersTv) {
    this.rootView = rootView;
    this.bottomNavLayout = bottomNavLayout;
    this.chatContainer = chatContainer;
    this.chatIv = chatIv;
    this.chatTv = chatTv;
    this.eventsContainer = eventsContainer;
    this.eventsIv = eventsIv;
    this.eventsTv = eventsTv;
    this.liveEventsCountTv = liveEventsCountTv;
    this.liveTv = liveTv;
    this.livesContainer = livesContainer;
    this.livesIv = livesIv;
    this.myCouponsContainer = myCouponsContainer;
    this.myCouponsIv = myCouponsIv;
    this.myCouponsTv = myCouponsTv;
    this.popularOffersContainer = popularOffersContainer;
    this.popularOffersIv = popularOffersIv;
    this.popularOffersTv = popularOffersTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is built without a parent's layout params and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps bind's argument the layout root, since asking the
    // inflater to attach would return the parent instead. With attachToParent true the parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the children of rootView and their descendants, so the
      // root's own view is taken by a cast. A root that is not a ConstraintLayout throws
      // ClassCastException before any id check.
      ConstraintLayout bottomNavLayout = (ConstraintLayout) rootView;

      // id is updated before each lookup so that a break leaves it holding the id that was not
      // found. For example, if chatIv is absent, id equals R.id.chatIv when control reaches the
      // throw.
      id = R.id.chatContainer;
      View chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.chatIv;
      ImageView chatIv = ViewBindings.findChildViewById(rootView, id);
      if (chatIv == null) {
        break missingId;
      }

      id = R.id.chatTv;
      TextView chatTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTv == null) {
        break missingId;
      }

      id = R.id.eventsContainer;
      View eventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventsContainer == null) {
        break missingId;
      }

      id = R.id.eventsIv;
      ImageView eventsIv = ViewBindings.findChildViewById(rootView, id);
      if (eventsIv == null) {
        break missingId;
      }

      id = R.id.eventsTv;
      TextView eventsTv = ViewBindings.findChildViewById(rootView, id);
      if (eventsTv == null) {
        break missingId;
      }

      // A lookup breaks only on a missing id. A view with this id but of the wrong type throws
      // ClassCastException at the assignment instead.
      id = R.id.liveEventsCountTv;
      TextView liveEventsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (liveEventsCountTv == null) {
        break missingId;
      }

      id = R.id.liveTv;
      TextView liveTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTv == null) {
        break missingId;
      }

      id = R.id.livesContainer;
      View livesContainer = ViewBindings.findChildViewById(rootView, id);
      if (livesContainer == null) {
        break missingId;
      }

      id = R.id.livesIv;
      ImageView livesIv = ViewBindings.findChildViewById(rootView, id);
      if (livesIv == null) {
        break missingId;
      }

      id = R.id.myCouponsContainer;
      View myCouponsContainer = ViewBindings.findChildViewById(rootView, id);
      if (myCouponsContainer == null) {
        break missingId;
      }

      id = R.id.myCouponsIv;
      ImageView myCouponsIv = ViewBindings.findChildViewById(rootView, id);
      if (myCouponsIv == null) {
        break missingId;
      }

      id = R.id.myCouponsTv;
      TextView myCouponsTv = ViewBindings.findChildViewById(rootView, id);
      if (myCouponsTv == null) {
        break missingId;
      }

      id = R.id.popularOffersContainer;
      View popularOffersContainer = ViewBindings.findChildViewById(rootView, id);
      if (popularOffersContainer == null) {
        break missingId;
      }

      id = R.id.popularOffersIv;
      ImageView popularOffersIv = ViewBindings.findChildViewById(rootView, id);
      if (popularOffersIv == null) {
        break missingId;
      }

      id = R.id.popularOffersTv;
      TextView popularOffersTv = ViewBindings.findChildViewById(rootView, id);
      if (popularOffersTv == null) {
        break missingId;
      }

      // This line runs only when all sixteen lookups succeeded, and the second cast of rootView
      // repeats the first, so it cannot fail here.
      return new ViewBottomNavigationBinding((ConstraintLayout) rootView, bottomNavLayout,
          chatContainer, chatIv, chatTv, eventsContainer, eventsIv, eventsTv, liveEventsCountTv,
          liveTv, livesContainer, livesIv, myCouponsContainer, myCouponsIv, myCouponsTv,
          popularOffersContainer, popularOffersIv, popularOffersTv);
    }
    // This resolves the id to its resource name for the message. The first missing view ends bind,
    // so later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
