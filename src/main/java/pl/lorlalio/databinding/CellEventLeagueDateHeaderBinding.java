/*
 * Binds the cell_event_league_date_header layout to typed view fields. inflate builds the view
 * tree and hands its root to bind. bind looks up the date text, the margin space and the three
 * outcome header texts by id, in that order. It either returns a binding holding them all or
 * throws a NullPointerException naming the first id it could not find. The root itself serves as
 * leagueDateLayout, so that field and getRoot return the same object.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class CellEventLeagueDateHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  /**
   * Same object as rootView, because bind gets it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout leagueDateLayout;

  @NonNull
  public final Space marginSpace;

  @NonNull
  public final TextView outcomeHeader1Tv;

  @NonNull
  public final TextView outcomeHeader2Tv;

  @NonNull
  public final TextView outcomeHeader3Tv;

  private CellEventLeagueDateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTv, @NonNull ConstraintLayout leagueDateLayout,
      @NonNull Space marginSpace, @NonNull TextView outcomeHeader1Tv,
      @NonNull TextView outcomeHeader2Tv, @NonNull TextView outcomeHeader3Tv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.leagueDateLayout = leagueDateLayout;
    this.marginSpace = marginSpace;
    this.outcomeHeader1Tv = outcomeHeader1Tv;
    this.outcomeHeader2Tv = outcomeHeader2Tv;
    this.outcomeHeader3Tv = outcomeHeader3Tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEventLeagueDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEventLeagueDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root, which is what
    // bind needs. Attaching is a separate addView, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_event_league_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEventLeagueDateHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the view that failed. For example,
      // if dateTv is found but marginSpace is absent, the message names marginSpace.
      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout leagueDateLayout = (ConstraintLayout) rootView;

      id = R.id.marginSpace;
      Space marginSpace = ViewBindings.findChildViewById(rootView, id);
      if (marginSpace == null) {
        break missingId;
      }

      id = R.id.outcomeHeader1Tv;
      TextView outcomeHeader1Tv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeHeader1Tv == null) {
        break missingId;
      }

      id = R.id.outcomeHeader2Tv;
      TextView outcomeHeader2Tv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeHeader2Tv == null) {
        break missingId;
      }

      id = R.id.outcomeHeader3Tv;
      TextView outcomeHeader3Tv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeHeader3Tv == null) {
        break missingId;
      }

      return new CellEventLeagueDateHeaderBinding((ConstraintLayout) rootView, dateTv,
          leagueDateLayout, marginSpace, outcomeHeader1Tv, outcomeHeader2Tv, outcomeHeader3Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
