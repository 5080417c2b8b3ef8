// Stand-in for a synthetic lambda class of Firebase Performance (an AAR not on Maven Central): a
// continuation passing the task's result on.
package com.google.firebase.perf;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class FirebasePerfRegistrar$$ExternalSyntheticLambda0 implements Continuation {
    public final int kind;

    public FirebasePerfRegistrar$$ExternalSyntheticLambda0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return task.getResult();
    }
}
