/*
 * Binds the fragment_news layout's views to typed, final fields so callers reach them without
 * repeated lookups. Each inflate overload builds the view tree and ends in bind. The
 * single-argument overload forwards with no parent and no attachment. bind looks up eight required
 * views by id and returns an instance holding them, or throws naming the first missing one. Only
 * bind calls the private constructor, so every field of a returned instance is non-null and fixed.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import pl.lorlalio.R;

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to this type, so the
   * layout's top element must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * empty-state views can be shown or hidden together.
   */
  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final RecyclerView newsRv;

  @NonNull
  public final TextView noNewsEmptyStateDescriptionTv;

  @NonNull
  public final ImageView noNewsPlaceholderIv;

  @NonNull
  public final TextView noNewsPlaceholderTv;

  @NonNull
  public final SwipeRefreshLayout swipeNewsLayout;

  @NonNull
  public final TextView titleTv;

  private FragmentNewsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Group emptyStateGroup, @NonNull RecyclerView newsRv,
      @NonNull TextView noNewsEmptyStateDescriptionTv, @NonNull ImageView noNewsPlaceholderIv,
      @NonNull TextView noNewsPlaceholderTv, @NonNull SwipeRefreshLayout swipeNewsLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptyStateGroup = emptyStateGroup;
    this.newsRv = newsRv;
    this.noNewsEmptyStateDescriptionTv = noNewsEmptyStateDescriptionTv;
    this.noNewsPlaceholderIv = noNewsPlaceholderIv;
    this.noNewsPlaceholderTv = noNewsPlaceholderTv;
    this.swipeNewsLayout = swipeNewsLayout;
    this.titleTv = titleTv;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the CoordinatorLayout without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it. Attach stays false so the
    // inflater returns the layout's own root rather than parent, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id still set to it.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.emptyStateGroup;
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.newsRv;
      RecyclerView newsRv = ViewBindings.findChildViewById(rootView, id);
      if (newsRv == null) {
        break missingId;
      }

      id = R.id.noNewsEmptyStateDescriptionTv;
      TextView noNewsEmptyStateDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (noNewsEmptyStateDescriptionTv == null) {
        break missingId;
      }

      id = R.id.noNewsPlaceholderIv;
      ImageView noNewsPlaceholderIv = ViewBindings.findChildViewById(rootView, id);
      if (noNewsPlaceholderIv == null) {
        break missingId;
      }

      id = R.id.noNewsPlaceholderTv;
      TextView noNewsPlaceholderTv = ViewBindings.findChildViewById(rootView, id);
      if (noNewsPlaceholderTv == null) {
        break missingId;
      }

      id = R.id.swipeNewsLayout;
      SwipeRefreshLayout swipeNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeNewsLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new FragmentNewsBinding((CoordinatorLayout) rootView, appbar, emptyStateGroup, newsRv,
          noNewsEmptyStateDescriptionTv, noNewsPlaceholderIv, noNewsPlaceholderTv,
          swipeNewsLayout, titleTv);
    }
    // Lookups run in field order and stop at the first miss, so only that id is reported. For
    // example, if only newsRv is absent, appbar and emptyStateGroup pass, the break leaves id at
    // R.id.newsRv, and the message ends with its name in package:type/entry form, id/newsRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
