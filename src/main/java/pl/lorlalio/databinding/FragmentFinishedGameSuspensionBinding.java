/*
 * Binds the fragment_finished_game_suspension layout, a LinearLayout root holding two text views.
 * inflate creates the tree and hands it to bind, which requires both text views to be present and
 * otherwise throws with the missing id's resource name.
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

public final class FragmentFinishedGameSuspensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boldInfoTv;

  @NonNull
  public final TextView normalInfoTv;

  private FragmentFinishedGameSuspensionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView boldInfoTv, @NonNull TextView normalInfoTv) {
    this.rootView = rootView;
    this.boldInfoTv = boldInfoTv;
    this.normalInfoTv = normalInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishedGameSuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishedGameSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; addView below attaches it
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_finished_game_suspension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishedGameSuspensionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If boldInfoTv is missing, the block exits at once with id set to R.id.boldInfoTv and
    // normalInfoTv is never looked up.
    missingId: {
      id = R.id.boldInfoTv;
      TextView boldInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (boldInfoTv == null) {
        break missingId;
      }

      id = R.id.normalInfoTv;
      TextView normalInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (normalInfoTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentFinishedGameSuspensionBinding((LinearLayout) rootView, boldInfoTv,
          normalInfoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
