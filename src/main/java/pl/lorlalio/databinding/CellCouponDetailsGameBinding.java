/*
 * Inflates the cell_coupon_details_game layout and holds typed references to its sixteen public
 * views. These include a ValueChangesView from the app's custom view package and two Space
 * spacers. bind is the only place instances are built: it checks each required id among the root's
 * descendants in declaration order. It returns a binding only when all are present; otherwise it
 * throws, naming the first one missing. The root view also serves as gameCellContainer.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.valuechangesview.ValueChangesView;

public final class CellCouponDetailsGameBinding implements ViewBinding {
  /**
   * Same object as gameCellContainer; this is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankerTv;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final TextView eventDateTv;

  @NonNull
  public final TextView eventNameTv;

  @NonNull
  public final TextView eventTypeTv;

  /**
   * Not found by id. bind assigns the root view here, so this field and rootView refer to the same
   * object.
   */
  @NonNull
  public final ConstraintLayout gameCellContainer;

  @NonNull
  public final TextView gameNameTV;

  @NonNull
  public final TextView oddTV;

  /**
   * Declared as ValueChangesView, so the view under R.id.oddsChangesView must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final ValueChangesView oddsChangesView;

  @NonNull
  public final TextView outcomeNameTv;

  @NonNull
  public final TextView outcomeResultTV;

  @NonNull
  public final View separator;

  @NonNull
  public final Space spaceAfterBanker;

  @NonNull
  public final Space spaceAfterEventType;

  @NonNull
  public final ImageView sportTypeIv;

  @NonNull
  public final ImageView statusIv;

  /**
   * Private, so every instance comes from bind, which has already verified that all sixteen views
   * plus the root are non-null.
   */
  private CellCouponDetailsGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankerTv, @NonNull TextView categoryTv, @NonNull TextView eventDateTv,
      @NonNull TextView eventNameTv, @NonNull TextView eventTypeTv,
      @NonNull ConstraintLayout gameCellContainer, @NonNull TextView gameNameTV,
      @NonNull TextView oddTV, @NonNull ValueChangesView oddsChangesView,
      @NonNull TextView outcomeNameTv, @NonNull TextView outcomeResultTV, @NonNull View separator,
      @NonNull Space spaceAfterBanker, @NonNull Space spaceAfterEventType,
      @NonNull ImageView sportTypeIv, @NonNull ImageView statusIv) {
    this.rootView = rootView;
    this.bankerTv = bankerTv;
    this.categoryTv = categoryTv;
    this.eventDateTv = eventDateTv;
    this.eventNameTv = eventNameTv;
    this.eventTypeTv = eventTypeTv;
    this.gameCellContainer = gameCellContainer;
    this.gameNameTV = gameNameTV;
    this.oddTV = oddTV;
    this.oddsChangesView = oddsChangesView;
    this.outcomeNameTv = outcomeNameTv;
    this.outcomeResultTV = outcomeResultTV;
    this.separator = separator;
    this.spaceAfterBanker = spaceAfterBanker;
    this.spaceAfterEventType = spaceAfterEventType;
    this.sportTypeIv = sportTypeIv;
    this.statusIv = statusIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return: callers get the ConstraintLayout root without casting.
    return rootView;
  }

  @NonNull
  public static CellCouponDetailsGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCouponDetailsGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent only shapes its LayoutParams. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.cell_coupon_details_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCouponDetailsGameBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order and search only below the root. Example: if bankerTv through
    // eventTypeTv are found but gameNameTV is missing, id holds R.id.gameNameTV when the block
    // exits, and the message names it.
    missingId: {
      id = R.id.bankerTv;
      TextView bankerTv = ViewBindings.findChildViewById(rootView, id);
      if (bankerTv == null) {
        break missingId;
      }

      id = R.id.categoryTv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.eventDateTv;
      TextView eventDateTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTv == null) {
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

      // Cast placed between lookups. If the root is not a ConstraintLayout, ClassCastException is
      // thrown here, after the first five ids but before the rest are checked.
      ConstraintLayout gameCellContainer = (ConstraintLayout) rootView;

      id = R.id.gameNameTV;
      TextView gameNameTV = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTV == null) {
        break missingId;
      }

      id = R.id.oddTV;
      TextView oddTV = ViewBindings.findChildViewById(rootView, id);
      if (oddTV == null) {
        break missingId;
      }

      id = R.id.oddsChangesView;
      // findChildViewById is generic, so assigning its result to a declared type includes a cast.
      // A view of a different class under this id throws ClassCastException rather than breaking
      // out with a missing-id message.
      ValueChangesView oddsChangesView = ViewBindings.findChildViewById(rootView, id);
      if (oddsChangesView == null) {
        break missingId;
      }

      id = R.id.outcomeNameTv;
      TextView outcomeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeNameTv == null) {
        break missingId;
      }

      id = R.id.outcomeResultTV;
      TextView outcomeResultTV = ViewBindings.findChildViewById(rootView, id);
      if (outcomeResultTV == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.spaceAfterBanker;
      Space spaceAfterBanker = ViewBindings.findChildViewById(rootView, id);
      if (spaceAfterBanker == null) {
        break missingId;
      }

      id = R.id.spaceAfterEventType;
      Space spaceAfterEventType = ViewBindings.findChildViewById(rootView, id);
      if (spaceAfterEventType == null) {
        break missingId;
      }

      id = R.id.sportTypeIv;
      ImageView sportTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeIv == null) {
        break missingId;
      }

      id = R.id.statusIv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      // Reached only when no lookup returned null, so the constructor receives only non-null
      // views.
      return new CellCouponDetailsGameBinding((ConstraintLayout) rootView, bankerTv, categoryTv,
          eventDateTv, eventNameTv, eventTypeTv, gameCellContainer, gameNameTV, oddTV,
          oddsChangesView, outcomeNameTv, outcomeResultTV, separator, spaceAfterBanker,
          spaceAfterEventType, sportTypeIv, statusIv);
    }
    // The full resource name of the first missing id goes into the message, instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
