// Stand-in for androidx.browser Custom Tabs (an AAR not on Maven Central): the connection to a browser's Custom Tabs service; the app gets the client once it is bound.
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
