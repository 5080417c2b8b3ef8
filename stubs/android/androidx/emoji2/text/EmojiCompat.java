// Stand-in for AndroidX emoji2's EmojiCompat (androidx.emoji2:emoji2), an AAR outside Maven Central.
// The project's loader is handed its callback as the Kotlin ranges facade the shrinker merged it into.
package androidx.emoji2.text;

import kotlin.ranges.RangesKt;

public class EmojiCompat {
    public interface MetadataRepoLoader {
        void load(RangesKt callback);
    }
}
