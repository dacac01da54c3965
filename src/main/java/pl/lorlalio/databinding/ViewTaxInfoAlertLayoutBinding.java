/*
 * Binds a layout made of a LinearLayout root holding a single text view. inflate builds the root
 * detached, adds it to parent when asked, and hands it to bind. bind finds the text view by ID or
 * throws a NullPointerException naming the missing ID.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ViewTaxInfoAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabInfoAlertTv;

  private ViewTaxInfoAlertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabInfoAlertTv) {
    this.rootView = rootView;
    this.tabInfoAlertTv = tabInfoAlertTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaxInfoAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaxInfoAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated view itself; passing parent still
    // lets its layout params be derived from the parent.
    View root = inflater.inflate(R.layout.view_tax_info_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaxInfoAlertLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // There is a single lookup, so the exception raised below always names R.id.tabInfoAlertTv.
    missingId: {
      id = R.id.tabInfoAlertTv;
      TextView tabInfoAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (tabInfoAlertTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the text view is found.
      return new ViewTaxInfoAlertLayoutBinding((LinearLayout) rootView, tabInfoAlertTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
