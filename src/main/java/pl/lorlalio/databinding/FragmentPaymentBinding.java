/*
 * Holds typed references to the views of the fragment_payment layout, so callers can reach them
 * without id lookups. One field is a nested ViewSelectGiffTypeBinding built over one child view.
 * The inflate methods build the tree and pass its root to bind, which finds each required child by
 * id and hands them to the private constructor. Fields are final and set once, so an instance
 * always refers to one view tree. A missing required view makes bind throw rather than return.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.temporaryaccountwarningframelayout.TemporaryAccountWarningFrameView;
import pl.lorlalio.common.customview.warningframe.WarningFrameView;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final WarningFrameView blikOneClickInfo;

  @NonNull
  public final TextView bonusNameTv;

  /**
   * Not a view but a second binding over the giffFormulaLayout child, so the views below that
   * child are reached through this field's own fields.
   */
  @NonNull
  public final ViewSelectGiffTypeBinding giffFormulaLayout;

  @NonNull
  public final EditText inputFieldEt;

  @NonNull
  public final TextInputLayout inputFieldEtLayout;

  @NonNull
  public final TextView moneyAmount100;

  @NonNull
  public final TextView moneyAmount20;

  @NonNull
  public final TextView moneyAmount200;

  @NonNull
  public final TextView moneyAmount50;

  @NonNull
  public final TextView moneyAmount500;

  @NonNull
  public final TextView payByCodeButton;

  @NonNull
  public final TextView payInButton;

  @NonNull
  public final RecyclerView providersRecycler;

  /**
   * Typed as plain View, so bind only checks that a view with this id exists, whatever its class.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TemporaryAccountWarningFrameView warningFrame;

  /**
   * Private; only bind calls it, after every view argument has been found, so none of the fourteen
   * view fields is null.
   */
  private FragmentPaymentBinding(@NonNull ScrollView rootView,
      @NonNull WarningFrameView blikOneClickInfo, @NonNull TextView bonusNameTv,
      @NonNull ViewSelectGiffTypeBinding giffFormulaLayout, @NonNull EditText inputFieldEt,
      @NonNull TextInputLayout inputFieldEtLayout, @NonNull TextView moneyAmount100,
      @NonNull TextView moneyAmount20, @NonNull TextView moneyAmount200,
      @NonNull TextView moneyAmount50, @NonNull TextView moneyAmount500,
      @NonNull TextView payByCodeButton, @NonNull TextView payInButton,
      @NonNull RecyclerView providersRecycler, @NonNull View separatorView,
      @NonNull TemporaryAccountWarningFrameView warningFrame) {
    this.rootView = rootView;
    this.blikOneClickInfo = blikOneClickInfo;
    this.bonusNameTv = bonusNameTv;
    this.giffFormulaLayout = giffFormulaLayout;
    this.inputFieldEt = inputFieldEt;
    this.inputFieldEtLayout = inputFieldEtLayout;
    this.moneyAmount100 = moneyAmount100;
    this.moneyAmount20 = moneyAmount20;
    this.moneyAmount200 = moneyAmount200;
    this.moneyAmount50 = moneyAmount50;
    this.moneyAmount500 = moneyAmount500;
    this.payByCodeButton = payByCodeButton;
    this.payInButton = payInButton;
    this.providersRecycler = providersRecycler;
    this.separatorView = separatorView;
    this.warningFrame = warningFrame;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done separately below. A
    // true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blikOneClickInfo;
      WarningFrameView blikOneClickInfo = ViewBindings.findChildViewById(rootView, id);
      if (blikOneClickInfo == null) {
        break missingId;
      }

      id = R.id.bonusNameTv;
      TextView bonusNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusNameTv == null) {
        break missingId;
      }

      id = R.id.giffFormulaLayout;
      // Found as a plain View because it is wrapped by another binding rather than stored
      // directly.
      View giffFormulaLayout = ViewBindings.findChildViewById(rootView, id);
      if (giffFormulaLayout == null) {
        break missingId;
      }
      // ViewSelectGiffTypeBinding.bind runs here, before inputFieldEt is looked up. So any problem
      // it meets inside that sub-tree comes before the remaining checks in this method, even if
      // payInButton is also missing.
      ViewSelectGiffTypeBinding giffFormulaLayoutBinding = ViewSelectGiffTypeBinding.bind(giffFormulaLayout);

      id = R.id.inputFieldEt;
      EditText inputFieldEt = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldEt == null) {
        break missingId;
      }

      id = R.id.inputFieldEtLayout;
      TextInputLayout inputFieldEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldEtLayout == null) {
        break missingId;
      }

      // The five amount lookups follow this sequence: 100, 20, 200, 50, 500, not numeric order. If
      // moneyAmount20 and moneyAmount200 are both missing, the error names moneyAmount20.
      id = R.id.moneyAmount100;
      TextView moneyAmount100 = ViewBindings.findChildViewById(rootView, id);
      if (moneyAmount100 == null) {
        break missingId;
      }

      id = R.id.moneyAmount20;
      TextView moneyAmount20 = ViewBindings.findChildViewById(rootView, id);
      if (moneyAmount20 == null) {
        break missingId;
      }

      id = R.id.moneyAmount200;
      TextView moneyAmount200 = ViewBindings.findChildViewById(rootView, id);
      if (moneyAmount200 == null) {
        break missingId;
      }

      id = R.id.moneyAmount50;
      TextView moneyAmount50 = ViewBindings.findChildViewById(rootView, id);
      if (moneyAmount50 == null) {
        break missingId;
      }

      id = R.id.moneyAmount500;
      TextView moneyAmount500 = ViewBindings.findChildViewById(rootView, id);
      if (moneyAmount500 == null) {
        break missingId;
      }

      id = R.id.payByCodeButton;
      TextView payByCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (payByCodeButton == null) {
        break missingId;
      }

      id = R.id.payInButton;
      TextView payInButton = ViewBindings.findChildViewById(rootView, id);
      if (payInButton == null) {
        break missingId;
      }

      id = R.id.providersRecycler;
      RecyclerView providersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (providersRecycler == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.warningFrame;
      TemporaryAccountWarningFrameView warningFrame = ViewBindings.findChildViewById(rootView, id);
      if (warningFrame == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw giffFormulaLayout view.
      return new FragmentPaymentBinding((ScrollView) rootView, blikOneClickInfo, bonusNameTv,
          giffFormulaLayoutBinding, inputFieldEt, inputFieldEtLayout, moneyAmount100, moneyAmount20,
          moneyAmount200, moneyAmount50, moneyAmount500, payByCodeButton, payInButton,
          providersRecycler, separatorView, warningFrame);
    }
    // Holds the full resource name of the first missing id; if only warningFrame is absent, it
    // ends in id/warningFrame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
