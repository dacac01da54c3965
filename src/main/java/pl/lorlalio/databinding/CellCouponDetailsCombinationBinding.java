/*
 * Inflates the cell_coupon_details_combination layout and holds typed references to its fourteen
 * public views, so callers can fill them without repeated lookups. Both inflate overloads end in
 * bind. bind looks up each required id among the root's descendants in a fixed order. It builds an
 * instance only when every view is found; otherwise it throws, naming the first missing id.
 * Instances keep no state beyond these final view references.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellCouponDetailsCombinationBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the object returned by getRoot. It is the same object as
   * layoutContainer, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout blockIdsContainer;

  @NonNull
  public final TextView combinationTitleTv;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Not looked up by id. bind assigns the root view itself here, so this field points at the same
   * object as rootView, not at a child.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView possibleWinningLabelTv;

  @NonNull
  public final TextView possibleWinningTv;

  @NonNull
  public final View separator;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final TextView totalRateLabelTv;

  @NonNull
  public final TextView totalRateTv;

  @NonNull
  public final TextView totalStakeLabelTv;

  @NonNull
  public final TextView totalStakeTv;

  @NonNull
  public final TextView winningLabelTv;

  @NonNull
  public final TextView winningTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found. The constructor only stores the references.
   */
  private CellCouponDetailsCombinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout blockIdsContainer, @NonNull TextView combinationTitleTv,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout layoutContainer,
      @NonNull TextView possibleWinningLabelTv, @NonNull TextView possibleWinningTv,
      @NonNull View separator, @NonNull View topSeparator, @NonNull TextView totalRateLabelTv,
      @NonNull TextView totalRateTv, @NonNull TextView totalStakeLabelTv,
      @NonNull TextView totalStakeTv, @NonNull TextView winningLabelTv,
      @NonNull TextView winningTv) {
    this.rootView = rootView;
    this.blockIdsContainer = blockIdsContainer;
    this.combinationTitleTv = combinationTitleTv;
    this.contentLayout = contentLayout;
    this.layoutContainer = layoutContainer;
    this.possibleWinningLabelTv = possibleWinningLabelTv;
    this.possibleWinningTv = possibleWinningTv;
    this.separator = separator;
    this.topSeparator = topSeparator;
    this.totalRateLabelTv = totalRateLabelTv;
    this.totalRateTv = totalRateTv;
    this.totalStakeLabelTv = totalStakeLabelTv;
    this.totalStakeTv = totalStakeTv;
    this.winningLabelTv = winningLabelTv;
    this.winningTv = winningTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCouponDetailsCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCouponDetailsCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the root; parent, when given, only supplies
    // LayoutParams for it. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.cell_coupon_details_combination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already have been added to parent, so a missing id still throws
    // with the root attached.
    return bind(root);
  }

  @NonNull
  public static CellCouponDetailsCombinationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Every lookup uses ViewBindings.findChildViewById, which searches the root's children and
    // their subtrees but not the root itself. Example: if blockIdsContainer is found but
    // combinationTitleTv is not, the break leaves id = R.id.combinationTitleTv, and the message
    // names that id.
    missingId: {
      id = R.id.blockIdsContainer;
      LinearLayout blockIdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockIdsContainer == null) {
        break missingId;
      }

      id = R.id.combinationTitleTv;
      TextView combinationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (combinationTitleTv == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout's root is not a ConstraintLayout,
      // this throws ClassCastException before the remaining ids are checked.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.possibleWinningLabelTv;
      TextView possibleWinningLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (possibleWinningLabelTv == null) {
        break missingId;
      }

      id = R.id.possibleWinningTv;
      TextView possibleWinningTv = ViewBindings.findChildViewById(rootView, id);
      if (possibleWinningTv == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.topSeparator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.totalRateLabelTv;
      TextView totalRateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (totalRateLabelTv == null) {
        break missingId;
      }

      id = R.id.totalRateTv;
      TextView totalRateTv = ViewBindings.findChildViewById(rootView, id);
      if (totalRateTv == null) {
        break missingId;
      }

      id = R.id.totalStakeLabelTv;
      TextView totalStakeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (totalStakeLabelTv == null) {
        break missingId;
      }

      id = R.id.totalStakeTv;
      TextView totalStakeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalStakeTv == null) {
        break missingId;
      }

      id = R.id.winningLabelTv;
      TextView winningLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (winningLabelTv == null) {
        break missingId;
      }

      id = R.id.winningTv;
      TextView winningTv = ViewBindings.findChildViewById(rootView, id);
      if (winningTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null.
      return new CellCouponDetailsCombinationBinding((ConstraintLayout) rootView,
          blockIdsContainer, combinationTitleTv, contentLayout, layoutContainer,
          possibleWinningLabelTv, possibleWinningTv, separator, topSeparator, totalRateLabelTv,
          totalRateTv, totalStakeLabelTv, totalStakeTv, winningLabelTv, winningTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the block exits at the first failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
