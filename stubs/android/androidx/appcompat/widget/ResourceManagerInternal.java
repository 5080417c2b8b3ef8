// Stands in for androidx.appcompat.widget.ResourceManagerInternal (AndroidX appcompat AAR, not on Maven
// Central): loads drawables (the framework does the work; there is no AppCompat tinting here).
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceManagerInternal {
  private static final ResourceManagerInternal INSTANCE = new ResourceManagerInternal();

  public static ResourceManagerInternal get() {
    return INSTANCE;
  }

  public Drawable getDrawable(Context context, int resId) {
    return context.getDrawable(resId);
  }
}
