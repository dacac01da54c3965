/*
 * Stand-in for the old Android support library's DrawableCompat, which the served MultiSlider 1.2
 * (io.apptik.widget) was built against and which is not on the class path: hands on to AndroidX.
 */
package android.support.v4.graphics.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCompat {
    private DrawableCompat() {
    }

    public static Drawable wrap(Drawable drawable) {
        return androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
    }

    public static void setTint(Drawable drawable, int tint) {
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, tint);
    }
}
