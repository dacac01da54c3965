/*
 * Binds the PIN code input layout: a ConstraintLayout root holding an EditText for input, four
 * pairs of TextView and circle View, a title, an error label and a background view. inflate
 * inflates R.layout.view_pincode_input, optionally attaches it, and passes the root to bind. bind
 * looks up all twelve children by ID and returns a binding only if every one is present; otherwise
 * it throws with the resource name of the first missing ID. The public rootView field and getRoot
 * both return the same root object.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class ViewPincodeInputBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind stores the same cast root here and in the public rootView field.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final TextView errorTv;

    /**
     * The circle slots are typed as plain View, so only View methods are available on them without
     * a cast.
     */
    @NonNull
    public final View firstPinCodeCircle;

    @NonNull
    public final TextView firstPinCodeTv;

    @NonNull
    public final View fourthPinCodeCircle;

    @NonNull
    public final TextView fourthPinCodeTv;

    @NonNull
    public final EditText inputFieldEt;

    /**
     * Public handle on the root. bind fills it by casting the root view itself, so it is the same
     * object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View secondPinCodeCircle;

    @NonNull
    public final TextView secondPinCodeTv;

    @NonNull
    public final View thirdPinCodeCircle;

    @NonNull
    public final TextView thirdPinCodeTv;

    @NonNull
    public final TextView titleTv;

    private ViewPincodeInputBinding(@NonNull ConstraintLayout rootLayout, @NonNull View backgroundView,
            @NonNull TextView errorTv, @NonNull View firstPinCodeCircle,
            @NonNull TextView firstPinCodeTv, @NonNull View fourthPinCodeCircle,
            @NonNull TextView fourthPinCodeTv, @NonNull EditText inputFieldEt,
            @NonNull ConstraintLayout rootView, @NonNull View secondPinCodeCircle,
            @NonNull TextView secondPinCodeTv, @NonNull View thirdPinCodeCircle,
            @NonNull TextView thirdPinCodeTv, @NonNull TextView titleTv) {
        this.rootLayout = rootLayout;
        this.backgroundView = backgroundView;
        this.errorTv = errorTv;
        this.firstPinCodeCircle = firstPinCodeCircle;
        this.firstPinCodeTv = firstPinCodeTv;
        this.fourthPinCodeCircle = fourthPinCodeCircle;
        this.fourthPinCodeTv = fourthPinCodeTv;
        this.inputFieldEt = inputFieldEt;
        this.rootView = rootView;
        this.secondPinCodeCircle = secondPinCodeCircle;
        this.secondPinCodeTv = secondPinCodeTv;
        this.thirdPinCodeCircle = thirdPinCodeCircle;
        this.thirdPinCodeTv = thirdPinCodeTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewPincodeInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPincodeInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater, so the value handed to bind is this
        // layout's root and not the parent. parent only supplies layout params here.
        View root = inflater.inflate(R.layout.view_pincode_input, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPincodeInputBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup below first stores its ID in id, so a break out of this block leaves id on
        // the view that was not found.
        missingId: {
            id = R.id.backgroundView;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.errorTv;
            TextView errorTv = ViewBindings.findChildViewById(rootView, id);
            if (errorTv == null) {
                break missingId;
            }

            id = R.id.firstPinCodeCircle;
            View firstPinCodeCircle = ViewBindings.findChildViewById(rootView, id);
            if (firstPinCodeCircle == null) {
                break missingId;
            }

            id = R.id.firstPinCodeTv;
            TextView firstPinCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (firstPinCodeTv == null) {
                break missingId;
            }

            id = R.id.fourthPinCodeCircle;
            View fourthPinCodeCircle = ViewBindings.findChildViewById(rootView, id);
            if (fourthPinCodeCircle == null) {
                break missingId;
            }

            id = R.id.fourthPinCodeTv;
            TextView fourthPinCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (fourthPinCodeTv == null) {
                break missingId;
            }

            id = R.id.inputFieldEt;
            // The input slot is an EditText. A view of another class under inputFieldEt makes the
            // assignment throw ClassCastException instead of reporting a missing ID.
            EditText inputFieldEt = ViewBindings.findChildViewById(rootView, id);
            if (inputFieldEt == null) {
                break missingId;
            }

            // This cast sits between lookups. A root of the wrong type therefore throws
            // ClassCastException only after the first seven children were found, and a missing
            // earlier child is reported first. The trailing underscore keeps this local apart from
            // the parameter rootView.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.secondPinCodeCircle;
            View secondPinCodeCircle = ViewBindings.findChildViewById(rootView, id);
            if (secondPinCodeCircle == null) {
                break missingId;
            }

            id = R.id.secondPinCodeTv;
            TextView secondPinCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (secondPinCodeTv == null) {
                break missingId;
            }

            id = R.id.thirdPinCodeCircle;
            View thirdPinCodeCircle = ViewBindings.findChildViewById(rootView, id);
            if (thirdPinCodeCircle == null) {
                break missingId;
            }

            id = R.id.thirdPinCodeTv;
            TextView thirdPinCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (thirdPinCodeTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The first argument is cast again, and it is the same object as rootView_.
            return new ViewPincodeInputBinding((ConstraintLayout) rootView, backgroundView, errorTv,
                    firstPinCodeCircle, firstPinCodeTv, fourthPinCodeCircle, fourthPinCodeTv,
                    inputFieldEt, rootView_, secondPinCodeCircle, secondPinCodeTv,
                    thirdPinCodeCircle, thirdPinCodeTv, titleTv);
        }
        // For instance, if every view checked before thirdPinCodeTv exists but thirdPinCodeTv does
        // not, id is R.id.thirdPinCodeTv and the message ends with <package>:id/thirdPinCodeTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
