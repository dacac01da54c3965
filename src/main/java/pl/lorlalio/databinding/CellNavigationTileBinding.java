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
 * View binding for the cell_navigation_tile layout, whose root view is a ConstraintLayout.
 */
public final class CellNavigationTileBinding implements ViewBinding {

    /**
     * All fields are set once by the private constructor. They are non-null because bind creates
     * an instance only after all three lookups succeed.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView dayOfMonthTv;

    @NonNull
    public final ImageView navigationIv;

    @NonNull
    public final TextView navigationNameTv;

    //region Constructors
    private CellNavigationTileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayOfMonthTv,
                                      @NonNull ImageView navigationIv, @NonNull TextView navigationNameTv) {
        this.root = rootView;
        this.dayOfMonthTv = dayOfMonthTv;
        this.navigationIv = navigationIv;
        this.navigationNameTv = navigationNameTv;
    }
    //endregion

    //region Inflate & Bind
    /**
     * Inflate the view without a parent and bind its children to this class
     *
     * @param inflater The layout inflater, can be Activity layout inflater or from View
     */
    @NonNull
    public static CellNavigationTileBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CellNavigationTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false returns the layout root itself, which bind expects, and parent still
        // supplies LayoutParams. If attachToRoot is true, parent must not be null.
        View view = inflater.inflate(R.layout.cell_navigation_tile, parent, false);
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
    public static CellNavigationTileBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it names the missing view.
        int id;
        missingId:
        {
            // Lookups run in field order, and only the first missing view is reported. The search
            // covers only views below rootView. If a view has the ID but a different type, the
            // assignment throws ClassCastException.
            id = R.id.dayOfMonthTv;
            TextView dayOfMonthTv = ViewBindings.findChildViewById(rootView, id);
            if (dayOfMonthTv == null) {
                break missingId;
            }

            id = R.id.navigationIv;
            ImageView navigationIv = ViewBindings.findChildViewById(rootView, id);
            if (navigationIv == null) {
                break missingId;
            }

            id = R.id.navigationNameTv;
            TextView navigationNameTv = ViewBindings.findChildViewById(rootView, id);
            if (navigationNameTv == null) {
                break missingId;
            }

            // The root is cast only after all children are found. A non-ConstraintLayout root
            // throws ClassCastException.
            return new CellNavigationTileBinding((ConstraintLayout) rootView, dayOfMonthTv,
                    navigationIv, navigationNameTv);
        }
        // Reached only through a break. The message carries the resource name of the missing ID.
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
