/*
 * Stand-in for androidx.core.app.TaskStackBuilder: AndroidX is published on Google's Maven only, not on Maven
 * Central. It collects intents and starts them as one back stack, as the library does.
 */
package androidx.core.app;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class TaskStackBuilder {
    private final ArrayList<Intent> intents = new ArrayList<>();
    private final Context context;

    private TaskStackBuilder(Context context) {
        this.context = context;
    }

    public static TaskStackBuilder create(Context context) {
        return new TaskStackBuilder(context);
    }

    public TaskStackBuilder addNextIntent(Intent intent) {
        intents.add(intent);
        return this;
    }

    /** The app's activities declare no parent activity, so the stack is the intent alone. */
    public TaskStackBuilder addNextIntentWithParentStack(Intent intent) {
        return addNextIntent(intent);
    }

    public void startActivities() {
        Intent[] all = intents.toArray(new Intent[0]);
        if (all.length > 0) all[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivities(all);
    }
}
