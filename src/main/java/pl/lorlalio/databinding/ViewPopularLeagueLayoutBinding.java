/*
 * Binds a popular-league item layout: a ConstraintLayout root with TextViews for country name,
 * event count and league name, plus an ImageView for sport type. inflate inflates
 * R.layout.view_popular_league_layout and hands its root to bind. bind checks the four children in
 * turn and returns a binding only when all exist; otherwise it throws naming the first missing ID.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ViewPopularLeagueLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView countryNameTv;

    @NonNull
    public final TextView eventsCountTv;

    @NonNull
    public final TextView leagueNameTv;

    @NonNull
    public final ImageView sportTypeIv;

    private ViewPopularLeagueLayoutBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView countryNameTv, @NonNull TextView eventsCountTv,
            @NonNull TextView leagueNameTv, @NonNull ImageView sportTypeIv) {
        this.rootLayout = rootLayout;
        this.countryNameTv = countryNameTv;
        this.eventsCountTv = eventsCountTv;
        this.leagueNameTv = leagueNameTv;
        this.sportTypeIv = sportTypeIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewPopularLeagueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPopularLeagueLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so its result is the item root itself, and parent
        // only supplies layout params. addView runs only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_popular_league_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPopularLeagueLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the view that was not found. For
        // example, with countryNameTv and eventsCountTv present but leagueNameTv absent, the block
        // exits with id equal to R.id.leagueNameTv.
        missingId: {
            id = R.id.countryNameTv;
            TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
            if (countryNameTv == null) {
                break missingId;
            }

            id = R.id.eventsCountTv;
            TextView eventsCountTv = ViewBindings.findChildViewById(rootView, id);
            if (eventsCountTv == null) {
                break missingId;
            }

            id = R.id.leagueNameTv;
            TextView leagueNameTv = ViewBindings.findChildViewById(rootView, id);
            if (leagueNameTv == null) {
                break missingId;
            }

            id = R.id.sportTypeIv;
            ImageView sportTypeIv = ViewBindings.findChildViewById(rootView, id);
            if (sportTypeIv == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed. A root of another type throws
            // ClassCastException rather than the missing-view exception.
            return new ViewPopularLeagueLayoutBinding((ConstraintLayout) rootView, countryNameTv,
                    eventsCountTv, leagueNameTv, sportTypeIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
