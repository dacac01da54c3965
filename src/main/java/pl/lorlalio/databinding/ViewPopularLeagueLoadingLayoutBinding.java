/*
 * Binds the loading placeholder for a popular-league item, whose root is a ShimmerFrameLayout. The
 * text slots are plain Views that use the same IDs as the loaded item's TextViews, and only the
 * sport type slot is typed as ImageView. inflate builds the tree from
 * R.layout.view_popular_league_loading_layout and passes the root to bind. bind returns a binding
 * only if all four children are found, and otherwise throws naming the first missing ID.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import pl.lorlalio.R;

public final class ViewPopularLeagueLoadingLayoutBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootLayout;

    /**
     * These three slots are typed as View, not TextView, so TextView calls on them need a cast.
     */
    @NonNull
    public final View countryNameTv;

    @NonNull
    public final View eventsCountTv;

    @NonNull
    public final View leagueNameTv;

    @NonNull
    public final ImageView sportTypeIv;

    private ViewPopularLeagueLoadingLayoutBinding(@NonNull ShimmerFrameLayout rootLayout,
            @NonNull View countryNameTv, @NonNull View eventsCountTv, @NonNull View leagueNameTv,
            @NonNull ImageView sportTypeIv) {
        this.rootLayout = rootLayout;
        this.countryNameTv = countryNameTv;
        this.eventsCountTv = eventsCountTv;
        this.leagueNameTv = leagueNameTv;
        this.sportTypeIv = sportTypeIv;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewPopularLeagueLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPopularLeagueLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView, so the returned view is this layout's root and not the
        // parent. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_popular_league_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPopularLeagueLoadingLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order: country name, event count, league name, sport type. id
        // tracks the current lookup, so the thrown message names the first one that is missing.
        missingId: {
            id = R.id.countryNameTv;
            View countryNameTv = ViewBindings.findChildViewById(rootView, id);
            if (countryNameTv == null) {
                break missingId;
            }

            id = R.id.eventsCountTv;
            View eventsCountTv = ViewBindings.findChildViewById(rootView, id);
            if (eventsCountTv == null) {
                break missingId;
            }

            id = R.id.leagueNameTv;
            View leagueNameTv = ViewBindings.findChildViewById(rootView, id);
            if (leagueNameTv == null) {
                break missingId;
            }

            id = R.id.sportTypeIv;
            ImageView sportTypeIv = ViewBindings.findChildViewById(rootView, id);
            if (sportTypeIv == null) {
                break missingId;
            }

            // The root is cast to ShimmerFrameLayout. A root of any other class throws
            // ClassCastException, but only once all four children are found.
            return new ViewPopularLeagueLoadingLayoutBinding((ShimmerFrameLayout) rootView,
                    countryNameTv, eventsCountTv, leagueNameTv, sportTypeIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
