/*
 * Binds an event title layout to typed fields: a ConstraintLayout holding three text views and a
 * separator view. inflate inflates the layout detached, adds it to parent when asked, and passes
 * it to bind. bind resolves the date, description, title and separator children in that order and
 * builds the binding only after all four are found.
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

public final class ViewEventTitleInForsportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventDateTv;

  @NonNull
  public final TextView eventDescriptionTv;

  @NonNull
  public final TextView eventTitleTv;

  @NonNull
  public final View separatorView;

  private ViewEventTitleInForsportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventDateTv, @NonNull TextView eventDescriptionTv,
      @NonNull TextView eventTitleTv, @NonNull View separatorView) {
    this.rootView = rootView;
    this.eventDateTv = eventDateTv;
    this.eventDescriptionTv = eventDescriptionTv;
    this.eventTitleTv = eventTitleTv;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventTitleInForsportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventTitleInForsportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with that parent's layout parameters, while
    // false keeps the root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.view_event_title_in_forsport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first missing child stops the search, so when both eventTitleTv and
   * separatorView are absent, only eventTitleTv is reported.
   */
  @NonNull
  public static ViewEventTitleInForsportBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out, leaving the missing view's id in id.
    int id;
    missingId: {
      id = R.id.eventDateTv;
      TextView eventDateTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTv == null) {
        break missingId;
      }

      id = R.id.eventDescriptionTv;
      TextView eventDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDescriptionTv == null) {
        break missingId;
      }

      id = R.id.eventTitleTv;
      TextView eventTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTitleTv == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Every local here is non-null, which is what lets the fields carry NonNull; the root must
      // be a ConstraintLayout for the cast.
      return new ViewEventTitleInForsportBinding((ConstraintLayout) rootView, eventDateTv,
          eventDescriptionTv, eventTitleTv, separatorView);
    }
    // getResourceName turns the stored integer id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
