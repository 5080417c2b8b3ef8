// Stand-in for WorkManager (androidx.work:work-runtime, an AAR not on Maven Central): workers are
// constructed and run directly; nothing schedules them.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters params) {
        super(context, params);
    }

    public abstract Result doWork();
}
