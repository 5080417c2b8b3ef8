// Stand-in for androidx.vectordrawable.graphics.drawable.VectorDrawableCompat (AndroidX vectordrawable,
// an AAR on Google's Maven repository only). The platform loads vector drawables itself since API 21, so
// this wraps the drawable the resources give for the theme.
package androidx.vectordrawable.graphics.drawable;

import android.content.res.Resources;
import android.graphics.drawable.DrawableWrapper;

public class VectorDrawableCompat extends DrawableWrapper {

    private VectorDrawableCompat(android.graphics.drawable.Drawable drawable) {
        super(drawable);
    }

    public static VectorDrawableCompat create(Resources res, int resId, Resources.Theme theme) {
        return new VectorDrawableCompat(res.getDrawable(resId, theme));
    }
}
