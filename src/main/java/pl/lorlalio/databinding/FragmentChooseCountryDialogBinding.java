/*
 * Binds the fragment_choose_country_dialog layout to typed fields for its flags list, close icon,
 * ForbetLoadingView, separator and title. The two inflate methods inflate the layout and funnel
 * into bind. bind checks five ids in a fixed order and either builds the holder or throws for the
 * first one it cannot find.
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

public final class FragmentChooseCountryDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryFlagsRv;

  @NonNull
  public final ImageView closeButtonIv;

  @NonNull
  public final ForbetLoadingView loadingListView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleTv;

  private FragmentChooseCountryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryFlagsRv, @NonNull ImageView closeButtonIv,
      @NonNull ForbetLoadingView loadingListView, @NonNull View separator,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.categoryFlagsRv = categoryFlagsRv;
    this.closeButtonIv = closeButtonIv;
    this.loadingListView = loadingListView;
    this.separator = separator;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCountryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the attach flag must stay false, since the overload below calls addView
    // on the parent when it is true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent without
    // placing it there yet. The addView below then attaches it once.
    View root = inflater.inflate(R.layout.fragment_choose_country_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCountryDialogBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters for diagnostics: categoryFlagsRv is checked first, so a layout lacking both
      // it and titleTv reports categoryFlagsRv.
      id = R.id.categoryFlagsRv;
      RecyclerView categoryFlagsRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryFlagsRv == null) {
        break missingId;
      }

      id = R.id.closeButtonIv;
      ImageView closeButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonIv == null) {
        break missingId;
      }

      id = R.id.loadingListView;
      ForbetLoadingView loadingListView = ViewBindings.findChildViewById(rootView, id);
      if (loadingListView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new FragmentChooseCountryDialogBinding((ConstraintLayout) rootView, categoryFlagsRv,
          closeButtonIv, loadingListView, separator, titleTv);
    }
    // The failure surfaces as a NullPointerException carrying the resolved id name, not as a
    // dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
