/*
 * Binds cell_chat_text_message, a layout whose root is itself a TextView, so the binding has no
 * child lookups and simply wraps that root.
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

/**
 * View binding for the cell_chat_text_message layout.
 */
public final class CellChatTextMessageBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private CellChatTextMessageBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static CellChatTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChatTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_chat_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChatTextMessageBinding bind(@NonNull View rootView) {
    // The only check here is this null test, which throws NullPointerException with the message
    // rootView; there is no child lookup to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a TextView.
    return new CellChatTextMessageBinding((TextView) rootView);
  }
}
