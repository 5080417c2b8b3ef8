// Stand-in for Compose UI text's LruCache (not in the Compose desktop jars). R8 merged the Adobe XDM device
// data into it: screen size in hitCount/size, device type in missCount, model/id/maker in keySet/map/monitor.
package androidx.compose.ui.text.caches;

public class LruCache {
    public final int maxSize;
    public int hitCount;
    public int size;
    public int missCount;
    public Object keySet;
    public Object map;
    public Object monitor;

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }
}
