/*
 * Binds the fragment_account_settings layout, whose LinearLayout root holds one list of user
 * options. inflate builds the view tree and hands it to bind, which finds the list by id and
 * throws a NullPointerException naming the id if it is absent.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class FragmentAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView userOptionsRv;

  private FragmentAccountSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView userOptionsRv) {
    this.rootView = rootView;
    this.userOptionsRv = userOptionsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below attaches the view when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With a single lookup, any failure reports R.id.userOptionsRv.
    missingId: {
      id = R.id.userOptionsRv;
      RecyclerView userOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (userOptionsRv == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of any other type throws ClassCastException here.
      return new FragmentAccountSettingsBinding((LinearLayout) rootView, userOptionsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
