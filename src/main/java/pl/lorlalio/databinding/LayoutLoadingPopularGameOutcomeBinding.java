/*
 * Gives typed access to the views of the layout_loading_popular_game_outcome layout. inflate
 * builds the view tree and passes its root to bind. bind casts the root to ConstraintLayout, looks
 * up the two required children and stores them in final fields. If a child is missing, binding
 * stops with a NullPointerException that names it, so a returned instance holds no null views.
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

import pl.lorlalio.R;

public final class LayoutLoadingPopularGameOutcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root cast rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout outcomeLayout;

  @NonNull
  public final View outcomeNameTv;

  @NonNull
  public final View outcomeValueTv;

  private LayoutLoadingPopularGameOutcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout outcomeLayout, @NonNull View outcomeNameTv,
      @NonNull View outcomeValueTv) {
    this.rootView = rootView;
    this.outcomeLayout = outcomeLayout;
    this.outcomeNameTv = outcomeNameTv;
    this.outcomeValueTv = outcomeValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingPopularGameOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingPopularGameOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached still uses parent for layout params and returns the layout's own root
    // instead of the parent, which is what bind expects. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_loading_popular_game_outcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingPopularGameOutcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the lookup that failed, so the error names the first missing
    // view in this order.
    missingId: {
      ConstraintLayout outcomeLayout = (ConstraintLayout) rootView;

      id = R.id.outcomeNameTv;
      View outcomeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeNameTv == null) {
        break missingId;
      }

      id = R.id.outcomeValueTv;
      View outcomeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeValueTv == null) {
        break missingId;
      }

      return new LayoutLoadingPopularGameOutcomeBinding((ConstraintLayout) rootView, outcomeLayout,
          outcomeNameTv, outcomeValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
