/*
 * Binds the views of the dialog_share_coupons layout to typed fields, so callers reach them
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind on a view they already have. bind looks up each
 * required child by id, wraps the included share-in-chat view in its own binding, and hands
 * everything to the private constructor. The first id it cannot find ends the call with a
 * NullPointerException that names that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.loader.ForbetLoadingView;
import pl.lorlalio.common.customview.placeholder.EmptyListPlaceholder;

public final class DialogShareCouponsBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns; bind casts the given view to ConstraintLayout,
   * so a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButtonIv;

  @NonNull
  public final RecyclerView couponsRv;

  @NonNull
  public final EmptyListPlaceholder emptyHistoryPlaceholder;

  @NonNull
  public final ForbetLoadingView progressIndicator;

  @NonNull
  public final View separator;

  /**
   * Holds the binding of the included layout, not a plain view, so its own children are reached
   * through this object.
   */
  @NonNull
  public final ViewShareCouponsInChatBinding shareCouponsInChatButton;

  @NonNull
  public final TextView titleTv;

  private DialogShareCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButtonIv, @NonNull RecyclerView couponsRv,
      @NonNull EmptyListPlaceholder emptyHistoryPlaceholder,
      @NonNull ForbetLoadingView progressIndicator, @NonNull View separator,
      @NonNull ViewShareCouponsInChatBinding shareCouponsInChatButton,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeButtonIv = closeButtonIv;
    this.couponsRv = couponsRv;
    this.emptyHistoryPlaceholder = emptyHistoryPlaceholder;
    this.progressIndicator = progressIndicator;
    this.separator = separator;
    this.shareCouponsInChatButton = shareCouponsInChatButton;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not applied until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false lets the inflater build layout
    // params that match the parent, but leaves the adding to the code below. When attachToParent
    // is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_share_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCouponsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before its lookup, so a break leaves id set to the first missing
    // view. For example, if couponsRv is absent, id is R.id.couponsRv and the later lookups never
    // run.
    missingId: {
      id = R.id.closeButtonIv;
      ImageView closeButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonIv == null) {
        break missingId;
      }

      id = R.id.couponsRv;
      RecyclerView couponsRv = ViewBindings.findChildViewById(rootView, id);
      if (couponsRv == null) {
        break missingId;
      }

      id = R.id.emptyHistoryPlaceholder;
      EmptyListPlaceholder emptyHistoryPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryPlaceholder == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ForbetLoadingView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shareCouponsInChatButton;
      View shareCouponsInChatButton = ViewBindings.findChildViewById(rootView, id);
      if (shareCouponsInChatButton == null) {
        break missingId;
      }
      // Wraps the found view in its nested binding before continuing, so the constructor receives
      // that binding object.
      ViewShareCouponsInChatBinding binding_shareCouponsInChatButton = ViewShareCouponsInChatBinding.bind(shareCouponsInChatButton);

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogShareCouponsBinding((ConstraintLayout) rootView, closeButtonIv, couponsRv,
          emptyHistoryPlaceholder, progressIndicator, separator, binding_shareCouponsInChatButton,
          titleTv);
    }
    // getResourceName gives the full package-qualified name of the id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
