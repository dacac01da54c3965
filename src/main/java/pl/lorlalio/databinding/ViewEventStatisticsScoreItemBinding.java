/*
 * Binds a score-item layout to typed fields: a ConstraintLayout root holding a background view, an
 * image view and a text view. Callers either inflate the layout through inflate, which always ends
 * in bind, or pass an already inflated root to bind. bind looks up each child by id in a fixed
 * order and throws on the first one that is absent, so a returned binding always holds every
 * child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ViewEventStatisticsScoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView isServingIV;

  @NonNull
  public final TextView resultValueTv;

  private ViewEventStatisticsScoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull ImageView isServingIV,
      @NonNull TextView resultValueTv) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.isServingIV = isServingIV;
    this.resultValueTv = resultValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventStatisticsScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout parameters, then adds the root
   * itself when attachToParent is true; a true flag therefore needs a non-null parent.
   */
  @NonNull
  public static ViewEventStatisticsScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_event_statistics_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventStatisticsScoreItemBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out, leaving the missing view's id in id.
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.isServingIV;
      ImageView isServingIV = ViewBindings.findChildViewById(rootView, id);
      if (isServingIV == null) {
        break missingId;
      }

      id = R.id.resultValueTv;
      TextView resultValueTv = ViewBindings.findChildViewById(rootView, id);
      if (resultValueTv == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded; the cast requires the layout root to
      // be a ConstraintLayout.
      return new ViewEventStatisticsScoreItemBinding((ConstraintLayout) rootView, backgroundView,
          isServingIV, resultValueTv);
    }
    // For example, if isServingIV is absent, id still holds R.id.isServingIV and the message names
    // that resource in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
