// Stand-in for androidx.activity.result.ActivityResultRegistry (androidx.activity, an AAR not on Maven Central).
// Keeps the launchers of one host: launch() starts the contract's intent for a result through the host, and the
// host hands results back through dispatchResult.
package androidx.activity.result;

import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.HashMap;
import java.util.Map;

public class ActivityResultRegistry {
    /** How the host starts an intent for a result. */
    public interface Starter {
        void start(Intent intent, int requestCode);

        android.content.Context context();
    }

    private final Map<Integer, Entry<?, ?>> entries = new HashMap<>();
    private final Starter starter;
    private int nextCode;

    public ActivityResultRegistry(Starter starter, int firstCode) {
        this.starter = starter;
        this.nextCode = firstCode;
    }

    private static final class Entry<I, O> {
        final ActivityResultContract<I, O> contract;
        final ActivityResultCallback<O> callback;

        Entry(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }

    public <I, O> ActivityResultLauncher<I> register(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        final int code = nextCode++;
        entries.put(code, new Entry<>(contract, callback));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input, android.app.ActivityOptions options) {
                starter.start(contract.createIntent(starter.context(), input), code);
            }

            @Override
            public void unregister() {
                entries.remove(code);
            }
        };
    }

    /** Returns true when the request code belongs to a launcher of this registry. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Entry<?, ?> entry = entries.get(requestCode);
        if (entry == null) return false;
        entry.deliver(resultCode, data);
        return true;
    }
}
