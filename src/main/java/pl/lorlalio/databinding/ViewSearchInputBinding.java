/*
 * Binds the nine child views of the search input layout to public final fields, so callers can
 * reach them without repeated lookups. inflate adds the layout's views directly into a required
 * parent and then passes that parent to bind, so the parent itself becomes the binding's root.
 * bind looks up every view by ID in a fixed order and builds the binding only when all of them are
 * present. Otherwise it throws a NullPointerException that names the first ID it could not find.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ViewSearchInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView dateDeleteIv;

  @NonNull
  public final CardView dateInputCv;

  @NonNull
  public final EditText dateInputEt;

  @NonNull
  public final ImageView dateSearchIv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final EditText inputFieldEt;

  @NonNull
  public final CardView phraseInputCv;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final View separator;

  private ViewSearchInputBinding(@NonNull View rootView, @NonNull ImageView dateDeleteIv,
                                 @NonNull CardView dateInputCv, @NonNull EditText dateInputEt,
                                 @NonNull ImageView dateSearchIv, @NonNull ImageView deleteIv,
                                 @NonNull EditText inputFieldEt, @NonNull CardView phraseInputCv,
                                 @NonNull ImageView searchIv, @NonNull View separator) {
    this.rootView = rootView;
    this.dateDeleteIv = dateDeleteIv;
    this.dateInputCv = dateInputCv;
    this.dateInputEt = dateInputEt;
    this.dateSearchIv = dateSearchIv;
    this.deleteIv = deleteIv;
    this.inputFieldEt = inputFieldEt;
    this.phraseInputCv = phraseInputCv;
    this.searchIv = searchIv;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached mode here, because the inflation below attaches into parent and bind
    // then searches parent, so a null parent is rejected up front with the parameter name as the
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent; its return value is ignored
    // because bind is handed parent directly.
    inflater.inflate(R.layout.view_search_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSearchInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id first, so a break leaves id on the view that failed: if
    // dateDeleteIv, dateInputCv and dateInputEt are found but dateSearchIv is not, id holds
    // R.id.dateSearchIv and the five later lookups are skipped.
    missingId: {
      id = R.id.dateDeleteIv;
      ImageView dateDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (dateDeleteIv == null) {
        break missingId;
      }

      id = R.id.dateInputCv;
      CardView dateInputCv = ViewBindings.findChildViewById(rootView, id);
      if (dateInputCv == null) {
        break missingId;
      }

      id = R.id.dateInputEt;
      EditText dateInputEt = ViewBindings.findChildViewById(rootView, id);
      if (dateInputEt == null) {
        break missingId;
      }

      id = R.id.dateSearchIv;
      ImageView dateSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (dateSearchIv == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.inputFieldEt;
      EditText inputFieldEt = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldEt == null) {
        break missingId;
      }

      id = R.id.phraseInputCv;
      CardView phraseInputCv = ViewBindings.findChildViewById(rootView, id);
      if (phraseInputCv == null) {
        break missingId;
      }

      id = R.id.searchIv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, so every @NonNull field
      // receives a real view.
      return new ViewSearchInputBinding(rootView, dateDeleteIv, dateInputCv, dateInputEt,
          dateSearchIv, deleteIv, inputFieldEt, phraseInputCv, searchIv, separator);
    }
    // Turns the numeric ID into its resource name for the message; id is definitely assigned here
    // because the block's first statement sets it before any break can run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
