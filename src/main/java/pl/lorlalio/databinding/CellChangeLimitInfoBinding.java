/*
 * Wraps an inflated cell_change_limit_info view tree and holds typed references to its three text
 * views. Callers either inflate the layout through one of the two inflate overloads, which both
 * end in bind, or pass an existing root to bind directly. bind looks up each child by id in a
 * fixed order, casts the root to ConstraintLayout, and only then calls the private constructor, so
 * an instance always holds non-null views. A missing child stops the lookup and raises a
 * NullPointerException naming that id.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

/**
 * View binding for the cell_change_limit_info layout.
 */
public final class CellChangeLimitInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView limitsChangeSubtitleTv;

  @NonNull
  public final TextView limitsChangeTextTv;

  @NonNull
  public final TextView limitsChangeTitleTv;

  private CellChangeLimitInfoBinding(@NonNull ConstraintLayout root,
      @NonNull TextView limitsChangeSubtitleTv, @NonNull TextView limitsChangeTextTv,
      @NonNull TextView limitsChangeTitleTv) {
    this.root = root;
    this.limitsChangeSubtitleTv = limitsChangeSubtitleTv;
    this.limitsChangeTextTv = limitsChangeTextTv;
    this.limitsChangeTitleTv = limitsChangeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellChangeLimitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout params, then adds the
   * view itself when asked; parent must be non-null when attachToParent is true, or addView throws
   * a NullPointerException.
   */
  @NonNull
  public static CellChangeLimitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_change_limit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChangeLimitInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.limitsChangeSubtitleTv;
      TextView limitsChangeSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (limitsChangeSubtitleTv == null) {
        break missingId;
      }

      id = R.id.limitsChangeTextTv;
      TextView limitsChangeTextTv = ViewBindings.findChildViewById(rootView, id);
      if (limitsChangeTextTv == null) {
        break missingId;
      }

      id = R.id.limitsChangeTitleTv;
      TextView limitsChangeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (limitsChangeTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new CellChangeLimitInfoBinding((ConstraintLayout) rootView, limitsChangeSubtitleTv,
          limitsChangeTextTv, limitsChangeTitleTv);
    }
    // For example, if the subtitle is found but limitsChangeTextTv is not, id still holds
    // R.id.limitsChangeTextTv here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
