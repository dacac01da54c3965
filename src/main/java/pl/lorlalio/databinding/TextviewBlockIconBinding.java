/*
 * Binds the textview_block_icon layout, whose root is itself a single TextView. No child lookup
 * happens, so the only possible failures are a null root or a wrongly typed one.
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

public final class TextviewBlockIconBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; a TextView cannot hold children, so there is nothing else to bind.
   */
  @NonNull
  public final TextView blockIdTv;

  private TextviewBlockIconBinding(@NonNull TextView rootView, @NonNull TextView blockIdTv) {
    this.rootView = rootView;
    this.blockIdTv = blockIdTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewBlockIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewBlockIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.textview_block_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewBlockIconBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource id to report, so a null root gets an explicit
    // check named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TextView blockIdTv = (TextView) rootView;

    return new TextviewBlockIconBinding((TextView) rootView, blockIdTv);
  }
}
