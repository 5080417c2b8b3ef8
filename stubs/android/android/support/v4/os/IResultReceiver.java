// Stand-in for the support library's IResultReceiver AIDL interface (androidx.core, an AAR not on Maven
// Central): only the descriptor and the proxy the location SDK's parcel creator builds.
package android.support.v4.os;

import android.os.IBinder;
import android.os.IInterface;

public interface IResultReceiver extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

    abstract class Stub {
        public static class Proxy implements IResultReceiver {
            public IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
