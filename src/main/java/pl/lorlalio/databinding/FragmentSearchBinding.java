/*
 * Gives typed access to the views of the fragment_search layout, centred on a search input, its
 * surrounding containers and a result list with an empty-state placeholder. Inflation runs through
 * the three-argument inflate into bind. bind resolves six views by id in a fixed order and returns
 * a binding only when every one is present. The first missing view aborts binding with an
 * exception naming its resource. getRoot hands back the whole tree so a fragment can use it as its
 * content view.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.placeholder.EmptyListPlaceholder;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AutoCompleteTextView autoCompleteSearchInput;

  @NonNull
  public final EmptyListPlaceholder emptyStateView;

  @NonNull
  public final ConstraintLayout inputConstraint;

  @NonNull
  public final View searchInputBackgroundView;

  @NonNull
  public final RecyclerView searchResultRv;

  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AutoCompleteTextView autoCompleteSearchInput,
      @NonNull EmptyListPlaceholder emptyStateView, @NonNull ConstraintLayout inputConstraint,
      @NonNull View searchInputBackgroundView, @NonNull RecyclerView searchResultRv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.autoCompleteSearchInput = autoCompleteSearchInput;
    this.emptyStateView = emptyStateView;
    this.inputConstraint = inputConstraint;
    this.searchInputBackgroundView = searchInputBackgroundView;
    this.searchResultRv = searchResultRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root from a container. This
    // suits callers that attach the returned root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still using parent for layout params.
    // The manual addView below therefore requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the resource being looked for, so breaking out of this
    // block leaves id on the first view that was not found. For example, if appbar is found but
    // autoCompleteSearchInput is not, id holds R.id.autoCompleteSearchInput and the exception
    // names that resource. Later views are not searched once one fails.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.autoCompleteSearchInput;
      AutoCompleteTextView autoCompleteSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteSearchInput == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      EmptyListPlaceholder emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.inputConstraint;
      ConstraintLayout inputConstraint = ViewBindings.findChildViewById(rootView, id);
      if (inputConstraint == null) {
        break missingId;
      }

      id = R.id.searchInputBackgroundView;
      View searchInputBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (searchInputBackgroundView == null) {
        break missingId;
      }

      id = R.id.searchResultRv;
      RecyclerView searchResultRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRv == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a
      // CoordinatorLayout throws ClassCastException instead of the missing-view error.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, appbar,
          autoCompleteSearchInput, emptyStateView, inputConstraint, searchInputBackgroundView,
          searchResultRv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name such as one ending in id/searchResultRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
