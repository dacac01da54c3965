/*
 * Binds the cell_event_league_header layout, whose root view is itself the league name TextView.
 * bind therefore needs no child lookups, and the binding's root and leagueNameTv are the same
 * object.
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

public final class CellEventLeagueHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView leagueNameTv;

  private CellEventLeagueHeaderBinding(@NonNull TextView rootView, @NonNull TextView leagueNameTv) {
    this.rootView = rootView;
    this.leagueNameTv = leagueNameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEventLeagueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEventLeagueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's root rather than the parent. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_event_league_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEventLeagueHeaderBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this null check is the only guard. A root that is not
    // a TextView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView leagueNameTv = (TextView) rootView;
    return new CellEventLeagueHeaderBinding((TextView) rootView, leagueNameTv);
  }
}
