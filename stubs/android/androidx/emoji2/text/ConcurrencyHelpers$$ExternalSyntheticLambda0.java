// Stand-in for a synthetic class of AndroidX emoji2 (androidx.emoji2:emoji2, an AAR outside Maven
// Central) that the project names: the thread factory of emoji2's background loader.
package androidx.emoji2.text;

import java.util.concurrent.ThreadFactory;

public final class ConcurrencyHelpers$$ExternalSyntheticLambda0 implements ThreadFactory {
    public final String f$0;

    public ConcurrencyHelpers$$ExternalSyntheticLambda0(String name) {
        this.f$0 = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, f$0);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
