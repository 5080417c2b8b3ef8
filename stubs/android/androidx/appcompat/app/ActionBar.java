// Stand-in for androidx.appcompat.app.ActionBar (androidx.appcompat, an AAR not on Maven Central).
// Keeps the bar's settings; the title goes to the activity's title.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ActionBar {
    private final Activity activity;
    private final View bar;
    private CharSequence title;
    private boolean homeAsUp;
    private boolean showHome;
    private boolean showing = true;
    private Drawable homeAsUpIndicator;
    private CharSequence homeDescription;
    private Drawable background;

    ActionBar(Activity activity, View bar) {
        this.activity = activity;
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        activity.setTitle(title);
    }

    public void setTitle(int resId) {
        setTitle(activity.getText(resId));
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        homeAsUp = enabled;
    }

    public void setDisplayShowHomeEnabled(boolean enabled) {
        showHome = enabled;
    }

    public void setHomeButtonEnabled(boolean enabled) {
        showHome = enabled;
    }

    public void setHomeAsUpIndicator(Drawable indicator) {
        homeAsUpIndicator = indicator;
    }

    public void setHomeAsUpIndicator(int resId) {
        homeAsUpIndicator = resId == 0 ? null : activity.getDrawable(resId);
    }

    public void setHomeActionContentDescription(CharSequence description) {
        homeDescription = description;
    }

    public void setHomeActionContentDescription(int resId) {
        homeDescription = resId == 0 ? null : activity.getText(resId);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        background = drawable;
        if (bar != null) bar.setBackground(drawable);
    }

    public void hide() {
        showing = false;
        if (bar != null) bar.setVisibility(View.GONE);
    }

    public void show() {
        showing = true;
        if (bar != null) bar.setVisibility(View.VISIBLE);
    }

    public boolean isShowing() {
        return showing;
    }
}
