/*
 * Holds the cell_news_details_outcomes layout, whose root is an EventOutcomesInForsportLayout.
 * getRoot() and newsDetailsOutcomes both return that same root view. Either inflate overload
 * inflates the layout and hands the root to bind, while bind alone wraps a view that is already
 * inflated.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.eventoutcomesinforsportlayout.EventOutcomesInForsportLayout;

public final class CellNewsDetailsOutcomesBinding implements ViewBinding {
  @NonNull
  private final EventOutcomesInForsportLayout root;

  @NonNull
  public final EventOutcomesInForsportLayout newsDetailsOutcomes;

  private CellNewsDetailsOutcomesBinding(@NonNull EventOutcomesInForsportLayout rootView,
      @NonNull EventOutcomesInForsportLayout newsDetailsOutcomes) {
    this.root = rootView;
    this.newsDetailsOutcomes = newsDetailsOutcomes;
  }

  @Override
  @NonNull
  public EventOutcomesInForsportLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellNewsDetailsOutcomesBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the view gets no parent-derived layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNewsDetailsOutcomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent so layout params match it, but adding the view is left to the
    // attachToParent check below.
    View root = inflater.inflate(R.layout.cell_news_details_outcomes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNewsDetailsOutcomesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    EventOutcomesInForsportLayout newsDetailsOutcomes = (EventOutcomesInForsportLayout) rootView;

    return new CellNewsDetailsOutcomesBinding((EventOutcomesInForsportLayout) rootView,
        newsDetailsOutcomes);
  }
}
