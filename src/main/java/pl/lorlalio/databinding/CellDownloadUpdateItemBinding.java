/*
 * Binds the cell_download_update_item layout, whose root element is the single TextView. inflate
 * hands the new root to bind, which reuses that one view both as the binding's root and as
 * downloadUpdateTv, so no child lookup can fail.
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

public final class CellDownloadUpdateItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView downloadUpdateTv;

  private CellDownloadUpdateItemBinding(@NonNull TextView rootView,
      @NonNull TextView downloadUpdateTv) {
    this.rootView = rootView;
    this.downloadUpdateTv = downloadUpdateTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDownloadUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDownloadUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so parent only supplies layout params; the manual addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_download_update_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDownloadUpdateItemBinding bind(@NonNull View rootView) {
    // Rejects a null argument with an exception naming rootView before the cast could fail later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point to one object; a root that is not a TextView makes this cast throw
    // ClassCastException.
    TextView downloadUpdateTv = (TextView) rootView;

    return new CellDownloadUpdateItemBinding((TextView) rootView, downloadUpdateTv);
  }
}
