/*
 * Binds the cell_user_account_option layout, whose root is a single TextView. bind stores that one
 * view twice, as the root and as settingOptionContactTv, so the two fields always refer to the
 * same object. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, and then call bind.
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

public final class CellUserAccountOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Points to the same TextView object as rootView, so text or listeners set through either field
   * affect the same view.
   */
  @NonNull
  public final TextView settingOptionContactTv;

  private CellUserAccountOptionBinding(@NonNull TextView rootView,
      @NonNull TextView settingOptionContactTv) {
    this.rootView = rootView;
    this.settingOptionContactTv = settingOptionContactTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUserAccountOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUserAccountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is handled by the next step.
    View root = inflater.inflate(R.layout.cell_user_account_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUserAccountOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; the root itself is reused, so a root that is not a TextView fails
    // this cast with ClassCastException.
    TextView settingOptionContactTv = (TextView) rootView;

    return new CellUserAccountOptionBinding((TextView) rootView, settingOptionContactTv);
  }
}
