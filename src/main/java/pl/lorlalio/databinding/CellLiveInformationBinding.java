package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;

/**
 * View binding for the cell_live_information layout, whose root view is a TextView.
 */
public final class CellLiveInformationBinding implements ViewBinding {

    /**
     * The root is the only bound view. The layout binds no child IDs, so bind does no lookups.
     */
    @NonNull
    private final TextView root;

    //region Constructors
    private CellLiveInformationBinding(@NonNull TextView rootView) {
        this.root = rootView;
    }
    //endregion

    //region Inflate & Bind
    /**
     * Inflate the view without a parent and bind it to this class
     *
     * @param inflater The layout inflater, can be Activity layout inflater or from View
     */
    @NonNull
    public static CellLiveInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no LayoutParams for the root, so its layout_
        // attributes from the XML are dropped.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the view and bind it to this class
     *
     * @param inflater     The layout inflater, can be Activity layout inflater or from View
     * @param parent       The parent layout of the inflated view
     * @param attachToRoot whether the inflated view is added to {@code parent}
     */
    @NonNull
    public static CellLiveInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false makes the inflater return the layout root, which bind expects, while
        // parent still supplies LayoutParams. If attachToRoot is true, parent must not be null.
        View view = inflater.inflate(R.layout.cell_live_information, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind the given TextView root view to this class
     *
     * @param rootView TextView root view
     */
    @NonNull
    public static CellLiveInformationBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here with a named
        // exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView.
        return new CellLiveInformationBinding((TextView) rootView);
    }
    //endregion

    //region Methods

    @NonNull
    @Override
    public TextView getRoot() {
        return root;
    }

    //endregion
}
