// Stand-in for androidx.activity.result.ActivityResultLauncher (androidx.activity, an AAR not on Maven Central).
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public void launch(I input) {
        launch(input, null);
    }

    public abstract void launch(I input, android.app.ActivityOptions options);

    public abstract void unregister();
}
