// Stand-in for WorkManager (androidx.work:work-runtime, an AAR not on Maven Central): workers are
// constructed and run directly; nothing schedules them.
package androidx.work;

import androidx.work.impl.model.WorkSpec;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Each request shares its builder's workSpec and tags, so later builder calls change a request
 * already built; the library copies them at build.
 */
public final class OneTimeWorkRequest {
    public final UUID id = UUID.randomUUID();
    public final WorkSpec workSpec;
    public final Set<String> tags;

    OneTimeWorkRequest(WorkSpec workSpec, Set<String> tags) {
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public static final class Builder {
        public final WorkSpec workSpec;
        final Set<String> tags = new HashSet<>();

        public Builder(Class<? extends ListenableWorker> workerClass) {
            workSpec = new WorkSpec(workerClass.getName());
            tags.add(workerClass.getName());
        }

        public Builder setBackoffCriteria(long delay, TimeUnit unit) {
            workSpec.backoffDelayMillis = unit.toMillis(delay);
            return this;
        }

        public Builder setInputData(Data data) {
            workSpec.input = data;
            return this;
        }

        public Builder setConstraints(Constraints constraints) {
            workSpec.constraints = constraints;
            return this;
        }

        public Builder addTag(String tag) {
            tags.add(tag);
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(workSpec, tags);
        }
    }
}
