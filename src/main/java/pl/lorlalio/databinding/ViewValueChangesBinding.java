/*
 * Binds the view_value_changes layout, a LinearLayout holding the oldOutcomeOddsTv text and the
 * outcomeOddsChangeIv icon. inflate builds the tree and passes it to bind, which looks both up by
 * id in that order and returns a binding, or throws naming the first one missing.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ViewValueChangesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oldOutcomeOddsTv;

  @NonNull
  public final ImageView outcomeOddsChangeIv;

  private ViewValueChangesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView oldOutcomeOddsTv, @NonNull ImageView outcomeOddsChangeIv) {
    this.rootView = rootView;
    this.oldOutcomeOddsTv = oldOutcomeOddsTv;
    this.outcomeOddsChangeIv = outcomeOddsChangeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewValueChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewValueChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflation; attachment is left to the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_value_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewValueChangesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.oldOutcomeOddsTv;
      TextView oldOutcomeOddsTv = ViewBindings.findChildViewById(rootView, id);
      if (oldOutcomeOddsTv == null) {
        break missingId;
      }

      id = R.id.outcomeOddsChangeIv;
      // Reached only after oldOutcomeOddsTv was found, so if both are absent the error names
      // oldOutcomeOddsTv.
      ImageView outcomeOddsChangeIv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeOddsChangeIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ViewValueChangesBinding((LinearLayout) rootView, oldOutcomeOddsTv,
          outcomeOddsChangeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
