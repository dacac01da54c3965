/*
 * Binds the view_virtual_day_tab layout: inflate builds the ConstraintLayout tree and passes it to
 * bind, which finds the betDayTv and betTimerTv text views by id and returns a binding over them
 * and the root, or throws naming the first absent id.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ViewVirtualDayTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView betDayTv;

  @NonNull
  public final TextView betTimerTv;

  private ViewVirtualDayTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView betDayTv, @NonNull TextView betTimerTv) {
    this.rootView = rootView;
    this.betDayTv = betDayTv;
    this.betTimerTv = betTimerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVirtualDayTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVirtualDayTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, addView below attaches it and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.view_virtual_day_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVirtualDayTabBinding bind(@NonNull View rootView) {
    int id;
    // betDayTv is checked first, so when both views are missing the exception names betDayTv.
    missingId: {
      id = R.id.betDayTv;
      TextView betDayTv = ViewBindings.findChildViewById(rootView, id);
      if (betDayTv == null) {
        break missingId;
      }

      id = R.id.betTimerTv;
      TextView betTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (betTimerTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewVirtualDayTabBinding((ConstraintLayout) rootView, betDayTv, betTimerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
