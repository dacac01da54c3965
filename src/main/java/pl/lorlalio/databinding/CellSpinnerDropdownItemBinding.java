/*
 * Binds the cell_spinner_dropdown_item layout, a RelativeLayout root with a separator view and a
 * valueTv text view. inflate inflates the layout and forwards the root to bind. bind resolves both
 * children by id and either returns a complete binding or throws, naming the one it could not
 * find.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView valueTv;

  private CellSpinnerDropdownItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View separator, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.separator = separator;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; when attachToParent is true, the non-null parent
    // receives the view through addView.
    View root = inflater.inflate(R.layout.cell_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.valueTv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // Here the cast requires the layout root to be a RelativeLayout, not a ConstraintLayout as
      // in the other cell bindings.
      return new CellSpinnerDropdownItemBinding((RelativeLayout) rootView, separator, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
