package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;

/**
 * View binding for the cell_news_details_free_space layout, whose root is a plain View.
 */
public final class CellNewsDetailsFreeSpaceBinding implements ViewBinding {

    /**
     * The root is typed as a plain View, so bind performs no cast and accepts any view type.
     */
    @NonNull
    private final View root;

    //region Constructors
    private CellNewsDetailsFreeSpaceBinding(@NonNull View rootView) {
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
    public static CellNewsDetailsFreeSpaceBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CellNewsDetailsFreeSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false returns the layout root rather than parent, and parent still supplies
        // LayoutParams. If attachToRoot is true, parent must not be null.
        View view = inflater.inflate(R.layout.cell_news_details_free_space, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind the given root view to this class
     *
     * @param rootView View root view
     */
    @NonNull
    public static CellNewsDetailsFreeSpaceBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime. This check is the only way bind can fail, because
        // the root is not cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is stored as given. The layout binds no child IDs, so no lookups are made.
        return new CellNewsDetailsFreeSpaceBinding(rootView);
    }
    //endregion

    //region Methods

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    //endregion
}
