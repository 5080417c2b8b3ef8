// Stand-in for androidx.activity.ComponentActivity (androidx.activity, an AAR not on Maven Central).
// An Activity that is a LifecycleOwner (its lifecycle follows the framework callbacks), a ViewModelStoreOwner and
// a host of activity-result launchers.
package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner, OnBackPressedDispatcherOwner {
    private final LifecycleRegistry lifecycleRegistry = LifecycleRegistry.createUnsafe(this);
    private ViewModelStore viewModelStore;
    private final ActivityResultRegistry resultRegistry = new ActivityResultRegistry(new ActivityResultRegistry.Starter() {
        @Override
        public void start(Intent intent, int requestCode) {
            startActivityForResult(intent, requestCode);
        }

        @Override
        public Context context() {
            return ComponentActivity.this;
        }
    }, 0x20000);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // This stub makes the store on first call, even before onCreate, and does not keep it when
        // the activity is recreated; androidx's ComponentActivity throws if no application is
        // attached yet and keeps the store across configuration changes.
        if (viewModelStore == null) viewModelStore = new ViewModelStore();
        return viewModelStore;
    }

    /** The factory activity-scoped view models are made with (see ActivityViewModelLazyKt). */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This stub always returns the reflective factory, while androidx returns a
        // SavedStateViewModelFactory.
        return ActivityViewModelLazyKt.activityViewModelFactory(this);
    }

    public CreationExtras getDefaultViewModelCreationExtras() {
        // This stub returns empty extras, while androidx's extras carry the application, this
        // owner and the intent's extras.
        return CreationExtras.Empty.INSTANCE;
    }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return resultRegistry.register(contract, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (viewModelStore != null && !isChangingConfigurations()) viewModelStore.clear();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultRegistry.dispatchResult(requestCode, resultCode, data)) return;
        super.onActivityResult(requestCode, resultCode, data);
    }
}
