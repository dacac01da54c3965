package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.loader.ForbetLoadingView;

/**
 * View binding for the cell_loading_next_page layout, whose root view is a FrameLayout.
 */
public final class CellLoadingNextPageBinding implements ViewBinding {

    /**
     * The FrameLayout root and its single progressBar child are both set once by the private
     * constructor and are never null.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ForbetLoadingView progressBar;

    //region Constructors
    private CellLoadingNextPageBinding(@NonNull FrameLayout rootView, @NonNull ForbetLoadingView progressBar) {
        this.root = rootView;
        this.progressBar = progressBar;
    }
    //endregion

    //region Inflate & Bind
    /**
     * Inflate the view without a parent and bind its children to this class
     *
     * @param inflater The layout inflater, can be Activity layout inflater or from View
     */
    @NonNull
    public static CellLoadingNextPageBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CellLoadingNextPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false returns the layout root itself, which bind needs, and parent still
        // supplies LayoutParams. If attachToRoot is true, parent must not be null.
        View view = inflater.inflate(R.layout.cell_loading_next_page, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bundle all children of FrameLayout to this class
     *
     * @param rootView FrameLayout root view
     */
    @NonNull
    public static CellLoadingNextPageBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up, so the failure path below can name it.
        int id;
        missingId:
        {
            id = R.id.progressBar;
            // The search covers only views below rootView. The view with this ID must be a
            // ForbetLoadingView, or the assignment throws ClassCastException.
            ForbetLoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast after the lookup. A root that is not a FrameLayout throws
            // ClassCastException.
            return new CellLoadingNextPageBinding((FrameLayout) rootView, progressBar);
        }
        // Reached only when progressBar is missing. The message gives its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    //endregion

    //region Methods

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    //endregion
}
