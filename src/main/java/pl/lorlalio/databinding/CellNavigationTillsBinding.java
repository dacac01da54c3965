package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;

/**
 * View binding for the cell_navigation_tills layout, whose root view is a RecyclerView.
 */
public final class CellNavigationTillsBinding implements ViewBinding {

    @NonNull
    private final RecyclerView root;

    /**
     * This is the same instance as root. The RecyclerView root itself carries this ID, so it is
     * not looked up as a child.
     */
    @NonNull
    public final RecyclerView navigationTillsRv;

    //region Constructors
    private CellNavigationTillsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView navigationTillsRv) {
        this.root = rootView;
        this.navigationTillsRv = navigationTillsRv;
    }
    //endregion

    //region Inflate & Bind
    /**
     * Inflate the view without a parent and bind it to this class
     *
     * @param inflater The layout inflater, can be Activity layout inflater or from View
     */
    @NonNull
    public static CellNavigationTillsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CellNavigationTillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false returns the layout root rather than parent, and parent still supplies
        // LayoutParams. If attachToRoot is true, parent must not be null.
        View view = inflater.inflate(R.layout.cell_navigation_tills, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind the given RecyclerView root view to this class; the root is also the navigationTillsRv view
     *
     * @param rootView RecyclerView root view
     */
    @NonNull
    public static CellNavigationTillsBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both arguments are the same object. Throws ClassCastException if the root is not a
        // RecyclerView.
        return new CellNavigationTillsBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
    //endregion

    //region Methods

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return root;
    }

    //endregion
}
