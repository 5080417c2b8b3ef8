// Stand-in for the support library's ResultReceiver (androidx.core, an AAR not on Maven Central): read
// back from a parcel it holds only the receiver interface of its binder.
package android.support.v4.os;

public class ResultReceiver {
    public IResultReceiver mReceiver;
}
