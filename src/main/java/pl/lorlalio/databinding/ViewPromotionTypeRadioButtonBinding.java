/*
 * Binds a layout whose root is a single AppCompatRadioButton, with no children to look up. inflate
 * inflates R.layout.view_promotion_type_radio_button and passes the result to bind, which casts it
 * and never searches for child IDs.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;

public final class ViewPromotionTypeRadioButtonBinding implements ViewBinding {
    @NonNull
    private final AppCompatRadioButton rootLayout;

    /**
     * Same object as the root: bind passes the one cast view both as the root and as this field.
     */
    @NonNull
    public final AppCompatRadioButton acceptAllOddsChangesRb;

    private ViewPromotionTypeRadioButtonBinding(@NonNull AppCompatRadioButton rootLayout,
            @NonNull AppCompatRadioButton acceptAllOddsChangesRb) {
        this.rootLayout = rootLayout;
        this.acceptAllOddsChangesRb = acceptAllOddsChangesRb;
    }

    @Override
    @NonNull
    public AppCompatRadioButton getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewPromotionTypeRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPromotionTypeRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated button itself, since the inflater never attaches. A true
        // attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.view_promotion_type_radio_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPromotionTypeRadioButtonBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only missing-view check here, and its
        // message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException.
        AppCompatRadioButton view = (AppCompatRadioButton) rootView;
        return new ViewPromotionTypeRadioButtonBinding(view, view);
    }
}
