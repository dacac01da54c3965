/*
 * Wraps a layout whose root is a TextInputLayout and exposes the one EditText inside it. Both
 * inflate overloads end in bind; a root inflated elsewhere can also be passed straight to bind.
 * bind either returns a complete binding or throws, naming the id it could not find.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pl.lorlalio.R;

public final class ViewInputFieldBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final EditText inputFieldEt;

  private ViewInputFieldBinding(@NonNull TextInputLayout rootView, @NonNull EditText inputFieldEt) {
    this.rootView = rootView;
    this.inputFieldEt = inputFieldEt;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching, when requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.inputFieldEt;
      EditText inputFieldEt = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldEt == null) {
        break missingId;
      }

      // The cast requires the root itself to be a TextInputLayout; any other root type throws
      // ClassCastException here.
      return new ViewInputFieldBinding((TextInputLayout) rootView, inputFieldEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
