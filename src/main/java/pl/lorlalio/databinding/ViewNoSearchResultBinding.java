/*
 * Binds the no-search-result layout, whose LinearLayout root holds one required ImageView,
 * searchIv. inflate builds the view tree and passes its root to bind, which either returns a
 * binding with searchIv set or throws naming the missing ID.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ViewNoSearchResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView searchIv;

    private ViewNoSearchResultBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView searchIv) {
        this.rootLayout = rootLayout;
        this.searchIv = searchIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewNoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's own root. Attaching
        // happens through addView only when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.view_no_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNoSearchResultBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned only on the failure path, just before the break, so it is always set when
        // the code after this block runs.
        missingId: {
            ImageView searchIv = ViewBindings.findChildViewById(rootView, R.id.searchIv);
            if (searchIv == null) {
                id = R.id.searchIv;
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ViewNoSearchResultBinding((LinearLayout) rootView, searchIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
