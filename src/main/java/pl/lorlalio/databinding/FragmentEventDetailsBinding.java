/*
 * Gives typed access to the views of the event-details layout, whose root is a CoordinatorLayout.
 * inflate builds the layout and passes its root to bind. bind looks up eighteen children by id,
 * stops at the first one that is absent and throws with that id's resource name, and calls the
 * private constructor only when all are found. One lookup, betBoosterLayout, is not stored as a
 * view: it is wrapped in its own LayoutBetboosterInfoBinding. contentCL is never looked up; it is
 * the root itself, so two fields share one object.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.telefonica.nestedscrollwebview.NestedScrollWebView;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.loader.ForbetLoadingView;
import pl.lorlalio.common.customview.placeholder.EmptyListPlaceholder;
import pl.lorlalio.screen.common.expandableitems.viewpager.WrappingViewPager;

public final class FragmentEventDetailsBinding implements ViewBinding {
  /**
   * Same object as contentCL, since both come from casting the view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout appBarContentLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final NestedScrollWebView betBooster;

  /**
   * Holds a binding object built from the view found under R.id.betBoosterLayout, not that view
   * itself; its children are reached through the nested binding's own fields.
   */
  @NonNull
  public final LayoutBetboosterInfoBinding betBoosterLayout;

  @NonNull
  public final FragmentContainerView chatFragmentLayout;

  /**
   * Alias of the root: it always equals getRoot(), so changes made through either field affect the
   * same view.
   */
  @NonNull
  public final CoordinatorLayout contentCL;

  @NonNull
  public final TabLayout contentTabs;

  @NonNull
  public final LinearLayout emptyListContainer;

  @NonNull
  public final EmptyListPlaceholder emptyStateView;

  @NonNull
  public final TextView eventCategoryTv;

  @NonNull
  public final TextView eventDateTv;

  @NonNull
  public final TextView eventTitleTv;

  @NonNull
  public final ConstraintLayout gameTypeContainerLayout;

  @NonNull
  public final RecyclerView gamesRv;

  @NonNull
  public final ForbetLoadingView loadingView;

  @NonNull
  public final TabLayout statisticsTl;

  @NonNull
  public final RelativeLayout statisticsTlContainer;

  @NonNull
  public final WrappingViewPager statisticsViewPager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * checked for null.
   */
  private FragmentEventDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout appBarContentLayout, @NonNull AppBarLayout appbar,
      @NonNull NestedScrollWebView betBooster, @NonNull LayoutBetboosterInfoBinding betBoosterLayout,
      @NonNull FragmentContainerView chatFragmentLayout, @NonNull CoordinatorLayout contentCL,
      @NonNull TabLayout contentTabs, @NonNull LinearLayout emptyListContainer,
      @NonNull EmptyListPlaceholder emptyStateView, @NonNull TextView eventCategoryTv,
      @NonNull TextView eventDateTv, @NonNull TextView eventTitleTv,
      @NonNull ConstraintLayout gameTypeContainerLayout, @NonNull RecyclerView gamesRv,
      @NonNull ForbetLoadingView loadingView, @NonNull TabLayout statisticsTl,
      @NonNull RelativeLayout statisticsTlContainer, @NonNull WrappingViewPager statisticsViewPager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.appBarContentLayout = appBarContentLayout;
    this.appbar = appbar;
    this.betBooster = betBooster;
    this.betBoosterLayout = betBoosterLayout;
    this.chatFragmentLayout = chatFragmentLayout;
    this.contentCL = contentCL;
    this.contentTabs = contentTabs;
    this.emptyListContainer = emptyListContainer;
    this.emptyStateView = emptyStateView;
    this.eventCategoryTv = eventCategoryTv;
    this.eventDateTv = eventDateTv;
    this.eventTitleTv = eventTitleTv;
    this.gameTypeContainerLayout = gameTypeContainerLayout;
    this.gamesRv = gamesRv;
    this.loadingView = loadingView;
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

  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become params suited to it, but
    // attaching is left to addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow a fixed order and stop at the first null. With both appbar and tabs
      // missing, the message names appbar only.
      id = R.id.appBarContentLayout;
      LinearLayout appBarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarContentLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.betBooster;
      NestedScrollWebView betBooster = ViewBindings.findChildViewById(rootView, id);
      if (betBooster == null) {
        break missingId;
      }

      id = R.id.betBoosterLayout;
      // Found as a plain View and then given to LayoutBetboosterInfoBinding.bind. The null check
      // comes first, so an absent view is reported by this method under R.id.betBoosterLayout.
      View betBoosterLayout = ViewBindings.findChildViewById(rootView, id);
      if (betBoosterLayout == null) {
        break missingId;
      }
      // A failure inside the nested bind is raised by that call itself, not through this method's
      // break. Any message it gives therefore comes from the nested binding.
      LayoutBetboosterInfoBinding binding_betBoosterLayout = LayoutBetboosterInfoBinding.bind(betBoosterLayout);

      id = R.id.chatFragmentLayout;
      FragmentContainerView chatFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatFragmentLayout == null) {
        break missingId;
      }

      // No lookup and no id update here. findChildViewById searches only the root's children, so
      // this field takes the root by cast. A root of another type throws ClassCastException rather
      // than the missing-view exception.
      CoordinatorLayout contentCL = (CoordinatorLayout) rootView;

      id = R.id.contentTabs;
      TabLayout contentTabs = ViewBindings.findChildViewById(rootView, id);
      if (contentTabs == null) {
        break missingId;
      }

      id = R.id.emptyListContainer;
      LinearLayout emptyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyListContainer == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      EmptyListPlaceholder emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.eventCategoryTv;
      TextView eventCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (eventCategoryTv == null) {
        break missingId;
      }

      id = R.id.eventDateTv;
      TextView eventDateTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTv == null) {
        break missingId;
      }

      id = R.id.eventTitleTv;
      TextView eventTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTitleTv == null) {
        break missingId;
      }

      id = R.id.gameTypeContainerLayout;
      ConstraintLayout gameTypeContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeContainerLayout == null) {
        break missingId;
      }

      id = R.id.gamesRv;
      RecyclerView gamesRv = ViewBindings.findChildViewById(rootView, id);
      if (gamesRv == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ForbetLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.statisticsTl;
      TabLayout statisticsTl = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTl == null) {
        break missingId;
      }

      id = R.id.statisticsTlContainer;
      RelativeLayout statisticsTlContainer = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTlContainer == null) {
        break missingId;
      }

      id = R.id.statisticsViewPager;
      WrappingViewPager statisticsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (statisticsViewPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and contentCL end up holding the same
      // object.
      return new FragmentEventDetailsBinding((CoordinatorLayout) rootView, appBarContentLayout,
          appbar, betBooster, binding_betBoosterLayout, chatFragmentLayout, contentCL, contentTabs,
          emptyListContainer, emptyStateView, eventCategoryTv, eventDateTv, eventTitleTv,
          gameTypeContainerLayout, gamesRv, loadingView, statisticsTl, statisticsTlContainer,
          statisticsViewPager, tabs);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
