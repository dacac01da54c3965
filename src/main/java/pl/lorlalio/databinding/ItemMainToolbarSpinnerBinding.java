/*
 * Binds the toolbar spinner item layout, whose root is itself a TextView, so bind needs no child
 * lookups. bind casts the root once and stores the same object as both rootView and titleTv.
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

public final class ItemMainToolbarSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleTv;

  private ItemMainToolbarSpinnerBinding(@NonNull TextView rootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainToolbarSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainToolbarSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_toolbar_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainToolbarSpinnerBinding bind(@NonNull View rootView) {
    // This explicit null check is the only guard, since there is no child lookup that would fail
    // first; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root itself, not a child view. A root of any other type throws
    // ClassCastException.
    TextView titleTv = (TextView) rootView;

    return new ItemMainToolbarSpinnerBinding((TextView) rootView, titleTv);
  }
}
