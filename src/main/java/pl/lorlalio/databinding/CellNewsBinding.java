package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.eventoutcomesinforsportlayout.EventOutcomesInForsportLayout;
import pl.lorlalio.common.customview.eventtitleinforsportlayout.EventTitleInForsportLayout;

/**
 * View binding for the cell_news layout, whose root view is a CardView.
 */
public final class CellNewsBinding implements ViewBinding {

    /**
     * All fields are set once by the private constructor. They are non-null because bind creates
     * an instance only after all six lookups succeed.
     */
    @NonNull
    private final CardView root;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final EventTitleInForsportLayout eventTitleLayout;

    @NonNull
    public final TextView newsDateTv;

    @NonNull
    public final ImageView newsIv;

    @NonNull
    public final TextView newsTitleTv;

    @NonNull
    public final EventOutcomesInForsportLayout outcomesLayout;

    //region Constructors
    private CellNewsBinding(@NonNull CardView rootView, @NonNull TextView descriptionTv,
                            @NonNull EventTitleInForsportLayout eventTitleLayout, @NonNull TextView newsDateTv, @NonNull ImageView newsIv,
                            @NonNull TextView newsTitleTv, @NonNull EventOutcomesInForsportLayout outcomesLayout) {
        this.root = rootView;
        this.descriptionTv = descriptionTv;
        this.eventTitleLayout = eventTitleLayout;
        this.newsDateTv = newsDateTv;
        this.newsIv = newsIv;
        this.newsTitleTv = newsTitleTv;
        this.outcomesLayout = outcomesLayout;
    }
    //endregion

    //region Inflate & Bind
    /**
     * Inflate the view without a parent and bind its children to this class
     *
     * @param inflater The layout inflater, can be Activity layout inflater or from View
     */
    @NonNull
    public static CellNewsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CellNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false returns the layout root itself, which bind expects, and parent still
        // supplies LayoutParams. If attachToRoot is true, parent must not be null.
        View view = inflater.inflate(R.layout.cell_news, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bundle all children of CardView to this class
     *
     * @param rootView CardView root view
     */
    @NonNull
    public static CellNewsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it names the first view that was
        // not found.
        int id;
        missingId:
        {
            // Lookups run in field order, and only the first missing view is reported. The search
            // covers only views below rootView.
            id = R.id.descriptionTv;
            TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.eventTitleLayout;
            // The view under this ID must be an EventTitleInForsportLayout, or the assignment
            // throws ClassCastException instead of taking the missing-ID path.
            EventTitleInForsportLayout eventTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (eventTitleLayout == null) {
                break missingId;
            }

            id = R.id.newsDateTv;
            TextView newsDateTv = ViewBindings.findChildViewById(rootView, id);
            if (newsDateTv == null) {
                break missingId;
            }

            id = R.id.newsIv;
            ImageView newsIv = ViewBindings.findChildViewById(rootView, id);
            if (newsIv == null) {
                break missingId;
            }

            id = R.id.newsTitleTv;
            TextView newsTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (newsTitleTv == null) {
                break missingId;
            }

            id = R.id.outcomesLayout;
            // The same rule applies here: the view must be an EventOutcomesInForsportLayout.
            EventOutcomesInForsportLayout outcomesLayout = ViewBindings.findChildViewById(rootView, id);
            if (outcomesLayout == null) {
                break missingId;
            }

            // The root is cast only after all children are found. A root that is not a CardView
            // throws ClassCastException.
            return new CellNewsBinding((CardView) rootView, descriptionTv, eventTitleLayout,
                    newsDateTv, newsIv, newsTitleTv, outcomesLayout);
        }
        // Reached only through a break. The message carries the resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    //endregion

    //region Methods

    @NonNull
    @Override
    public CardView getRoot() {
        return root;
    }

    //endregion
}
