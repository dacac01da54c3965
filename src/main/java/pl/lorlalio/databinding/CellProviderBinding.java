/*
 * Wraps the cell_provider layout, a ConstraintLayout root holding an image, a name label and an
 * AppCompatRadioButton, and exposes the three as final fields. inflate builds the layout and hands
 * it to bind. bind resolves all three by id and either returns the complete binding or throws with
 * the name of the missing one.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView providerIv;

  @NonNull
  public final TextView providerNameTv;

  /**
   * Held as the AppCompat subclass, so a plain RadioButton under this id would fail the cast in
   * bind with ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton providerRb;

  private CellProviderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView providerIv,
      @NonNull TextView providerNameTv, @NonNull AppCompatRadioButton providerRb) {
    this.rootView = rootView;
    this.providerIv = providerIv;
    this.providerNameTv = providerNameTv;
    this.providerRb = providerRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProviderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.providerIv;
      ImageView providerIv = ViewBindings.findChildViewById(rootView, id);
      if (providerIv == null) {
        break missingId;
      }

      id = R.id.providerNameTv;
      TextView providerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (providerNameTv == null) {
        break missingId;
      }

      id = R.id.providerRb;
      AppCompatRadioButton providerRb = ViewBindings.findChildViewById(rootView, id);
      if (providerRb == null) {
        break missingId;
      }

      return new CellProviderBinding((ConstraintLayout) rootView, providerIv, providerNameTv,
          providerRb);
    }
    // With providerIv present and providerNameTv absent, the break comes before providerRb is
    // searched, so id is R.id.providerNameTv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
