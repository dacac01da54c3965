/*
 * Holds a typed reference to the one required child of the fragment_registration_finished layout,
 * whose root is a LinearLayout. The inflate methods build the tree and pass its root to bind. bind
 * returns an instance when the child is found and throws with the id's name when it is not.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class FragmentRegistrationFinishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView registrationFinishButtonTv;

  private FragmentRegistrationFinishedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView registrationFinishButtonTv) {
    this.rootView = rootView;
    this.registrationFinishButtonTv = registrationFinishButtonTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_registration_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationFinishedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, a failure always reports the resource name of
      // R.id.registrationFinishButtonTv.
      id = R.id.registrationFinishButtonTv;
      TextView registrationFinishButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (registrationFinishButtonTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the child is found; a root of another type throws
      // ClassCastException here.
      return new FragmentRegistrationFinishedBinding((LinearLayout) rootView,
          registrationFinishButtonTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
