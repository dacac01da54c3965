/*
 * Gives typed access to the account limit description cell: an info icon plus a warning title and
 * body text inside a LinearLayout root. inflate creates the layout and hands the root to bind,
 * which resolves the three children by ID and throws on the first one missing, naming its
 * resource. A finished binding holds all three views and never changes them.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellAccountLimitDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoAlertIv;

  @NonNull
  public final TextView warningBodyTv;

  @NonNull
  public final TextView warningTitleTv;

  private CellAccountLimitDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView infoAlertIv, @NonNull TextView warningBodyTv,
      @NonNull TextView warningTitleTv) {
    this.rootView = rootView;
    this.infoAlertIv = infoAlertIv;
    this.warningBodyTv = warningBodyTv;
    this.warningTitleTv = warningTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAccountLimitDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate delegates here with a null parent and false, so in that case the root
   * neither gets layout params from a container nor is attached.
   */
  @NonNull
  public static CellAccountLimitDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_account_limit_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAccountLimitDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still set to the ID that was just searched for.
    missingId: {
      id = R.id.infoAlertIv;
      ImageView infoAlertIv = ViewBindings.findChildViewById(rootView, id);
      if (infoAlertIv == null) {
        break missingId;
      }

      id = R.id.warningBodyTv;
      TextView warningBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (warningBodyTv == null) {
        break missingId;
      }

      id = R.id.warningTitleTv;
      TextView warningTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTitleTv == null) {
        break missingId;
      }

      return new CellAccountLimitDescriptionBinding((LinearLayout) rootView, infoAlertIv,
          warningBodyTv, warningTitleTv);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing warningTitleTv
    // shows up by that name in the message rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
