/*
 * Wraps an inflated cell_live_sport_type_header layout and exposes its ConstraintLayout root and
 * eleven required child views as typed final fields. Both inflate overloads funnel into bind,
 * which looks up every child by id before building the instance, so a binding either holds all
 * views or is never created. A missing child ends bind with a NullPointerException naming the
 * first absent id. No state is shared between instances, and each call inflates or binds anew.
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

/**
 * View binding for the cell_live_sport_type_header layout, whose root view is a ConstraintLayout.
 */
public final class CellLiveSportTypeHeaderBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Each child field below is assigned once in the constructor from a view that bind has already
     * found, so none is null after construction.
     */
    @NonNull
    public final ImageView category2Iv;

    @NonNull
    public final TextView category2Tv;

    @NonNull
    public final View category2View;

    @NonNull
    public final TextView eventsCountTv;

    @NonNull
    public final ImageView expandMarketTypeIv;

    @NonNull
    public final View headerInfoView;

    @NonNull
    public final View marketTypeInfo;

    @NonNull
    public final TextView marketTypeTv;

    @NonNull
    public final ImageView sportTypeIv;

    @NonNull
    public final TextView sportTypeTv;

    @NonNull
    public final View view;

    //region Constructors
    private CellLiveSportTypeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView category2Iv,
                                           @NonNull TextView category2Tv, @NonNull View category2View, @NonNull TextView eventsCountTv,
                                           @NonNull ImageView expandMarketTypeIv, @NonNull View headerInfoView, @NonNull View marketTypeInfo,
                                           @NonNull TextView marketTypeTv, @NonNull ImageView sportTypeIv, @NonNull TextView sportTypeTv,
                                           @NonNull View view) {
        this.root = rootView;
        this.category2Iv = category2Iv;
        this.category2Tv = category2Tv;
        this.category2View = category2View;
        this.eventsCountTv = eventsCountTv;
        this.expandMarketTypeIv = expandMarketTypeIv;
        this.headerInfoView = headerInfoView;
        this.marketTypeInfo = marketTypeInfo;
        this.marketTypeTv = marketTypeTv;
        this.sportTypeIv = sportTypeIv;
        this.sportTypeTv = sportTypeTv;
        this.view = view;
    }
    //endregion

    //region Inflate & Bind
    /**
     * Inflate the view without a parent and bind its children to this class
     *
     * @param inflater The layout inflater, can be Activity layout inflater or from View
     */
    @NonNull
    public static CellLiveSportTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false keeps the addView branch from being
        // reached with no parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the view and bind its children to this class
     *
     * @param inflater     The layout inflater, can be Activity layout inflater or from View
     * @param parent       The parent layout of the inflated view
     * @param attachToRoot whether the inflated view is added to {@code parent}
     */
    @NonNull
    public static CellLiveSportTypeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater is always told not to attach, so it returns the layout's own root. When a
        // parent is given it only supplies layout params, and attaching is done by hand below so
        // bind receives that root rather than the parent.
        View view = inflater.inflate(R.layout.cell_live_sport_type_header, parent, false);
        if (attachToRoot) {
            // Callers passing attachToRoot true must supply a non-null parent, since this call
            // dereferences it.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bundle all children of ConstraintLayout to this class
     *
     * @param rootView ConstraintLayout root view
     */
    @NonNull
    public static CellLiveSportTypeHeaderBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, after a break, it holds the id of the view that was
        // not found.
        int id;
        // Any break out of this labeled block skips the constructor and falls through to the
        // exception below.
        missingId:
        {
            id = R.id.category2Iv;
            // Lookups run in this fixed order and stop at the first miss. For example, if
            // category2Iv and category2Tv are found but category2View is absent, id is left at
            // R.id.category2View and the error names that view.
            ImageView category2Iv = ViewBindings.findChildViewById(rootView, id);
            if (category2Iv == null) {
                break missingId;
            }

            id = R.id.category2Tv;
            TextView category2Tv = ViewBindings.findChildViewById(rootView, id);
            if (category2Tv == null) {
                break missingId;
            }

            id = R.id.category2View;
            View category2View = ViewBindings.findChildViewById(rootView, id);
            if (category2View == null) {
                break missingId;
            }

            id = R.id.eventsCountTv;
            TextView eventsCountTv = ViewBindings.findChildViewById(rootView, id);
            if (eventsCountTv == null) {
                break missingId;
            }

            id = R.id.expandMarketTypeIv;
            ImageView expandMarketTypeIv = ViewBindings.findChildViewById(rootView, id);
            if (expandMarketTypeIv == null) {
                break missingId;
            }

            id = R.id.headerInfoView;
            View headerInfoView = ViewBindings.findChildViewById(rootView, id);
            if (headerInfoView == null) {
                break missingId;
            }

            id = R.id.marketTypeInfo;
            View marketTypeInfo = ViewBindings.findChildViewById(rootView, id);
            if (marketTypeInfo == null) {
                break missingId;
            }

            id = R.id.marketTypeTv;
            TextView marketTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (marketTypeTv == null) {
                break missingId;
            }

            id = R.id.sportTypeIv;
            ImageView sportTypeIv = ViewBindings.findChildViewById(rootView, id);
            if (sportTypeIv == null) {
                break missingId;
            }

            id = R.id.sportTypeTv;
            TextView sportTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (sportTypeTv == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast assumes the layout's root
            // is a ConstraintLayout.
            return new CellLiveSportTypeHeaderBinding((ConstraintLayout) rootView, category2Iv,
                    category2Tv, category2View, eventsCountTv, expandMarketTypeIv, headerInfoView,
                    marketTypeInfo, marketTypeTv, sportTypeIv, sportTypeTv, view);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    //endregion

    //region Methods

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root captured at construction, the same view that bind was given.
        return root;
    }

    //endregion
}
