package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;
import pl.lorlalio.screen.login.LoginLayout;

/**
 * View binding for the cell_login layout, whose root view is a LoginLayout.
 */
public final class CellLoginBinding implements ViewBinding {

    /**
     * The LoginLayout root is the only bound view. The layout binds no child IDs, so bind does no
     * lookups.
     */
    @NonNull
    private final LoginLayout root;

    //region Constructors
    private CellLoginBinding(@NonNull LoginLayout rootView) {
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
    public static CellLoginBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CellLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false returns the layout root rather than parent, and parent still supplies
        // LayoutParams. If attachToRoot is true, parent must not be null.
        View view = inflater.inflate(R.layout.cell_login, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind the given LoginLayout root view to this class
     *
     * @param rootView LoginLayout root view
     */
    @NonNull
    public static CellLoginBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LoginLayout.
        return new CellLoginBinding((LoginLayout) rootView);
    }
    //endregion

    //region Methods

    @NonNull
    @Override
    public LoginLayout getRoot() {
        return root;
    }

    //endregion
}
