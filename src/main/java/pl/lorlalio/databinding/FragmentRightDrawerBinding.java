/*
 * Wraps the fragment_right_drawer layout so callers reach its frame container and toolbar through
 * typed final fields instead of repeated id lookups. Either inflate overload builds the view tree
 * and hands its root to bind; bind can also be called directly on a tree inflated elsewhere. bind
 * looks up both views by id and fails fast if either is absent. The binding only holds references,
 * so the views stay tied to the tree they came from.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.toolbar.ForbetToolbar;

public final class FragmentRightDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout rightDrawerFragmentContainer;

  @NonNull
  public final ForbetToolbar toolbarLayout;

  private FragmentRightDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout rightDrawerFragmentContainer, @NonNull ForbetToolbar toolbarLayout) {
    this.rootView = rootView;
    this.rightDrawerFragmentContainer = rightDrawerFragmentContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRightDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRightDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params during inflation without attaching the view.
    // Attachment happens below only when asked, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_right_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRightDrawerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id not found. For
    // example, if the container is present but the toolbar is not, the exception names the
    // toolbarLayout resource.
    missingId: {
      id = R.id.rightDrawerFragmentContainer;
      FrameLayout rightDrawerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightDrawerFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ForbetToolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new FragmentRightDrawerBinding((ConstraintLayout) rootView,
          rightDrawerFragmentContainer, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
