/*
 * Binds the shimmer-wrapped placeholder layout for a popular-offer row, whose three outcome slots
 * each get their own LayoutLoadingPopularGameOutcomeBinding. The inflate overloads build the tree
 * from R.layout.item_popular_offer_loading and hand it to bind. bind finds each child by ID, wraps
 * the three outcome views in nested bindings as it goes, and throws naming the first ID it cannot
 * find. The result keeps the ShimmerFrameLayout root and the nested bindings together, so callers
 * reach the slot views one level down through the outcome fields.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import pl.lorlalio.R;

public final class ItemPopularOfferLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class carrying this ID; the same holds for
   * eventNameTv.
   */
  @NonNull
  public final View eventDateTv;

  @NonNull
  public final View eventNameTv;

  /**
   * Holds a nested binding, not a view; bind builds it from the view found under
   * R.id.outcomeLayout1.
   */
  @NonNull
  public final LayoutLoadingPopularGameOutcomeBinding outcomeLayout1;

  @NonNull
  public final LayoutLoadingPopularGameOutcomeBinding outcomeLayout2;

  @NonNull
  public final LayoutLoadingPopularGameOutcomeBinding outcomeLayout3;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final ImageView sportTypeIv;

  private ItemPopularOfferLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View eventDateTv, @NonNull View eventNameTv,
      @NonNull LayoutLoadingPopularGameOutcomeBinding outcomeLayout1,
      @NonNull LayoutLoadingPopularGameOutcomeBinding outcomeLayout2,
      @NonNull LayoutLoadingPopularGameOutcomeBinding outcomeLayout3, @NonNull Space space1,
      @NonNull Space space2, @NonNull ImageView sportTypeIv) {
    this.rootView = rootView;
    this.eventDateTv = eventDateTv;
    this.eventNameTv = eventNameTv;
    this.outcomeLayout1 = outcomeLayout1;
    this.outcomeLayout2 = outcomeLayout2;
    this.outcomeLayout3 = outcomeLayout3;
    this.space1 = space1;
    this.space2 = space2;
    this.sportTypeIv = sportTypeIv;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularOfferLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularOfferLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popular_offer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularOfferLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field order. If outcomeLayout1 is absent, id is R.id.outcomeLayout1 at the
    // break and the later slots are never searched.
    missingId: {
      id = R.id.eventDateTv;
      View eventDateTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTv == null) {
        break missingId;
      }

      id = R.id.eventNameTv;
      View eventNameTv = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTv == null) {
        break missingId;
      }

      id = R.id.outcomeLayout1;
      View outcomeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (outcomeLayout1 == null) {
        break missingId;
      }
      // Only a non-null view reaches this call. Any exception thrown by the nested bind leaves
      // this method directly instead of going through the missing-ID report below.
      LayoutLoadingPopularGameOutcomeBinding binding_outcomeLayout1 = LayoutLoadingPopularGameOutcomeBinding.bind(outcomeLayout1);

      id = R.id.outcomeLayout2;
      View outcomeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (outcomeLayout2 == null) {
        break missingId;
      }
      LayoutLoadingPopularGameOutcomeBinding binding_outcomeLayout2 = LayoutLoadingPopularGameOutcomeBinding.bind(outcomeLayout2);

      id = R.id.outcomeLayout3;
      View outcomeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (outcomeLayout3 == null) {
        break missingId;
      }
      LayoutLoadingPopularGameOutcomeBinding binding_outcomeLayout3 = LayoutLoadingPopularGameOutcomeBinding.bind(outcomeLayout3);

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.sportTypeIv;
      ImageView sportTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeIv == null) {
        break missingId;
      }

      // The three nested bindings, not the raw outcome views, go to the constructor; the root cast
      // requires a ShimmerFrameLayout.
      return new ItemPopularOfferLoadingBinding((ShimmerFrameLayout) rootView, eventDateTv,
          eventNameTv, binding_outcomeLayout1, binding_outcomeLayout2, binding_outcomeLayout3,
          space1, space2, sportTypeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
