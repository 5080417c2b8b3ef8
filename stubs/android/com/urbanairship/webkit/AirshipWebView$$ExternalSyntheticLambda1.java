// Stand-in for a synthetic class of the Airship SDK (com.urbanairship, an AAR outside Maven Central)
// that the shrinker merged with emoji2's metadata-loading task; the project names it. No emoji font
// is loaded here: the task only shuts its one-shot executor down.
package com.urbanairship.webkit;

import java.util.concurrent.ThreadPoolExecutor;

public final class AirshipWebView$$ExternalSyntheticLambda1 implements Runnable {
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final int f$3;

    public AirshipWebView$$ExternalSyntheticLambda1(Object loader, Object callback, Object executor, int kind) {
        this.f$0 = loader;
        this.f$1 = callback;
        this.f$2 = executor;
        this.f$3 = kind;
    }

    @Override
    public void run() {
        ((ThreadPoolExecutor) f$2).shutdown();
    }
}
