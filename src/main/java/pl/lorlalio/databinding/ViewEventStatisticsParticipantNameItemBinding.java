/*
 * Wraps a layout whose root is a single TextView. The same view object is exposed both through
 * getRoot and through the participantName field.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;

public final class ViewEventStatisticsParticipantNameItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView, not to a child, because bind assigns the root to
   * both.
   */
  @NonNull
  public final TextView participantName;

  private ViewEventStatisticsParticipantNameItemBinding(@NonNull TextView rootView,
      @NonNull TextView participantName) {
    this.rootView = rootView;
    this.participantName = participantName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventStatisticsParticipantNameItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventStatisticsParticipantNameItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_event_statistics_participant_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventStatisticsParticipantNameItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. This guard makes a null root fail here
    // with a message naming it, rather than producing a holder whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast, because the layout has no children. The cast throws
    // ClassCastException if the root is not a TextView.
    TextView participantName = (TextView) rootView;

    return new ViewEventStatisticsParticipantNameItemBinding((TextView) rootView, participantName);
  }
}
