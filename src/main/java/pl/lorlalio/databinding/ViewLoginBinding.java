/*
 * Binds the views of the login layout to typed fields, so callers can reach them without repeated
 * lookups. An instance can only be built through inflate or bind. inflate inflates
 * R.layout.view_login, optionally attaches it, and hands the root to bind. bind can also be called
 * directly on a view that is already inflated. bind resolves every required child by ID and either
 * returns a fully populated binding or throws, so every public field is non-null once an instance
 * exists.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.inputfield.ForbetInputField;

public final class ViewLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same cast root here and to chooseLayout, so both fields
     * refer to one object.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout chooseLayout;

    @NonNull
    public final TextView clientSupportTv;

    @NonNull
    public final TextView errorFieldTv;

    /**
     * Both input fields are assigned from generic lookups into ForbetInputField variables, so a
     * view of another class under that ID throws ClassCastException in bind.
     */
    @NonNull
    public final ForbetInputField passwordInputField;

    @NonNull
    public final TextView passwordResetTv;

    @NonNull
    public final TextView registerTitleTv;

    @NonNull
    public final TextView registerTv;

    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView signInTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ForbetInputField usernameInputField;

    private ViewLoginBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout chooseLayout,
            @NonNull TextView clientSupportTv, @NonNull TextView errorFieldTv,
            @NonNull ForbetInputField passwordInputField, @NonNull TextView passwordResetTv,
            @NonNull TextView registerTitleTv, @NonNull TextView registerTv, @NonNull View separatorView,
            @NonNull TextView signInTv, @NonNull TextView titleTv,
            @NonNull ForbetInputField usernameInputField) {
        this.rootLayout = rootLayout;
        this.chooseLayout = chooseLayout;
        this.clientSupportTv = clientSupportTv;
        this.errorFieldTv = errorFieldTv;
        this.passwordInputField = passwordInputField;
        this.passwordResetTv = passwordResetTv;
        this.registerTitleTv = registerTitleTv;
        this.registerTv = registerTv;
        this.separatorView = separatorView;
        this.signInTv = signInTv;
        this.titleTv = titleTv;
        this.usernameInputField = usernameInputField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, even when attaching. With true the inflater would
        // return the parent instead of the inflated view, and bind needs the layout's own root.
        // Passing parent still lets the root's layout params be built for that container.
        View root = inflater.inflate(R.layout.view_login, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoginBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before searching. Breaking out of this labeled block
        // therefore leaves id naming the first missing view, and reaching the return means all ten
        // children were found.
        missingId: {
            // chooseLayout is the root itself rather than a child, so it is taken by cast: the
            // child lookups search below rootView, not rootView itself. A root that is not a
            // ConstraintLayout throws ClassCastException here, before any lookup runs.
            ConstraintLayout chooseLayout = (ConstraintLayout) rootView;

            id = R.id.clientSupportTv;
            // Searches below rootView for this ID. A null result means the inflated layout has no
            // view with it.
            TextView clientSupportTv = ViewBindings.findChildViewById(rootView, id);
            if (clientSupportTv == null) {
                break missingId;
            }

            id = R.id.errorFieldTv;
            TextView errorFieldTv = ViewBindings.findChildViewById(rootView, id);
            if (errorFieldTv == null) {
                break missingId;
            }

            id = R.id.passwordInputField;
            ForbetInputField passwordInputField = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputField == null) {
                break missingId;
            }

            id = R.id.passwordResetTv;
            TextView passwordResetTv = ViewBindings.findChildViewById(rootView, id);
            if (passwordResetTv == null) {
                break missingId;
            }

            id = R.id.registerTitleTv;
            TextView registerTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (registerTitleTv == null) {
                break missingId;
            }

            id = R.id.registerTv;
            TextView registerTv = ViewBindings.findChildViewById(rootView, id);
            if (registerTv == null) {
                break missingId;
            }

            id = R.id.separatorView;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.signInTv;
            TextView signInTv = ViewBindings.findChildViewById(rootView, id);
            if (signInTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.usernameInputField;
            ForbetInputField usernameInputField = ViewBindings.findChildViewById(rootView, id);
            if (usernameInputField == null) {
                break missingId;
            }

            // The root is cast again for the rootLayout field, and chooseLayout holds the same
            // object.
            return new ViewLoginBinding((ConstraintLayout) rootView, chooseLayout, clientSupportTv,
                    errorFieldTv, passwordInputField, passwordResetTv, registerTitleTv, registerTv,
                    separatorView, signInTv, titleTv, usernameInputField);
        }
        // Converts the failed ID into its full resource name. For example, if errorFieldTv is
        // absent, id is R.id.errorFieldTv and the message ends with <package>:id/errorFieldTv.
        String missingId = rootView.getResources().getResourceName(id);
        // Only one ID is ever reported, since the checks stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
