// Stand-in for a synthetic lambda class of androidx.arch.core (an AAR not on Maven Central): an executor
// that runs work on the calling thread.
package androidx.arch.core.executor;

import java.util.concurrent.Executor;

public final class ArchTaskExecutor$$ExternalSyntheticLambda0 implements Executor {
    public final int kind;

    public ArchTaskExecutor$$ExternalSyntheticLambda0(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
