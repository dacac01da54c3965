/*
 * Wraps the inflated cell_transaction layout in an object that holds typed references to fifteen
 * views looked up by id, plus the root LinearLayout. Callers either inflate the layout through one
 * of the two inflate overloads, which both end in bind, or call bind directly on a view they have
 * already inflated. bind looks up each required child by id in a fixed order and builds the
 * instance only when every lookup succeeds; otherwise it throws and names the first missing id.
 * All references are final and set once in the private constructor, so an instance never changes
 * after creation.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashoutTv;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView couponTypeHeaderTv;

  @NonNull
  public final LinearLayout couponTypeLayout;

  @NonNull
  public final TextView couponTypeTv;

  @NonNull
  public final TextView eventDateTv;

  @NonNull
  public final LinearLayout headersContainer;

  @NonNull
  public final TextView rateHeaderTv;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView resultHeaderTv;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView resultTv;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout transactionContainer;

  @NonNull
  public final TextView transactionDetailsTv;

  @NonNull
  public final TextView transactionIdTv;

  /**
   * Only bind calls this, after every lookup has returned a non-null view; the constructor just
   * stores the references.
   */
  private CellTransactionBinding(@NonNull LinearLayout rootView, @NonNull TextView cashoutTv,
      @NonNull LinearLayout contentContainer, @NonNull TextView couponTypeHeaderTv,
      @NonNull LinearLayout couponTypeLayout, @NonNull TextView couponTypeTv,
      @NonNull TextView eventDateTv, @NonNull LinearLayout headersContainer,
      @NonNull TextView rateHeaderTv, @NonNull LinearLayout rateLayout, @NonNull TextView rateTv,
      @NonNull TextView resultHeaderTv, @NonNull LinearLayout resultLayout,
      @NonNull TextView resultTv, @NonNull LinearLayout transactionContainer,
      @NonNull TextView transactionDetailsTv, @NonNull TextView transactionIdTv) {
    this.rootView = rootView;
    this.cashoutTv = cashoutTv;
    this.contentContainer = contentContainer;
    this.couponTypeHeaderTv = couponTypeHeaderTv;
    this.couponTypeLayout = couponTypeLayout;
    this.couponTypeTv = couponTypeTv;
    this.eventDateTv = eventDateTv;
    this.headersContainer = headersContainer;
    this.rateHeaderTv = rateHeaderTv;
    this.rateLayout = rateLayout;
    this.rateTv = rateTv;
    this.resultHeaderTv = resultHeaderTv;
    this.resultLayout = resultLayout;
    this.resultTv = resultTv;
    this.transactionContainer = transactionContainer;
    this.transactionDetailsTv = transactionDetailsTv;
    this.transactionIdTv = transactionIdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, if given, only supplies layout params.
    // Attaching is done by hand below so that bind always receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.cell_transaction, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTransactionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id still holds the id that failed. For
    // example, if cashoutTv is found but contentContainer is not, the exception names
    // contentContainer and the later lookups never run.
    missingId: {
      id = R.id.cashoutTv;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. A view of another class with this id throws ClassCastException at this assignment.
      TextView cashoutTv = ViewBindings.findChildViewById(rootView, id);
      if (cashoutTv == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.couponTypeHeaderTv;
      TextView couponTypeHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTypeHeaderTv == null) {
        break missingId;
      }

      id = R.id.couponTypeLayout;
      LinearLayout couponTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponTypeLayout == null) {
        break missingId;
      }

      id = R.id.couponTypeTv;
      TextView couponTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTypeTv == null) {
        break missingId;
      }

      id = R.id.eventDateTv;
      TextView eventDateTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTv == null) {
        break missingId;
      }

      id = R.id.headersContainer;
      LinearLayout headersContainer = ViewBindings.findChildViewById(rootView, id);
      if (headersContainer == null) {
        break missingId;
      }

      id = R.id.rateHeaderTv;
      TextView rateHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (rateHeaderTv == null) {
        break missingId;
      }

      id = R.id.rateLayout;
      LinearLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.rateTv;
      TextView rateTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.resultHeaderTv;
      TextView resultHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (resultHeaderTv == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.resultTv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException here
      // rather than the missing-view error.
      LinearLayout transactionContainer = (LinearLayout) rootView;

      id = R.id.transactionDetailsTv;
      TextView transactionDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsTv == null) {
        break missingId;
      }

      id = R.id.transactionIdTv;
      TextView transactionIdTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdTv == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; rootView is cast again for the private field, which
      // is the same object as transactionContainer.
      return new CellTransactionBinding((LinearLayout) rootView, cashoutTv, contentContainer,
          couponTypeHeaderTv, couponTypeLayout, couponTypeTv, eventDateTv, headersContainer,
          rateHeaderTv, rateLayout, rateTv, resultHeaderTv, resultLayout, resultTv,
          transactionContainer, transactionDetailsTv, transactionIdTv);
    }
    // Only reachable through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, and its message carries
    // the readable id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
