/*
 * Binds the fragment_internal_message_details layout, whose root is itself a RecyclerView. bind
 * needs no child lookups; it only checks for null and casts the root.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;

public final class FragmentInternalMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView internalMessageDetailsRv;

  private FragmentInternalMessageDetailsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView internalMessageDetailsRv) {
    this.rootView = rootView;
    this.internalMessageDetailsRv = internalMessageDetailsRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternalMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternalMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_internal_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternalMessageDetailsBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only thing that rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and internalMessageDetailsRv are the same RecyclerView object; any other root type
    // throws ClassCastException here.
    RecyclerView internalMessageDetailsRv = (RecyclerView) rootView;

    return new FragmentInternalMessageDetailsBinding((RecyclerView) rootView,
        internalMessageDetailsRv);
  }
}
