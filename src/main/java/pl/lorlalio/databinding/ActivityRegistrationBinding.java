/*
 * Binds the three-step registration screen: a fragment container for the current step, previous
 * and next step buttons, an image, title and label for each of the three steps, two separator
 * views and the toolbar, all under a ConstraintLayout root. inflate loads the layout and defers to
 * bind. bind looks up the fifteen children by ID in the same order as the fields and builds the
 * holder only if every one exists. getRoot returns the root for use as the content view, and the
 * public final fields stay fixed for the binding's lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.toolbar.ForbetToolbar;

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView nextStepButton;

  @NonNull
  public final TextView prevStepButton;

  @NonNull
  public final ImageView stepOneIv;

  @NonNull
  public final TextView stepOneTitleTv;

  @NonNull
  public final TextView stepOneTv;

  /**
   * The two separators are bound as plain View, so no widget-specific API is available through
   * these fields.
   */
  @NonNull
  public final View stepSeparator1View;

  @NonNull
  public final View stepSeparator2View;

  @NonNull
  public final ImageView stepThreeIv;

  @NonNull
  public final TextView stepThreeTitleTv;

  @NonNull
  public final TextView stepThreeTv;

  @NonNull
  public final ImageView stepTwoIv;

  @NonNull
  public final TextView stepTwoTitleTv;

  @NonNull
  public final TextView stepTwoTv;

  @NonNull
  public final ForbetToolbar toolbar;

  /**
   * Private; instances come only from bind, which passes only children it has found, so every
   * argument is non-null.
   */
  private ActivityRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView nextStepButton,
      @NonNull TextView prevStepButton, @NonNull ImageView stepOneIv,
      @NonNull TextView stepOneTitleTv, @NonNull TextView stepOneTv,
      @NonNull View stepSeparator1View, @NonNull View stepSeparator2View,
      @NonNull ImageView stepThreeIv, @NonNull TextView stepThreeTitleTv,
      @NonNull TextView stepThreeTv, @NonNull ImageView stepTwoIv,
      @NonNull TextView stepTwoTitleTv, @NonNull TextView stepTwoTv,
      @NonNull ForbetToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.nextStepButton = nextStepButton;
    this.prevStepButton = prevStepButton;
    this.stepOneIv = stepOneIv;
    this.stepOneTitleTv = stepOneTitleTv;
    this.stepOneTv = stepOneTv;
    this.stepSeparator1View = stepSeparator1View;
    this.stepSeparator2View = stepSeparator2View;
    this.stepThreeIv = stepThreeIv;
    this.stepThreeTitleTv = stepThreeTitleTv;
    this.stepThreeTv = stepThreeTv;
    this.stepTwoIv = stepTwoIv;
    this.stepTwoTitleTv = stepTwoTitleTv;
    this.stepTwoTv = stepTwoTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true it must be non-null,
    // because the root is added to it with addView before binding.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing ID is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the failed child. With
      // fifteen checks in sequence, only the first missing child is ever reported; for example, a
      // layout lacking both stepTwoIv and toolbar reports stepTwoIv.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.nextStepButton;
      TextView nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.prevStepButton;
      TextView prevStepButton = ViewBindings.findChildViewById(rootView, id);
      if (prevStepButton == null) {
        break missingId;
      }

      id = R.id.stepOneIv;
      ImageView stepOneIv = ViewBindings.findChildViewById(rootView, id);
      if (stepOneIv == null) {
        break missingId;
      }

      id = R.id.stepOneTitleTv;
      TextView stepOneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (stepOneTitleTv == null) {
        break missingId;
      }

      id = R.id.stepOneTv;
      TextView stepOneTv = ViewBindings.findChildViewById(rootView, id);
      if (stepOneTv == null) {
        break missingId;
      }

      // The separators are looked up as plain View, so a child of any view type with this ID
      // satisfies the check.
      id = R.id.stepSeparator1View;
      View stepSeparator1View = ViewBindings.findChildViewById(rootView, id);
      if (stepSeparator1View == null) {
        break missingId;
      }

      id = R.id.stepSeparator2View;
      View stepSeparator2View = ViewBindings.findChildViewById(rootView, id);
      if (stepSeparator2View == null) {
        break missingId;
      }

      id = R.id.stepThreeIv;
      ImageView stepThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeIv == null) {
        break missingId;
      }

      id = R.id.stepThreeTitleTv;
      TextView stepThreeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeTitleTv == null) {
        break missingId;
      }

      id = R.id.stepThreeTv;
      TextView stepThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeTv == null) {
        break missingId;
      }

      id = R.id.stepTwoIv;
      ImageView stepTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoIv == null) {
        break missingId;
      }

      id = R.id.stepTwoTitleTv;
      TextView stepTwoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoTitleTv == null) {
        break missingId;
      }

      id = R.id.stepTwoTv;
      TextView stepTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoTv == null) {
        break missingId;
      }

      // The toolbar is checked last, so its absence is reported only when every other child
      // exists.
      id = R.id.toolbar;
      ForbetToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout comes after all lookups; a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new ActivityRegistrationBinding((ConstraintLayout) rootView, fragmentContainer,
          nextStepButton, prevStepButton, stepOneIv, stepOneTitleTv, stepOneTv, stepSeparator1View,
          stepSeparator2View, stepThreeIv, stepThreeTitleTv, stepThreeTv, stepTwoIv, stepTwoTitleTv,
          stepTwoTv, toolbar);
    }
    // getResourceName converts the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
