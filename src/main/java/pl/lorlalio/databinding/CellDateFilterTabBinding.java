/*
 * Binds the cell_date_filter_tab layout, whose root element is itself the TextView. inflate passes
 * the new root to bind, and bind stores that same object both as the root and as tabText, with no
 * child lookups.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;

public final class CellDateFilterTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabText;

  private CellDateFilterTabBinding(@NonNull TextView rootView, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDateFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDateFilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens below, so when attachToParent is
    // true parent must be non-null.
    View root = inflater.inflate(R.layout.cell_date_filter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDateFilterTabBinding bind(@NonNull View rootView) {
    // The explicit check gives a clear exception when a caller passes null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tabText and the root are the same instance; the cast throws ClassCastException if the root
    // is not a TextView.
    TextView tabText = (TextView) rootView;

    return new CellDateFilterTabBinding((TextView) rootView, tabText);
  }
}
