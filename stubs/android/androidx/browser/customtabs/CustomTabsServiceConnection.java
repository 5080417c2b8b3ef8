/*
 * Stand-in for androidx.browser (Custom Tabs): AndroidX is published on Google's Maven only, not on Maven
 * Central. Only the members the app calls; under Robolectric no browser is installed, so the app falls back to
 * its own web view.
 */
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    private Context applicationContext;

    public void setApplicationContext(Context context) {
        applicationContext = context;
    }

    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        onCustomTabsServiceConnected(name, new CustomTabsClient());
    }
}
