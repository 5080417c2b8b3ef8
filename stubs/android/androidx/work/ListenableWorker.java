// Stand-in for WorkManager (androidx.work:work-runtime, an AAR not on Maven Central): workers are
// constructed and run directly; nothing schedules them.
package androidx.work;

import android.content.Context;

import java.util.UUID;

public abstract class ListenableWorker {
    final Context appContext;
    final WorkerParameters params;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return params.id;
    }

    public final Data getInputData() {
        return params.inputData;
    }

    /** What a run ended in: success, failure, or a retry later. */
    public abstract static class Result {
        public static Result success() {
            return new Success();
        }

        public static Result failure() {
            return new Failure();
        }

        public static Result retry() {
            return new Retry();
        }

        public static final class Success extends Result {
        }

        public static final class Failure extends Result {
        }

        public static final class Retry extends Result {
        }
    }
}
