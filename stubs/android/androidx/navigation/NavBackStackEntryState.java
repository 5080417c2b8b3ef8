// Stand-in for androidx.navigation.NavBackStackEntryState (navigation-runtime, an AAR not on Maven
// Central): a saved back-stack entry as read from a parcel.
package androidx.navigation;

import android.os.Bundle;
import android.os.Parcel;

public final class NavBackStackEntryState {
    public final String id;
    public final int destinationId;
    public final Bundle args;
    public final Bundle savedState;

    public NavBackStackEntryState(Parcel in) {
        this.id = in.readString();
        this.destinationId = in.readInt();
        this.args = in.readBundle(getClass().getClassLoader());
        this.savedState = in.readBundle(getClass().getClassLoader());
    }
}
