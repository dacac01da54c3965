/*
 * Binds the fragment_giif_formula layout, a ConstraintLayout root with a description, a dropdown
 * image and label, an editable text field and a send view. inflate builds the tree and delegates
 * to bind, which finds all five children by id and throws a NullPointerException naming the first
 * one that is missing. Once built, the binding only exposes these references.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class FragmentGiifFormulaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView dropdownIv;

  @NonNull
  public final TextView dropdownTv;

  @NonNull
  public final EditText otherCashSourceTv;

  @NonNull
  public final TextView sendButton;

  private FragmentGiifFormulaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTv, @NonNull ImageView dropdownIv, @NonNull TextView dropdownTv,
      @NonNull EditText otherCashSourceTv, @NonNull TextView sendButton) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.dropdownIv = dropdownIv;
    this.dropdownTv = dropdownTv;
    this.otherCashSourceTv = otherCashSourceTv;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiifFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiifFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent's layout params; a null
    // parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_giif_formula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiifFormulaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves id pointing at the missing view, so the throw after the block can name it
    // without tracking it separately.
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.dropdownIv;
      ImageView dropdownIv = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIv == null) {
        break missingId;
      }

      id = R.id.dropdownTv;
      TextView dropdownTv = ViewBindings.findChildViewById(rootView, id);
      if (dropdownTv == null) {
        break missingId;
      }

      // Declared as an EditText, so the view with this id must be an EditText or a subclass, or
      // the assignment fails with ClassCastException.
      id = R.id.otherCashSourceTv;
      EditText otherCashSourceTv = ViewBindings.findChildViewById(rootView, id);
      if (otherCashSourceTv == null) {
        break missingId;
      }

      id = R.id.sendButton;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; reached only when all five lookups returned non-null
      // views.
      return new FragmentGiifFormulaBinding((ConstraintLayout) rootView, descriptionTv, dropdownIv,
          dropdownTv, otherCashSourceTv, sendButton);
    }
    // Converts the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
