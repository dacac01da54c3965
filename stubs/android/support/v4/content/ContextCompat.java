/*
 * Stand-in for the old Android support library's ContextCompat, which the served MultiSlider 1.2
 * (io.apptik.widget) was built against and which is not on the class path: hands on to AndroidX.
 */
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
