/*
 * Gives typed access to the views of the fragment_live_event_details layout and to its
 * CoordinatorLayout root. inflate builds the tree and passes the root to bind, which looks each
 * view up by id in field order. bind throws for the first view that is absent and otherwise hands
 * all references to the private constructor. The contentCL field is never looked up: it is the
 * root itself, so it and getRoot return the same object.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.loader.ForbetLoadingView;
import pl.lorlalio.common.customview.placeholder.EmptyListPlaceholder;
import pl.lorlalio.screen.common.expandableitems.viewpager.WrappingViewPager;

public final class FragmentLiveEventDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout appBarContentLayout;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * bind only checks that a view of this class exists under this id. It does not look at what the
   * container holds.
   */
  @NonNull
  public final FragmentContainerView chatFragmentLayout;

  /**
   * bind fills this with the root view itself, so it always refers to the same CoordinatorLayout
   * that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout contentCL;

  @NonNull
  public final TabLayout contentTabs;

  @NonNull
  public final LinearLayout emptyStateLinearLayout;

  @NonNull
  public final EmptyListPlaceholder emptyStateView;

  @NonNull
  public final TextView eventCategoryTv;

  @NonNull
  public final TextView eventDateTv;

  @NonNull
  public final TextView eventFullLeagueTv;

  @NonNull
  public final TextView eventTimeTv;

  @NonNull
  public final TextView eventTitleTv;

  @NonNull
  public final ImageView favouriteEventIv;

  @NonNull
  public final ImageView flagIv;

  @NonNull
  public final Space flagStartSpace;

  @NonNull
  public final ConstraintLayout gameTypeContainerLayout;

  @NonNull
  public final RecyclerView gamesRv;

  @NonNull
  public final ForbetLoadingView loadingView;

  @NonNull
  public final TextView mainScoreTv;

  @NonNull
  public final TextView partialScoreTv;

  /**
   * Typed only as View, so the lookup accepts whatever view class carries this id. Every other
   * looked-up field needs its exact class or a subclass.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final ConstraintLayout shortInfoLayout;

  @NonNull
  public final TabLayout statisticsTl;

  @NonNull
  public final ConstraintLayout statisticsTlContainer;

  @NonNull
  public final WrappingViewPager statisticsViewPager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * parameter after checking each lookup. Several neighbouring parameters share a type, such as
   * the five TextViews from eventCategoryTv to eventTitleTv. A swap in either this list or the
   * call in bind would still compile but bind fields to the wrong views.
   */
  private FragmentLiveEventDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout appBarContentLayout, @NonNull AppBarLayout appbarLayout,
      @NonNull FragmentContainerView chatFragmentLayout, @NonNull CoordinatorLayout contentCL,
      @NonNull TabLayout contentTabs, @NonNull LinearLayout emptyStateLinearLayout,
      @NonNull EmptyListPlaceholder emptyStateView, @NonNull TextView eventCategoryTv,
      @NonNull TextView eventDateTv, @NonNull TextView eventFullLeagueTv,
      @NonNull TextView eventTimeTv, @NonNull TextView eventTitleTv,
      @NonNull ImageView favouriteEventIv, @NonNull ImageView flagIv,
      @NonNull Space flagStartSpace, @NonNull ConstraintLayout gameTypeContainerLayout,
      @NonNull RecyclerView gamesRv, @NonNull ForbetLoadingView loadingView,
      @NonNull TextView mainScoreTv, @NonNull TextView partialScoreTv, @NonNull View separatorView,
      @NonNull ConstraintLayout shortInfoLayout, @NonNull TabLayout statisticsTl,
      @NonNull ConstraintLayout statisticsTlContainer,
      @NonNull WrappingViewPager statisticsViewPager, @NonNull TabLayout tabs) {
    // Stores references only and changes no view state, so building a binding has no visible
    // effect on the layout.
    this.rootView = rootView;
    this.appBarContentLayout = appBarContentLayout;
    this.appbarLayout = appbarLayout;
    this.chatFragmentLayout = chatFragmentLayout;
    this.contentCL = contentCL;
    this.contentTabs = contentTabs;
    this.emptyStateLinearLayout = emptyStateLinearLayout;
    this.emptyStateView = emptyStateView;
    this.eventCategoryTv = eventCategoryTv;
    this.eventDateTv = eventDateTv;
    this.eventFullLeagueTv = eventFullLeagueTv;
    this.eventTimeTv = eventTimeTv;
    this.eventTitleTv = eventTitleTv;
    this.favouriteEventIv = favouriteEventIv;
    this.flagIv = flagIv;
    this.flagStartSpace = flagStartSpace;
    this.gameTypeContainerLayout = gameTypeContainerLayout;
    this.gamesRv = gamesRv;
    this.loadingView = loadingView;
    this.mainScoreTv = mainScoreTv;
    this.partialScoreTv = partialScoreTv;
    this.separatorView = separatorView;
    this.shortInfoLayout = shortInfoLayout;
    this.statisticsTl = statisticsTl;
    this.statisticsTlContainer = statisticsTlContainer;
    this.statisticsViewPager = statisticsViewPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes produce no layout params and the
   * root is left unattached.
   */
  @NonNull
  public static FragmentLiveEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent decides on the next line whether
    // the root is added, and true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate path, so a layout lacking a required view fails at inflate time
    // rather than at first use of the field.
    return bind(root);
  }

  @NonNull
  public static FragmentLiveEventDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in field order, so when several views are absent the message names the earliest.
    // For example, with both flagIv and tabs missing, the break at flagIv fires first and tabs is
    // never checked.
    missingId: {
      // findChildViewById is generic, and its result is cast to the declared type at this
      // assignment. A view with the right id but an incompatible class therefore fails here with
      // ClassCastException, not with the missing-view message.
      LinearLayout appBarContentLayout = ViewBindings.findChildViewById(rootView, R.id.appBarContentLayout);
      if (appBarContentLayout == null) {
        id = R.id.appBarContentLayout;
        break missingId;
      }
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, R.id.appbarLayout);
      if (appbarLayout == null) {
        id = R.id.appbarLayout;
        break missingId;
      }
      FragmentContainerView chatFragmentLayout = ViewBindings.findChildViewById(rootView, R.id.chatFragmentLayout);
      if (chatFragmentLayout == null) {
        id = R.id.chatFragmentLayout;
        break missingId;
      }
      // findChildViewById searches only below the root, never the root itself, so this field takes
      // the root by a cast. A root that is not a CoordinatorLayout throws ClassCastException here,
      // before the remaining lookups run.
      CoordinatorLayout contentCL = (CoordinatorLayout) rootView;
      TabLayout contentTabs = ViewBindings.findChildViewById(rootView, R.id.contentTabs);
      if (contentTabs == null) {
        id = R.id.contentTabs;
        break missingId;
      }
      LinearLayout emptyStateLinearLayout = ViewBindings.findChildViewById(rootView, R.id.emptyStateLinearLayout);
      if (emptyStateLinearLayout == null) {
        id = R.id.emptyStateLinearLayout;
        break missingId;
      }
      EmptyListPlaceholder emptyStateView = ViewBindings.findChildViewById(rootView, R.id.emptyStateView);
      if (emptyStateView == null) {
        id = R.id.emptyStateView;
        break missingId;
      }
      TextView eventCategoryTv = ViewBindings.findChildViewById(rootView, R.id.eventCategoryTv);
      if (eventCategoryTv == null) {
        id = R.id.eventCategoryTv;
        break missingId;
      }
      TextView eventDateTv = ViewBindings.findChildViewById(rootView, R.id.eventDateTv);
      if (eventDateTv == null) {
        id = R.id.eventDateTv;
        break missingId;
      }
      TextView eventFullLeagueTv = ViewBindings.findChildViewById(rootView, R.id.eventFullLeagueTv);
      if (eventFullLeagueTv == null) {
        id = R.id.eventFullLeagueTv;
        break missingId;
      }
      TextView eventTimeTv = ViewBindings.findChildViewById(rootView, R.id.eventTimeTv);
      if (eventTimeTv == null) {
        id = R.id.eventTimeTv;
        break missingId;
      }
      TextView eventTitleTv = ViewBindings.findChildViewById(rootView, R.id.eventTitleTv);
      if (eventTitleTv == null) {
        id = R.id.eventTitleTv;
        break missingId;
      }
      ImageView favouriteEventIv = ViewBindings.findChildViewById(rootView, R.id.favouriteEventIv);
      if (favouriteEventIv == null) {
        id = R.id.favouriteEventIv;
        break missingId;
      }
      ImageView flagIv = ViewBindings.findChildViewById(rootView, R.id.flagIv);
      if (flagIv == null) {
        id = R.id.flagIv;
        break missingId;
      }
      Space flagStartSpace = ViewBindings.findChildViewById(rootView, R.id.flagStartSpace);
      if (flagStartSpace == null) {
        id = R.id.flagStartSpace;
        break missingId;
      }
      ConstraintLayout gameTypeContainerLayout = ViewBindings.findChildViewById(rootView, R.id.gameTypeContainerLayout);
      if (gameTypeContainerLayout == null) {
        id = R.id.gameTypeContainerLayout;
        break missingId;
      }
      RecyclerView gamesRv = ViewBindings.findChildViewById(rootView, R.id.gamesRv);
      if (gamesRv == null) {
        id = R.id.gamesRv;
        break missingId;
      }
      ForbetLoadingView loadingView = ViewBindings.findChildViewById(rootView, R.id.loadingView);
      if (loadingView == null) {
        id = R.id.loadingView;
        break missingId;
      }
      TextView mainScoreTv = ViewBindings.findChildViewById(rootView, R.id.mainScoreTv);
      if (mainScoreTv == null) {
        id = R.id.mainScoreTv;
        break missingId;
      }
      TextView partialScoreTv = ViewBindings.findChildViewById(rootView, R.id.partialScoreTv);
      if (partialScoreTv == null) {
        id = R.id.partialScoreTv;
        break missingId;
      }
      View separatorView = ViewBindings.findChildViewById(rootView, R.id.separatorView);
      if (separatorView == null) {
        id = R.id.separatorView;
        break missingId;
      }
      ConstraintLayout shortInfoLayout = ViewBindings.findChildViewById(rootView, R.id.shortInfoLayout);
      if (shortInfoLayout == null) {
        id = R.id.shortInfoLayout;
        break missingId;
      }
      TabLayout statisticsTl = ViewBindings.findChildViewById(rootView, R.id.statisticsTl);
      if (statisticsTl == null) {
        id = R.id.statisticsTl;
        break missingId;
      }
      ConstraintLayout statisticsTlContainer = ViewBindings.findChildViewById(rootView, R.id.statisticsTlContainer);
      if (statisticsTlContainer == null) {
        id = R.id.statisticsTlContainer;
        break missingId;
      }
      WrappingViewPager statisticsViewPager = ViewBindings.findChildViewById(rootView, R.id.statisticsViewPager);
      if (statisticsViewPager == null) {
        id = R.id.statisticsViewPager;
        break missingId;
      }
      // Last lookup: reaching the return below means every required view was found.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
      if (tabs == null) {
        id = R.id.tabs;
        break missingId;
      }
      // Arguments follow the constructor's parameter order exactly. The first cast repeats the one
      // made for contentCL, so it cannot fail once that one has passed.
      return new FragmentLiveEventDetailsBinding((CoordinatorLayout) rootView, appBarContentLayout,
          appbarLayout, chatFragmentLayout, contentCL, contentTabs, emptyStateLinearLayout,
          emptyStateView, eventCategoryTv, eventDateTv, eventFullLeagueTv, eventTimeTv,
          eventTitleTv, favouriteEventIv, flagIv, flagStartSpace, gameTypeContainerLayout, gamesRv,
          loadingView, mainScoreTv, partialScoreTv, separatorView, shortInfoLayout, statisticsTl,
          statisticsTlContainer, statisticsViewPager, tabs);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName
    // returns the package-qualified name, for example "pl.lorlalio:id/tabs".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so a caller
    // that wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
