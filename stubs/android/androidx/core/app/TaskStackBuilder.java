// Stand-in for androidx.core.app.TaskStackBuilder (androidx.core, an AAR not on Maven Central): collects intents
// (with the parents a manifest names) and starts them as one back stack.
package androidx.core.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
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

    public TaskStackBuilder addNextIntentWithParentStack(Intent intent) {
        ComponentName target = intent.getComponent();
        if (target == null) target = intent.resolveActivity(context.getPackageManager());
        int at = intents.size();
        while (target != null) {
            String parent = parentOf(target);
            if (parent == null) break;
            target = new ComponentName(target.getPackageName(), parent);
            intents.add(at, new Intent().setComponent(target));
        }
        intents.add(intent);
        return this;
    }

    private String parentOf(ComponentName component) {
        try {
            ActivityInfo info = context.getPackageManager().getActivityInfo(component, 0);
            // Only the parentActivityName attribute is read, while AndroidX also accepts the
            // android.support.PARENT_ACTIVITY meta-data.
            return info.parentActivityName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown activity quietly ends the parent chain, where AndroidX throws
            // IllegalArgumentException.
            return null;
        }
    }

    public void startActivities() {
        if (intents.isEmpty()) throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        Intent[] array = intents.toArray(new Intent[0]);
        // AndroidX also adds FLAG_ACTIVITY_TASK_ON_HOME to this first intent.
        array[0] = new Intent(array[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivities(array);
    }
}
