/*
 * Inflates or wraps the fragment_categories layout, a LinearLayout root holding a RecyclerView and
 * a TabLayout, and returns them as typed final fields. Every inflate path ends in bind, which
 * throws if either child is absent.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import pl.lorlalio.R;

public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLinearLayout;

  @NonNull
  public final RecyclerView categoriesRv;

  @NonNull
  public final TabLayout categoriesTl;

  private FragmentCategoriesBinding(@NonNull LinearLayout rootLinearLayout,
      @NonNull RecyclerView categoriesRv, @NonNull TabLayout categoriesTl) {
    this.rootLinearLayout = rootLinearLayout;
    this.categoriesRv = categoriesRv;
    this.categoriesTl = categoriesTl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLinearLayout;
  }

  /**
   * No parent is given, so the root is created without layout params and is not attached anywhere.
   */
  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id kept for the error.
    int id;
    // The RecyclerView is looked up before the TabLayout, so with both missing the error names
    // categoriesRv.
    missingId: {
      id = R.id.categoriesRv;
      RecyclerView categoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRv == null) {
        break missingId;
      }

      id = R.id.categoriesTl;
      TabLayout categoriesTl = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTl == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new FragmentCategoriesBinding((LinearLayout) rootView, categoriesRv, categoriesTl);
    }
    // Converts the id back to its resource name for the message, for example one ending in
    // id/categoriesTl when only the TabLayout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
