/*
 * Gives typed access to the fourteen child views of one coupon outcome row: texts for event, game
 * type, outcome and odds, several icons, a checkbox, a separator and the bankerContainer frame.
 * inflate builds the row from its layout and always passes the result to bind. bind looks up every
 * child by ID in alphabetical order and constructs the binding only once all of them are present.
 * A missing child stops the checks at the first gap and surfaces as a NullPointerException naming
 * that ID, so any layout variant must keep all fourteen IDs.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

/**
 * Every field is final and set only by the private constructor, so a binding always refers to the
 * single hierarchy that was passed to bind.
 */
public final class CellCouponOutcomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bankerContainer;

  @NonNull
  public final TextView bankerTv;

  @NonNull
  public final TextView blockedCouponTv;

  @NonNull
  public final AppCompatCheckBox confirmUsageOfCouponCb;

  /**
   * Declared as a plain View, so any view class carrying this ID is accepted without a cast
   * failure.
   */
  @NonNull
  public final View couponItemSeparator;

  @NonNull
  public final TextView eventNameTv;

  @NonNull
  public final TextView eventTypeTv;

  @NonNull
  public final TextView gameTypeTv;

  @NonNull
  public final TextView oldOutcomeOddsTv;

  @NonNull
  public final TextView outcomeNameTv;

  @NonNull
  public final ImageView outcomeOddsChangeIv;

  @NonNull
  public final TextView outcomeOddsTv;

  @NonNull
  public final ImageView removeItemIv;

  @NonNull
  public final ImageView sportIconIv;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private CellCouponOutcomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bankerContainer, @NonNull TextView bankerTv,
      @NonNull TextView blockedCouponTv, @NonNull AppCompatCheckBox confirmUsageOfCouponCb,
      @NonNull View couponItemSeparator, @NonNull TextView eventNameTv,
      @NonNull TextView eventTypeTv, @NonNull TextView gameTypeTv,
      @NonNull TextView oldOutcomeOddsTv, @NonNull TextView outcomeNameTv,
      @NonNull ImageView outcomeOddsChangeIv, @NonNull TextView outcomeOddsTv,
      @NonNull ImageView removeItemIv, @NonNull ImageView sportIconIv) {
    this.rootView = rootView;
    this.bankerContainer = bankerContainer;
    this.bankerTv = bankerTv;
    this.blockedCouponTv = blockedCouponTv;
    this.confirmUsageOfCouponCb = confirmUsageOfCouponCb;
    this.couponItemSeparator = couponItemSeparator;
    this.eventNameTv = eventNameTv;
    this.eventTypeTv = eventTypeTv;
    this.gameTypeTv = gameTypeTv;
    this.oldOutcomeOddsTv = oldOutcomeOddsTv;
    this.outcomeNameTv = outcomeNameTv;
    this.outcomeOddsChangeIv = outcomeOddsChangeIv;
    this.outcomeOddsTv = outcomeOddsTv;
    this.removeItemIv = removeItemIv;
    this.sportIconIv = sportIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCouponOutcomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the row's root gets no container layout parameters and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCouponOutcomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the parent's layout parameters;
    // attaching is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cell_coupon_outcome_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCouponOutcomeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing. If both bankerTv and sportIconIv are absent, the checks stop at bankerTv and
    // the message ends with its full resource name, of the form package:id/bankerTv.
    missingId: {
      id = R.id.bankerContainer;
      // A child found under this ID but of another class fails with ClassCastException at the
      // typed assignment, not with the missing-view message; the same holds for every typed lookup
      // below.
      FrameLayout bankerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankerContainer == null) {
        break missingId;
      }

      id = R.id.bankerTv;
      TextView bankerTv = ViewBindings.findChildViewById(rootView, id);
      if (bankerTv == null) {
        break missingId;
      }

      id = R.id.blockedCouponTv;
      TextView blockedCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (blockedCouponTv == null) {
        break missingId;
      }

      id = R.id.confirmUsageOfCouponCb;
      AppCompatCheckBox confirmUsageOfCouponCb = ViewBindings.findChildViewById(rootView, id);
      if (confirmUsageOfCouponCb == null) {
        break missingId;
      }

      id = R.id.couponItemSeparator;
      View couponItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (couponItemSeparator == null) {
        break missingId;
      }

      id = R.id.eventNameTv;
      TextView eventNameTv = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTv == null) {
        break missingId;
      }

      id = R.id.eventTypeTv;
      TextView eventTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeTv == null) {
        break missingId;
      }

      id = R.id.gameTypeTv;
      TextView gameTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeTv == null) {
        break missingId;
      }

      id = R.id.oldOutcomeOddsTv;
      TextView oldOutcomeOddsTv = ViewBindings.findChildViewById(rootView, id);
      if (oldOutcomeOddsTv == null) {
        break missingId;
      }

      id = R.id.outcomeNameTv;
      TextView outcomeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeNameTv == null) {
        break missingId;
      }

      id = R.id.outcomeOddsChangeIv;
      ImageView outcomeOddsChangeIv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeOddsChangeIv == null) {
        break missingId;
      }

      id = R.id.outcomeOddsTv;
      TextView outcomeOddsTv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeOddsTv == null) {
        break missingId;
      }

      id = R.id.removeItemIv;
      ImageView removeItemIv = ViewBindings.findChildViewById(rootView, id);
      if (removeItemIv == null) {
        break missingId;
      }

      id = R.id.sportIconIv;
      ImageView sportIconIv = ViewBindings.findChildViewById(rootView, id);
      if (sportIconIv == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout at the top of the layout; otherwise this throws
      // ClassCastException even though all children were found.
      return new CellCouponOutcomeItemBinding((ConstraintLayout) rootView, bankerContainer, bankerTv,
          blockedCouponTv, confirmUsageOfCouponCb, couponItemSeparator, eventNameTv, eventTypeTv,
          gameTypeTv, oldOutcomeOddsTv, outcomeNameTv, outcomeOddsChangeIv, outcomeOddsTv,
          removeItemIv, sportIconIv);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
