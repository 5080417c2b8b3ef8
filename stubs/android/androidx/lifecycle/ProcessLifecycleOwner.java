// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process, an Android-only AAR not on Maven Central).
// The process is taken as started for as long as it runs.
package androidx.lifecycle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

    private ProcessLifecycleOwner() {
        registry.setCurrentState(Lifecycle.State.RESUMED);
    }

    public static LifecycleOwner get() {
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
