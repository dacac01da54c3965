/*
 * Binds the cell_user_account_transfer_history layout. bind takes the ConstraintLayout root, finds
 * four children by id, and stores them in public final fields. Each lookup first writes its id
 * into id, so the first missing view stops the block and its resource name goes into a
 * NullPointerException. The inflate overloads inflate unattached, optionally add the root to the
 * parent, and then call bind.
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

public final class CellUserAccountTransferHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelPaymentInfoTv;

  @NonNull
  public final ImageView goIv;

  /**
   * Typed only as View, since nothing beyond View methods is exposed for it.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView settingOptionContactTv;

  private CellUserAccountTransferHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelPaymentInfoTv, @NonNull ImageView goIv,
      @NonNull View separatorView, @NonNull TextView settingOptionContactTv) {
    this.rootView = rootView;
    this.cancelPaymentInfoTv = cancelPaymentInfoTv;
    this.goIv = goIv;
    this.separatorView = separatorView;
    this.settingOptionContactTv = settingOptionContactTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUserAccountTransferHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUserAccountTransferHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params for that container without adding it; the
    // addView below does the adding.
    View root = inflater.inflate(R.layout.cell_user_account_transfer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUserAccountTransferHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The four lookups run in field order. If separatorView is missing, for example, the block
    // breaks with id equal to R.id.separatorView, and settingOptionContactTv is never looked up.
    missingId: {
      id = R.id.cancelPaymentInfoTv;
      TextView cancelPaymentInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelPaymentInfoTv == null) {
        break missingId;
      }

      id = R.id.goIv;
      ImageView goIv = ViewBindings.findChildViewById(rootView, id);
      if (goIv == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.settingOptionContactTv;
      TextView settingOptionContactTv = ViewBindings.findChildViewById(rootView, id);
      if (settingOptionContactTv == null) {
        break missingId;
      }

      // All four children were found by this point. The cast still requires the root to be a
      // ConstraintLayout.
      return new CellUserAccountTransferHistoryBinding((ConstraintLayout) rootView,
          cancelPaymentInfoTv, goIv, separatorView, settingOptionContactTv);
    }
    // Only the first missing id is reported, so after fixing one absent view a second may show up
    // on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
