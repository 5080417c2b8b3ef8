// Stand-in for coil's MemoryCache (coil-base, an Android AAR whose image pipeline needs the Android
// graphics stack): only the cache key the location SDK's parcel creator rebuilds.
package coil.memory;

import java.util.Map;

public interface MemoryCache {
    final class Key {
        public final String key;
        public final Map<String, String> extras;

        public Key(String key, Map<String, String> extras) {
            this.key = key;
            this.extras = extras;
        }
    }
}
