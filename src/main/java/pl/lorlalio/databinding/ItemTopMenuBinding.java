/*
 * Binds item_top_menu, whose ConstraintLayout root doubles as gameTypeContainerLayout and whose
 * one looked-up child is the tabs TabLayout. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, then defer to bind.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import pl.lorlalio.R;

public final class ItemTopMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout gameTypeContainerLayout;

  @NonNull
  public final TabLayout tabs;

  private ItemTopMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gameTypeContainerLayout, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.gameTypeContainerLayout = gameTypeContainerLayout;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_menu, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Not looked up: the root itself is this container, so this field and getRoot return the
      // same object, and the cast throws ClassCastException before any lookup if the root has
      // another type.
      ConstraintLayout gameTypeContainerLayout = (ConstraintLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ItemTopMenuBinding((ConstraintLayout) rootView, gameTypeContainerLayout, tabs);
    }
    // tabs is the only child that can be missing, so this message always names R.id.tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
