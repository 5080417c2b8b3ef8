// Stand-in for WorkManager (androidx.work:work-runtime, an AAR not on Maven Central): workers are
// constructed and run directly; nothing schedules them.
package androidx.work.impl.model;

import androidx.work.Constraints;
import androidx.work.Data;

public final class WorkSpec {
    public final String workerClassName;
    public Data input = new Data.Builder().build();
    public Constraints constraints = new Constraints.Builder().build();
    public long backoffDelayMillis = 30000;

    public WorkSpec(String workerClassName) {
        this.workerClassName = workerClassName;
    }
}
