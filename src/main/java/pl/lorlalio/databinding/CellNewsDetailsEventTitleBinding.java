package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.eventtitleinforsportlayout.EventTitleInForsportLayout;

/**
 * View binding for the cell_news_details_event_title layout, whose root view is an EventTitleInForsportLayout.
 */
public final class CellNewsDetailsEventTitleBinding implements ViewBinding {

    @NonNull
    private final EventTitleInForsportLayout root;

    /**
     * This is the same instance as root. The root itself carries this ID, so it is not looked up
     * as a child.
     */
    @NonNull
    public final EventTitleInForsportLayout newsDetailsEventTitle;

    //region Constructors
    private CellNewsDetailsEventTitleBinding(@NonNull EventTitleInForsportLayout rootView,
                                             @NonNull EventTitleInForsportLayout newsDetailsEventTitle) {
        this.root = rootView;
        this.newsDetailsEventTitle = newsDetailsEventTitle;
    }
    //endregion

    //region Inflate & Bind
    /**
     * Inflate the view without a parent and bind it to this class
     *
     * @param inflater The layout inflater, can be Activity layout inflater or from View
     */
    @NonNull
    public static CellNewsDetailsEventTitleBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CellNewsDetailsEventTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false returns the layout root rather than parent, and parent still supplies
        // LayoutParams. If attachToRoot is true, parent must not be null.
        View view = inflater.inflate(R.layout.cell_news_details_event_title, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind the given EventTitleInForsportLayout root view to this class; the root is also the newsDetailsEventTitle view
     *
     * @param rootView EventTitleInForsportLayout root view
     */
    @NonNull
    public static CellNewsDetailsEventTitleBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both arguments are the same object. Throws ClassCastException if the root is not an
        // EventTitleInForsportLayout.
        return new CellNewsDetailsEventTitleBinding((EventTitleInForsportLayout) rootView,
                (EventTitleInForsportLayout) rootView);
    }
    //endregion

    //region Methods

    @NonNull
    @Override
    public EventTitleInForsportLayout getRoot() {
        return root;
    }

    //endregion
}
