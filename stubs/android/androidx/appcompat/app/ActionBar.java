// Stand-in for androidx.appcompat.app.ActionBar (androidx.appcompat, an AAR not on Maven Central).
// The bar of an AppCompatActivity: with a Toolbar set as the bar, title, up button and background go to the
// toolbar; without one the title goes to the activity's title.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.appcompat.widget.Toolbar;

public class ActionBar {
    private final AppCompatActivity activity;
    private final Toolbar toolbar;
    private boolean homeAsUp;
    private boolean showing = true;
    private Drawable homeAsUpIndicator;
    private CharSequence homeDescription;

    ActionBar(AppCompatActivity activity, Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
        if (toolbar != null) {
            if (toolbar.getTitle() == null) toolbar.setTitle(activity.getTitle());
            toolbar.setNavigationOnClickListener(v -> activity.onUpPressed());
        }
    }

    public void setTitle(CharSequence title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        } else {
            activity.setTitle(title);
        }
    }

    public void setTitle(int resId) {
        setTitle(activity.getText(resId));
    }

    public CharSequence getTitle() {
        return toolbar != null ? toolbar.getTitle() : activity.getTitle();
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        homeAsUp = enabled;
        updateUpButton();
    }

    boolean isHomeAsUp() {
        return homeAsUp;
    }

    /**
     * Does nothing in this stub, whereas AppCompat shows or hides the home icon.
     */
    public void setDisplayShowHomeEnabled(boolean enabled) {
    }

    /**
     * Ignored here, while AppCompat makes the home button clickable or not.
     */
    public void setHomeButtonEnabled(boolean enabled) {
    }

    public void setHomeAsUpIndicator(Drawable indicator) {
        homeAsUpIndicator = indicator;
        updateUpButton();
    }

    public void setHomeAsUpIndicator(int resId) {
        setHomeAsUpIndicator(resId == 0 ? null : activity.getDrawable(resId));
    }

    public void setHomeActionContentDescription(CharSequence description) {
        homeDescription = description;
        updateUpButton();
    }

    public void setHomeActionContentDescription(int resId) {
        setHomeActionContentDescription(resId == 0 ? null : activity.getText(resId));
    }

    public void setBackgroundDrawable(Drawable drawable) {
        if (toolbar != null) toolbar.setBackground(drawable);
    }

    public void hide() {
        showing = false;
        if (toolbar != null) toolbar.setVisibility(View.GONE);
    }

    public void show() {
        showing = true;
        if (toolbar != null) toolbar.setVisibility(View.VISIBLE);
    }

    public boolean isShowing() {
        return showing;
    }

    private void updateUpButton() {
        if (toolbar == null) return;
        // With no indicator set, this shows the framework's ic_menu_revert rather than AppCompat's
        // themed up arrow.
        Drawable icon = homeAsUp ? (homeAsUpIndicator != null ? homeAsUpIndicator
                : activity.getDrawable(android.R.drawable.ic_menu_revert)) : null;
        toolbar.setNavigationIcon(icon);
        // The description goes on the whole toolbar here, where AppCompat puts it on the
        // navigation button.
        toolbar.setContentDescription(homeAsUp ? homeDescription : null);
    }
}
