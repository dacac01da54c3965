/*
 * Gives typed access to the views of the activity_blik_payment layout. bind finds seven child
 * views by id in a fixed order and stops at the first missing one, throwing a NullPointerException
 * that names it. inflate creates the layout, optionally attaches it, and then calls bind. The root
 * ConstraintLayout is held twice: as the private root returned by getRoot, and as the public field
 * rootView.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pl.lorlalio.R;

public final class ActivityBlikPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatCheckBox blikOneClickCb;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final EditText inputFieldEt;

  @NonNull
  public final TextInputLayout inputFieldEtLayout;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView payByBlikButton;

  /**
   * This is the same object as root, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView tickIv;

  private ActivityBlikPaymentBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatCheckBox blikOneClickCb, @NonNull TextView hintTv,
      @NonNull EditText inputFieldEt, @NonNull TextInputLayout inputFieldEtLayout,
      @NonNull ImageView logoIv, @NonNull TextView payByBlikButton,
      @NonNull ConstraintLayout rootView, @NonNull ImageView tickIv) {
    this.root = root;
    this.blikOneClickCb = blikOneClickCb;
    this.hintTv = hintTv;
    this.inputFieldEt = inputFieldEt;
    this.inputFieldEtLayout = inputFieldEtLayout;
    this.logoIv = logoIv;
    this.payByBlikButton = payByBlikButton;
    this.rootView = rootView;
    this.tickIv = tickIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBlikPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlikPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step runs by hand after inflating, so bind always receives the layout's own root.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_blik_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlikPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order, so when several views are missing the message names the first of
    // them; for example, blikOneClickCb is reported before hintTv.
    missingId: {
      id = R.id.blikOneClickCb;
      AppCompatCheckBox blikOneClickCb = ViewBindings.findChildViewById(rootView, id);
      if (blikOneClickCb == null) {
        break missingId;
      }

      id = R.id.hintTv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.inputFieldEt;
      EditText inputFieldEt = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldEt == null) {
        break missingId;
      }

      id = R.id.inputFieldEtLayout;
      // The declared type of each local is the target of the generic lookup. A view with this id
      // but of another class throws ClassCastException instead of the missing-view error.
      TextInputLayout inputFieldEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldEtLayout == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.payByBlikButton;
      TextView payByBlikButton = ViewBindings.findChildViewById(rootView, id);
      if (payByBlikButton == null) {
        break missingId;
      }

      // The root itself becomes rootView. This cast does no tree search and fails only if the root
      // is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tickIv;
      ImageView tickIv = ViewBindings.findChildViewById(rootView, id);
      if (tickIv == null) {
        break missingId;
      }

      // The first and eighth arguments are the same view; they fill root and rootView.
      return new ActivityBlikPaymentBinding((ConstraintLayout) rootView, blikOneClickCb, hintTv,
          inputFieldEt, inputFieldEtLayout, logoIv, payByBlikButton, rootLayout, tickIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
