/*
 * Wraps a Context and uses it three ways: it builds a datatransport runtime component by wiring
 * Dagger providers around that context, it checks whether this process holds given permissions,
 * and, as an EmojiCompat metadata loader, it hands loading to a single background thread. The
 * build method and the permission checks both read the context field, so it must be set first,
 * either through the two-argument constructor or by direct assignment after using the no-argument
 * one.
 */
package com.ralrelix.sdk.device;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.emoji2.text.ConcurrencyHelpers$$ExternalSyntheticLambda0;
import androidx.emoji2.text.EmojiCompat;

import com.google.android.datatransport.runtime.DaggerTransportRuntimeComponent;
import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;
import com.google.android.datatransport.runtime.TransportRuntime_Factory;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.urbanairship.webkit.AirshipWebView$$ExternalSyntheticLambda1;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.ranges.RangesKt;

public final class RuntimeComponentBuilder implements EmojiCompat.MetadataRepoLoader {

    public Context context;

    public RuntimeComponentBuilder() {}

    /**
     * Mode 1 stores the application context, so the builder does not keep the passed Activity or
     * Service alive. Any other mode stores the context exactly as given.
     */
    public RuntimeComponentBuilder(Context context, int mode) {
        switch (mode) {
            case 1:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    /**
     * Returns a new component on each call. Its providers share the same context factory, so
     * objects built from one component all see one context.
     */
    public DaggerTransportRuntimeComponent.TransportRuntimeComponentImpl build()
    {
        Context context = this.context;
        // This is the only precondition check. Without it, a null context would only fail later,
        // when a provider first asks for it.
        if (context == null)
        {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        DaggerTransportRuntimeComponent.TransportRuntimeComponentImpl impl = new DaggerTransportRuntimeComponent.TransportRuntimeComponentImpl();
        // DoubleCheck.provider caches the first value it produces, so every later get on this
        // component returns that same executor. The same applies to the other providers wrapped
        // below.
        impl.executorProvider = DoubleCheck.provider(ExecutionModule_ExecutorFactory.InstanceHolder.INSTANCE);
        InstanceFactory contextFactory = new InstanceFactory(0, context);
        impl.setApplicationContextProvider = contextFactory;
        InstanceFactory wrappedContextFactory = new InstanceFactory(1, contextFactory);
        impl.metadataBackendRegistryProvider = DoubleCheck.provider(new MetadataBackendRegistry_Factory(contextFactory,
                wrappedContextFactory, 0));
        InstanceFactory applicationContextProvider = impl.setApplicationContextProvider;
        impl.schemaManagerProvider = new InstanceFactory(3, applicationContextProvider);
        Provider contextDerivedProvider = DoubleCheck.provider(new InstanceFactory(2, applicationContextProvider));
        InstanceFactory schemaManagerProvider = impl.schemaManagerProvider;
        // This one cached store provider is passed into the scheduler, uploader and work
        // initializer factories below, several times each, so they all share one event store
        // instance.
        Provider eventStoreProvider = DoubleCheck.provider(new MetadataBackendRegistry_Factory(schemaManagerProvider,
                contextDerivedProvider, 1));
        impl.sQLiteEventStoreProvider = eventStoreProvider;
        ExecutionModule_ExecutorFactory executorFactory = new ExecutionModule_ExecutorFactory(1);
        InstanceFactory runtimeContextProvider = impl.setApplicationContextProvider;
        TransportRuntime_Factory schedulerFactory = new TransportRuntime_Factory(runtimeContextProvider, eventStoreProvider,
                executorFactory, 1);
        Provider executorProvider = impl.executorProvider;
        Provider metadataBackendRegistryProvider = impl.metadataBackendRegistryProvider;
        DefaultScheduler_Factory defaultSchedulerFactory = new DefaultScheduler_Factory(executorProvider,
                metadataBackendRegistryProvider, schedulerFactory, eventStoreProvider, eventStoreProvider);
        Uploader_Factory uploaderFactory = new Uploader_Factory(runtimeContextProvider,
                metadataBackendRegistryProvider, eventStoreProvider, schedulerFactory, executorProvider,
                eventStoreProvider, eventStoreProvider);
        WorkInitializer_Factory workInitializerFactory = new WorkInitializer_Factory(executorProvider, eventStoreProvider,
                schedulerFactory, eventStoreProvider);
        // The runtime is built lazily on first get. It combines the scheduler, uploader and work
        // initializer factories, which in turn depend on the providers set up above.
        impl.transportRuntimeProvider = DoubleCheck.provider(new TransportRuntime_Factory(defaultSchedulerFactory,
                uploaderFactory, workInitializerFactory, 0));
        return impl;
    }

    /**
     * True if either fine or coarse location is granted. Fine is checked first, and the coarse
     * check only runs when fine is denied.
     */
    public boolean hasLocationPermission()
    {
        return hasPermission("android.permission.ACCESS_FINE_LOCATION") || hasPermission("android.permission.ACCESS_COARSE_LOCATION");
    }

    /**
     * Needs context to be set. Otherwise the checkPermission call throws NullPointerException.
     */
    public boolean hasPermission(String permission)
    {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        // Checked against this process's own pid and uid.
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_GRANTED)
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Called by EmojiCompat to load metadata. It returns at once, and the real work runs on the
     * worker thread, which receives this builder, the callback and the executor itself.
     */
    @Override
    public void load(RangesKt callback) {
        ConcurrencyHelpers$$ExternalSyntheticLambda0 threadFactory = new ConcurrencyHelpers$$ExternalSyntheticLambda0("EmojiCompatInitializer");
        // The pool has no core threads, at most one thread, and an unbounded queue. Tasks
        // therefore run one at a time in submission order, and none are rejected for lack of
        // space.
        ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(),
                threadFactory);
        // Lets the single worker thread end after 15 idle seconds, so the pool holds no thread
        // once loading is done.
        poolExecutor.allowCoreThreadTimeOut(true);
        poolExecutor.execute(new AirshipWebView$$ExternalSyntheticLambda1(this, callback, poolExecutor, 1));
    }
}
