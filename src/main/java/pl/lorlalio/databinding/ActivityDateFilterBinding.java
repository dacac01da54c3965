/*
 * Binds the date-filter layout, rooted in a LinearLayout, to typed fields for a toolbar and two
 * date inputs, each with a header and a container. It also binds a time container and three
 * radio-button-and-label pairs for today, week and month. bind walks fourteen child IDs in a fixed
 * order and throws with the resource name of the first missing one. It turns each date input into
 * a CellSpinnerItemBinding as soon as that input is found. Both inflate overloads only create the
 * view tree and rely on bind for every lookup.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.toolbar.ForbetToolbar;

public final class ActivityDateFilterBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateFromHeader;

  /**
   * A nested binding, not a View. dateToInput uses the same CellSpinnerItemBinding type, so both
   * inputs are reached through one structure.
   */
  @NonNull
  public final CellSpinnerItemBinding dateFromInput;

  @NonNull
  public final LinearLayout dateFromInputContainer;

  @NonNull
  public final TextView dateToHeader;

  @NonNull
  public final CellSpinnerItemBinding dateToInput;

  @NonNull
  public final LinearLayout dateToInputContainer;

  /**
   * The Rb and Tv fields are separate views. Nothing in this class links a radio button to its
   * label or makes the three buttons exclusive.
   */
  @NonNull
  public final AppCompatRadioButton filterMonthRb;

  @NonNull
  public final TextView filterMonthTv;

  @NonNull
  public final AppCompatRadioButton filterTodayRb;

  @NonNull
  public final TextView filterTodayTv;

  @NonNull
  public final AppCompatRadioButton filterWeekRb;

  @NonNull
  public final TextView filterWeekTv;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final ForbetToolbar toolbar;

  private ActivityDateFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateFromHeader, @NonNull CellSpinnerItemBinding dateFromInput,
      @NonNull LinearLayout dateFromInputContainer, @NonNull TextView dateToHeader,
      @NonNull CellSpinnerItemBinding dateToInput, @NonNull LinearLayout dateToInputContainer,
      @NonNull AppCompatRadioButton filterMonthRb, @NonNull TextView filterMonthTv,
      @NonNull AppCompatRadioButton filterTodayRb, @NonNull TextView filterTodayTv,
      @NonNull AppCompatRadioButton filterWeekRb, @NonNull TextView filterWeekTv,
      @NonNull LinearLayout timeContainer, @NonNull ForbetToolbar toolbar) {
    this.rootView = rootView;
    this.dateFromHeader = dateFromHeader;
    this.dateFromInput = dateFromInput;
    this.dateFromInputContainer = dateFromInputContainer;
    this.dateToHeader = dateToHeader;
    this.dateToInput = dateToInput;
    this.dateToInputContainer = dateToInputContainer;
    this.filterMonthRb = filterMonthRb;
    this.filterMonthTv = filterMonthTv;
    this.filterTodayRb = filterTodayRb;
    this.filterTodayTv = filterTodayTv;
    this.filterWeekRb = filterWeekRb;
    this.filterWeekTv = filterWeekTv;
    this.timeContainer = timeContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, whatever attachToParent is; parent is used only to give the root
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_date_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Checks run in this order and stop at the first null. id keeps the last ID tried, so the
      // error names exactly that view.
      id = R.id.dateFromHeader;
      TextView dateFromHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateFromHeader == null) {
        break missingId;
      }

      id = R.id.dateFromInput;
      // Taken as a plain View because it is only needed to build the nested binding just below.
      View dateFromInput = ViewBindings.findChildViewById(rootView, id);
      if (dateFromInput == null) {
        break missingId;
      }
      // Built mid-sequence, before dateFromInputContainer and the later IDs are checked. If a
      // later ID is missing, the method still throws and this local binding is dropped.
      CellSpinnerItemBinding binding_dateFromInput = CellSpinnerItemBinding.bind(dateFromInput);

      id = R.id.dateFromInputContainer;
      LinearLayout dateFromInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateFromInputContainer == null) {
        break missingId;
      }

      id = R.id.dateToHeader;
      TextView dateToHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateToHeader == null) {
        break missingId;
      }

      id = R.id.dateToInput;
      View dateToInput = ViewBindings.findChildViewById(rootView, id);
      if (dateToInput == null) {
        break missingId;
      }
      // Same pattern as the from-date input: the view is wrapped right after its null check, ahead
      // of the remaining lookups.
      CellSpinnerItemBinding binding_dateToInput = CellSpinnerItemBinding.bind(dateToInput);

      id = R.id.dateToInputContainer;
      LinearLayout dateToInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateToInputContainer == null) {
        break missingId;
      }

      // The found view must be an AppCompatRadioButton; a different view type under this ID throws
      // ClassCastException at this assignment.
      id = R.id.filterMonthRb;
      AppCompatRadioButton filterMonthRb = ViewBindings.findChildViewById(rootView, id);
      if (filterMonthRb == null) {
        break missingId;
      }

      id = R.id.filterMonthTv;
      TextView filterMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (filterMonthTv == null) {
        break missingId;
      }

      id = R.id.filterTodayRb;
      AppCompatRadioButton filterTodayRb = ViewBindings.findChildViewById(rootView, id);
      if (filterTodayRb == null) {
        break missingId;
      }

      id = R.id.filterTodayTv;
      TextView filterTodayTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTodayTv == null) {
        break missingId;
      }

      id = R.id.filterWeekRb;
      AppCompatRadioButton filterWeekRb = ViewBindings.findChildViewById(rootView, id);
      if (filterWeekRb == null) {
        break missingId;
      }

      id = R.id.filterWeekTv;
      TextView filterWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (filterWeekTv == null) {
        break missingId;
      }

      id = R.id.timeContainer;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar must resolve to the custom toolbar class in this layout, or the assignment
      // throws ClassCastException.
      ForbetToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes both date inputs as their nested bindings, not as views. The root cast needs a
      // LinearLayout root.
      return new ActivityDateFilterBinding((LinearLayout) rootView, dateFromHeader,
          binding_dateFromInput, dateFromInputContainer, dateToHeader, binding_dateToInput,
          dateToInputContainer, filterMonthRb, filterMonthTv, filterTodayRb, filterTodayTv,
          filterWeekRb, filterWeekTv, timeContainer, toolbar);
    }
    // For example, a missing timeContainer gives a message ending in id/timeContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
