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
 * View binding for the cell_live_market_type_header layout, whose root view is a ConstraintLayout.
 */
public final class CellLiveMarketTypeHeaderBinding implements ViewBinding {

    /**
     * All fields are set once by the private constructor. They are non-null because bind creates
     * an instance only after every lookup succeeds.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView eventsCountTv;

    @NonNull
    public final ImageView marketTypeExpandIv;

    @NonNull
    public final TextView marketTypeTv;

    @NonNull
    public final View view;

    //region Constructors
    private CellLiveMarketTypeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView eventsCountTv,
                                            @NonNull ImageView marketTypeExpandIv, @NonNull TextView marketTypeTv, @NonNull View view) {
        this.root = rootView;
        this.eventsCountTv = eventsCountTv;
        this.marketTypeExpandIv = marketTypeExpandIv;
        this.marketTypeTv = marketTypeTv;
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
    public static CellLiveMarketTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CellLiveMarketTypeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false returns the layout root itself rather than parent, and parent still
        // supplies LayoutParams. If attachToRoot is true, parent must not be null.
        View view = inflater.inflate(R.layout.cell_live_market_type_header, parent, false);
        if (attachToRoot) {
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
    public static CellLiveMarketTypeHeaderBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so after a break it names the view
        // that was missing.
        int id;
        missingId:
        {
            // Lookups run in this order, and only the first missing view is reported. The search
            // covers only views below rootView, so IDs that other layouts also use, such as
            // eventsCountTv and view, do not clash.
            id = R.id.eventsCountTv;
            TextView eventsCountTv = ViewBindings.findChildViewById(rootView, id);
            if (eventsCountTv == null) {
                break missingId;
            }

            id = R.id.marketTypeExpandIv;
            ImageView marketTypeExpandIv = ViewBindings.findChildViewById(rootView, id);
            if (marketTypeExpandIv == null) {
                break missingId;
            }

            id = R.id.marketTypeTv;
            TextView marketTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (marketTypeTv == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root is cast only after every child is found. A missing child is therefore
            // reported before a wrong root type, which throws ClassCastException.
            return new CellLiveMarketTypeHeaderBinding((ConstraintLayout) rootView, eventsCountTv,
                    marketTypeExpandIv, marketTypeTv, view);
        }
        // Reached only through a break. The message carries the resource name of the first missing
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    //endregion

    //region Methods

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    //endregion
}
