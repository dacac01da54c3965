/*
 * Binds the cell_user_message_option layout. Its ConstraintLayout root holds three required
 * children, a badge text, an ImageView and a contact text, which bind finds by id. A missing child
 * stops the lookups and throws NullPointerException naming its id. The inflate overloads inflate
 * without attaching, optionally add the root to the parent, and then call bind.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellUserMessageOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView in this layout, so text methods are available on it directly.
   */
  @NonNull
  public final TextView badgeTv;

  @NonNull
  public final ImageView goIv;

  @NonNull
  public final TextView settingOptionContactTv;

  private CellUserMessageOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeTv, @NonNull ImageView goIv,
      @NonNull TextView settingOptionContactTv) {
    this.rootView = rootView;
    this.badgeTv = badgeTv;
    this.goIv = goIv;
    this.settingOptionContactTv = settingOptionContactTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUserMessageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUserMessageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, because attachment is left to the next step.
    View root = inflater.inflate(R.layout.cell_user_message_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUserMessageOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves the block with id set to the last id tried, so the throw below reports
    // exactly the lookup that returned null. For example, a missing goIv yields a message naming
    // goIv.
    missingId: {
      id = R.id.badgeTv;
      TextView badgeTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTv == null) {
        break missingId;
      }

      id = R.id.goIv;
      ImageView goIv = ViewBindings.findChildViewById(rootView, id);
      if (goIv == null) {
        break missingId;
      }

      id = R.id.settingOptionContactTv;
      TextView settingOptionContactTv = ViewBindings.findChildViewById(rootView, id);
      if (settingOptionContactTv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view is not a ConstraintLayout.
      return new CellUserMessageOptionBinding((ConstraintLayout) rootView, badgeTv, goIv,
          settingOptionContactTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
