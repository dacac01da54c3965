/*
 * Binds the fragment_game_suspension layout, whose ScrollView root contains a radio group, five
 * radio buttons and a send view. inflate builds the tree and passes its root to bind, which
 * resolves all seven children by id and constructs the binding only when every one exists. If any
 * is missing, bind throws a NullPointerException carrying that view's resource name. Callers read
 * the selection through optionsRg or the individual buttons exposed as public final fields.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class FragmentGameSuspensionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup optionsRg;

  @NonNull
  public final AppCompatRadioButton selfExclusion3Months;

  @NonNull
  public final AppCompatRadioButton selfExclusion6Months;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final AppCompatRadioButton suspension24Hours;

  @NonNull
  public final AppCompatRadioButton suspension48Hours;

  @NonNull
  public final AppCompatRadioButton suspension72Hours;

  private FragmentGameSuspensionBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup optionsRg, @NonNull AppCompatRadioButton selfExclusion3Months,
      @NonNull AppCompatRadioButton selfExclusion6Months, @NonNull TextView sendButton,
      @NonNull AppCompatRadioButton suspension24Hours,
      @NonNull AppCompatRadioButton suspension48Hours,
      @NonNull AppCompatRadioButton suspension72Hours) {
    this.rootView = rootView;
    this.optionsRg = optionsRg;
    this.selfExclusion3Months = selfExclusion3Months;
    this.selfExclusion6Months = selfExclusion6Months;
    this.sendButton = sendButton;
    this.suspension24Hours = suspension24Hours;
    this.suspension48Hours = suspension48Hours;
    this.suspension72Hours = suspension72Hours;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameSuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own root; attaching is a separate step that
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game_suspension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameSuspensionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first absent view, leaving its id in id for
    // the error message below.
    missingId: {
      id = R.id.optionsRg;
      RadioGroup optionsRg = ViewBindings.findChildViewById(rootView, id);
      if (optionsRg == null) {
        break missingId;
      }

      // Each radio button is found by its own id under rootView; bind does not check that it sits
      // inside optionsRg.
      id = R.id.selfExclusion3Months;
      AppCompatRadioButton selfExclusion3Months = ViewBindings.findChildViewById(rootView, id);
      if (selfExclusion3Months == null) {
        break missingId;
      }

      id = R.id.selfExclusion6Months;
      AppCompatRadioButton selfExclusion6Months = ViewBindings.findChildViewById(rootView, id);
      if (selfExclusion6Months == null) {
        break missingId;
      }

      // sendButton is typed as TextView, so the view with this id must be a TextView or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.sendButton;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.suspension24Hours;
      AppCompatRadioButton suspension24Hours = ViewBindings.findChildViewById(rootView, id);
      if (suspension24Hours == null) {
        break missingId;
      }

      id = R.id.suspension48Hours;
      AppCompatRadioButton suspension48Hours = ViewBindings.findChildViewById(rootView, id);
      if (suspension48Hours == null) {
        break missingId;
      }

      id = R.id.suspension72Hours;
      AppCompatRadioButton suspension72Hours = ViewBindings.findChildViewById(rootView, id);
      if (suspension72Hours == null) {
        break missingId;
      }

      // Requires a ScrollView root; the seven found views are passed in the same order as the
      // constructor parameters.
      return new FragmentGameSuspensionBinding((ScrollView) rootView, optionsRg,
          selfExclusion3Months, selfExclusion6Months, sendButton, suspension24Hours,
          suspension48Hours, suspension72Hours);
    }
    // For example, if suspension48Hours is absent, id is R.id.suspension48Hours here, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
