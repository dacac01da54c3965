/*
 * Binds the cell_custom_market_type_live_details_tab layout to typed references for three required
 * children: a plain View, a Space and a TextView, all under a ConstraintLayout root. inflate
 * creates the tree and always finishes through bind, which checks the children in order and either
 * builds the binding or throws naming the first missing one. Callers holding an already inflated
 * tree can call bind directly.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellCustomMarketTypeLiveDetailsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View isFavouriteView;

  @NonNull
  public final Space spaceBetweenIconAndText;

  @NonNull
  public final TextView tabText;

  private CellCustomMarketTypeLiveDetailsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull View isFavouriteView, @NonNull Space spaceBetweenIconAndText,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.isFavouriteView = isFavouriteView;
    this.spaceBetweenIconAndText = spaceBetweenIconAndText;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCustomMarketTypeLiveDetailsTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCustomMarketTypeLiveDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching stays false and is done below by hand,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_custom_market_type_live_details_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCustomMarketTypeLiveDetailsTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The checks run isFavouriteView, then spaceBetweenIconAndText, then tabText; a break on the
    // first null skips the return, so if only the Space is missing, id is
    // R.id.spaceBetweenIconAndText when the error is built.
    missingId: {
      id = R.id.isFavouriteView;
      View isFavouriteView = ViewBindings.findChildViewById(rootView, id);
      if (isFavouriteView == null) {
        break missingId;
      }

      id = R.id.spaceBetweenIconAndText;
      // The lookup's result is assigned to a Space, so a view with this id but of another type
      // fails with a ClassCastException, not with the missing-view error.
      Space spaceBetweenIconAndText = ViewBindings.findChildViewById(rootView, id);
      if (spaceBetweenIconAndText == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's top element is not a
      // ConstraintLayout.
      return new CellCustomMarketTypeLiveDetailsTabBinding((ConstraintLayout) rootView,
          isFavouriteView, spaceBetweenIconAndText, tabText);
    }
    // Reached only through a break, so id always names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
