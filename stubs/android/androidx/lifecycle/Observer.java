// Stand-in for androidx.lifecycle.Observer (lifecycle-livedata-core, an Android-only AAR not on Maven Central).
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
