/*
 * Carries three captured values and serves four unrelated entry points, each of which reads them
 * in its own way. runInTransaction applies a pickup arrival change inside a storage transaction.
 * then(Task) may follow a task with a bind to a messaging service. call(Object) builds and
 * dispatches an application launch event for lifecycle tracking, and call(HttpConnection) turns a
 * Target response into shared state and an optional raw-response dispatch. Two constructors fill
 * the same three fields from different argument orders.
 */
package com.ralrelix.sdk.pickup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import androidx.arch.core.executor.ArchTaskExecutor$$ExternalSyntheticLambda0;
import androidx.core.provider.FontRequest;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.lifecycle.LifecycleUtil;
import com.adobe.marketing.mobile.lifecycle.LifecycleV2Extension;
import com.adobe.marketing.mobile.lifecycle.XDMLanguage;
import com.adobe.marketing.mobile.lifecycle.XDMLifecycleApplication;
import com.adobe.marketing.mobile.services.DeviceInforming;
import com.adobe.marketing.mobile.services.HttpConnection;
import com.adobe.marketing.mobile.services.Log;
import com.adobe.marketing.mobile.services.NamedCollection;
import com.adobe.marketing.mobile.services.NetworkCallback;
import com.adobe.marketing.mobile.target.TargetExtension;
import com.adobe.marketing.mobile.target.TargetResponseParser;
import com.adobe.marketing.mobile.target.TargetState;
import com.adobe.marketing.mobile.util.DataReader;
import com.adobe.marketing.mobile.util.JSONUtils;
import com.adobe.marketing.mobile.util.StringUtils;
import com.bumptech.glide.util.LruCache;
import com.ralrelix.android.OnTheWayService;
import com.ralrelix.android.Pickup;
import com.ralrelix.internal.orders.InternalPickup;
import com.ralrelix.sdk.cache.PreferenceBackedStore;
import com.ralrelix.sdk.messaging.XdmEnvironmentData;
import com.ralrelix.sdk.notification.DisplayInformation;
import com.ralrelix.sdk.services.AppServices;
import com.ralrelix.sdk.storage.Transaction;
import com.ralrelix.sdk.xdm.XdmMetricsBuilder;
import com.google.android.gms.common.util.Hex;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.RequestDeduplicator;
import com.google.firebase.perf.FirebasePerfRegistrar$$ExternalSyntheticLambda0;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final /* synthetic */ class PickupManager$$ExternalSyntheticLambda0 implements AdobeCallback, NetworkCallback, Continuation {
    /**
     * Holds the owning object: a PickupManager, a Context, a LifecycleV2Extension or a
     * TargetExtension, depending on the entry point.
     */
    public final /* synthetic */ Object f$0;
    /**
     * Holds the pickup UUID, the Intent or the triggering Event, depending on the entry point.
     */
    public final /* synthetic */ Object f$1;
    /**
     * Holds the arrived flag, the foreground flag, the install flag or the dispatch flag.
     */
    public final /* synthetic */ boolean f$2;

    public /* synthetic */ PickupManager$$ExternalSyntheticLambda0(Object obj, Object obj2, boolean z) {
        this.f$0 = obj;
        this.f$2 = z;
        this.f$1 = obj2;
    }

    /**
     * Called by PickupManager.setPickupArrived inside an open transaction. It returns true when
     * the pickup changed and was written, and false when nothing should be committed. It throws
     * for a bad or unknown UUID, so the caller rolls back.
     */
    public boolean runInTransaction(Transaction transaction) {
        PickupManager pickupManager = (PickupManager) this.f$0;
        String pickupUuid = (String) this.f$1;
        // A whitespace-only UUID is rejected just like a null one, and both get a
        // NullPointerException.
        if (pickupUuid == null || pickupUuid.trim().isEmpty()) {
            throw new NullPointerException("Pickup UUID may not be null or empty");
        }
        PreferenceBackedStore pickupStore = pickupManager.pickupStore;
        InternalPickup pickup = (InternalPickup) pickupStore.read(pickupUuid);
        if (pickup == null) {
            throw new IllegalArgumentException("No pickup found with id: ".concat(pickupUuid));
        }
        // The transition is looked up by the pickup's current state, and it decides the next state
        // from the arrived flag.
        PickupTransition transition = (PickupTransition) PickupStateResolver.transitions.get(pickup.getState());
        boolean arrived = this.f$2;
        Pickup.State state = transition.nextState(pickup, arrived);
        // An unchanged state means the request does nothing. Returning false makes the caller roll
        // back instead of committing.
        if (state == pickup.getState()) {
            Object[] logArgs = {pickup.getPickupUuid(), arrived, state};
            PickupManager.stateLogger.logger.warn("Can not set pickup {} arrived({}) -- it is already {}", logArgs);
            return false;
        }
        // The new state is written through the caller's transaction, and the pickup is emitted
        // before the caller commits.
        pickup.setAndEnqueueState(state);
        // persist changes
        pickupStore.putInTransaction(transaction, pickup);
        OnTheWayService.emit(pickupManager.context, pickup, null);
        return true;
    }

    /**
     * Only when the version check passes and the task's integer result is 402 is a new bind
     * attempted with the captured Context, Intent and foreground flag. Any other result returns
     * the original task unchanged.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        boolean foreground = this.f$2;
        if (Hex.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) {
            return RequestDeduplicator.bindToMessagingService((Context) this.f$0, (Intent) this.f$1, foreground).continueWith(new ArchTaskExecutor$$ExternalSyntheticLambda0(1), new FirebasePerfRegistrar$$ExternalSyntheticLambda0(19));
        }
        return task;
    }

    public /* synthetic */ PickupManager$$ExternalSyntheticLambda0(Object obj, boolean z, Event event) {
        this.f$0 = obj;
        this.f$2 = z;
        this.f$1 = event;
    }

    /**
     * Runs once a Boolean answer arrives. With true, it may first close the previous session, then
     * records the new start time, assembles application, device and environment data, dispatches a
     * launch event and finally stores the current app version.
     */
    @Override // com.adobe.marketing.mobile.AdobeCallback
    public void call(Object obj) {
        Boolean bool = (Boolean) obj;
        LifecycleV2Extension lifecycleV2Extension = (LifecycleV2Extension) this.f$0;
        lifecycleV2Extension.getClass();
        // A false answer leaves all stored timestamps and versions untouched.
        if (bool.booleanValue()) {
            Event event = (Event) this.f$1;
            XdmMetricsBuilder metricsBuilder = lifecycleV2Extension.xdmMetricsBuilder;
            boolean isInstall = this.f$2;
            LruCache lruCache = lifecycleV2Extension.dataStoreCache;
            // The close check is skipped entirely when the install flag is set.
            if (!isInstall) {
                long appStartTimestampMillis = lruCache.getAppStartTimestampMillis();
                NamedCollection namedCollection = (NamedCollection) lruCache.cache;
                long pauseTimestampMillis = namedCollection != null ? ((SharedPreferences) ((Transaction) namedCollection).preferences).getLong("v2AppPauseTimestampMillis", 0L) : 0L;
                // A close is dispatched when no start was recorded or when the last start is later
                // than the last pause. For example, start 5000 with pause 3000 gives a close,
                // while start 5000 with pause 7000 does not.
                if (appStartTimestampMillis <= 0 || appStartTimestampMillis > pauseTimestampMillis) {
                    long previousStartTimestampMillis = lruCache.getAppStartTimestampMillis();
                    // The close is stamped one second before the triggering event, so an event at
                    // 10000 gives 9000.
                    long closeTimestampMillis = event.timestamp - 1000;
                    metricsBuilder.getClass();
                    lifecycleV2Extension.dispatchApplicationClose(XdmMetricsBuilder.buildAppCloseXDMData(previousStartTimestampMillis, lruCache.maxSize, closeTimestampMillis, true), event);
                }
            }
            // The previous start was already read above and is only now overwritten with this
            // event's time. Swapping these steps would put the new start into the close data.
            long startTimestampMillis = event.timestamp;
            NamedCollection cacheCollection = (NamedCollection) lruCache.cache;
            if (cacheCollection != null) {
                ((Transaction) cacheCollection).setLong(startTimestampMillis, "v2AppStartTimestampMillis");
            }
            NamedCollection dataStore = lifecycleV2Extension.dataStore;
            String lastAppVersion = dataStore != null ? ((SharedPreferences) ((Transaction) dataStore).preferences).getString("v2LastAppVersion", "") : "";
            DeviceInforming deviceInfoService = lifecycleV2Extension.deviceInfoService;
            // isUpgrade needs a device service, a non-empty stored version and a case-insensitive
            // mismatch. A stored 1.2 against a current 1.3 gives true, while an empty stored
            // version gives false.
            boolean isUpgrade = (deviceInfoService == null || StringUtils.isNullOrEmpty(lastAppVersion) || lastAppVersion.equalsIgnoreCase(LifecycleUtil.getV2AppVersion(deviceInfoService))) ? false : true;
            metricsBuilder.getClass();
            androidx.compose.ui.text.caches.LruCache deviceData = null;
            FontRequest fontRequest = new FontRequest(2);
            XDMLifecycleApplication xDMLifecycleApplication = new XDMLifecycleApplication();
            xDMLifecycleApplication.isLaunch = true;
            // Install takes precedence, so an install is never also flagged as an upgrade;
            // isLaunch is set in every case.
            if (isInstall) {
                xDMLifecycleApplication.isInstall = true;
            } else if (isUpgrade) {
                xDMLifecycleApplication.isUpgrade = true;
            }
            DeviceInforming deviceInfo = (DeviceInforming) metricsBuilder.deviceInfo;
            // Without device info, the application data carries only the launch, install and
            // upgrade flags.
            if (deviceInfo == null) {
                Log.debug("Lifecycle", "LifecycleV2MetricsBuilder", "Unable to add XDM Application data for app launch due to DeviceInfoService being not initialized.");
            } else {
                xDMLifecycleApplication.name = ((AppServices) deviceInfo).getApplicationName();
                Context applicationContext = AppServices.getApplicationContext();
                xDMLifecycleApplication.id = applicationContext == null ? null : applicationContext.getPackageName();
                xDMLifecycleApplication.version = LifecycleUtil.getV2AppVersion(deviceInfo);
                Context localeContext = AppServices.getApplicationContext();
                Resources resources;
                Configuration configuration;
                Locale currentLocale;
                // The first locale of the app's configuration supplies the language tag, and any
                // null along the chain leaves the tag null.
                if (localeContext != null && (resources = localeContext.getResources()) != null
                        && (configuration = resources.getConfiguration()) != null) {
                    currentLocale = configuration.getLocales().get(0);
                } else {
                    currentLocale = null;
                }
                String languageTag = currentLocale == null ? null : currentLocale.toLanguageTag();
                // A tag that fails validation is logged and the language field stays unset, but
                // the launch event still goes out.
                try {
                    xDMLifecycleApplication.language = new XDMLanguage(languageTag);
                } catch (IllegalArgumentException e) {
                    Log.warning("Lifecycle", "XDMLifecycleApplication", "Language tag '%s' failed validation and will be dropped. Values for XDM field 'application._dc.language' must conform to BCP 47.", languageTag);
                }
            }
            fontRequest.mProviderPackage = xDMLifecycleApplication;
            // Device data is built once and cached on the metrics builder, so later launches reuse
            // it. With no cache and no device info it stays null.
            androidx.compose.ui.text.caches.LruCache cachedDeviceData = (androidx.compose.ui.text.caches.LruCache) metricsBuilder.deviceData;
            if (cachedDeviceData != null) {
                deviceData = cachedDeviceData;
            } else if (deviceInfo == null) {
                Log.debug("Lifecycle", "LifecycleV2MetricsBuilder", "Unable to add XDM Device data due to DeviceInfoService being not initialized.");
            } else {
                // Built here on first use. Width and height come from the display metrics when
                // these are available and otherwise keep their defaults. A device type of 2 stores
                // 2, and any other type stores 1.
                metricsBuilder.deviceData = new androidx.compose.ui.text.caches.LruCache(2);
                AppServices appServices = (AppServices) deviceInfo;
                DisplayInformation displayInformation = appServices.getDisplayInformation();
                if (displayInformation != null) {
                    androidx.compose.ui.text.caches.LruCache displayData = (androidx.compose.ui.text.caches.LruCache) metricsBuilder.deviceData;
                    DisplayMetrics metrics = (DisplayMetrics) displayInformation.metrics;
                    displayData.hitCount = metrics.widthPixels;
                    displayData.size = metrics.heightPixels;
                }
                ((androidx.compose.ui.text.caches.LruCache) metricsBuilder.deviceData).missCount = appServices.getDeviceType() != 2 ? 1 : 2;
                androidx.compose.ui.text.caches.LruCache newDeviceData = (androidx.compose.ui.text.caches.LruCache) metricsBuilder.deviceData;
                newDeviceData.keySet = Build.MODEL;
                newDeviceData.map = Build.ID;
                newDeviceData.monitor = Build.MANUFACTURER;
                deviceData = newDeviceData;
            }
            fontRequest.mQuery = deviceData;
            // Environment data is cached on the builder in the same way as device data.
            XdmEnvironmentData environmentData = (XdmEnvironmentData) metricsBuilder.environmentData;
            if (environmentData == null) {
                if (deviceInfo == null) {
                    Log.debug("Lifecycle", "LifecycleV2MetricsBuilder", "Unable to add XDM Environment data due to DeviceInfoService being not initialized.");
                } else {
                    // The type code set below is always 1, because the literal it checks is never
                    // empty.
                    XdmEnvironmentData newEnvironmentData = new XdmEnvironmentData((byte) 0, 3);
                    metricsBuilder.environmentData = newEnvironmentData;
                    Context telephonyContext = AppServices.getApplicationContext();
                    TelephonyManager telephonyManager;
                    String carrierName;
                    // The carrier name is null when there is no context or no telephony service.
                    if (telephonyContext != null
                            && (telephonyManager = (TelephonyManager) telephonyContext.getSystemService("phone")) != null) {
                        carrierName = telephonyManager.getNetworkOperatorName();
                    } else {
                        carrierName = null;
                    }
                    newEnvironmentData.carrierName = carrierName;
                    ((XdmEnvironmentData) metricsBuilder.environmentData).typeCode = !StringUtils.isNullOrEmpty("Application") ? 1 : 0;
                    ((XdmEnvironmentData) metricsBuilder.environmentData).platform = "Android";
                    ((XdmEnvironmentData) metricsBuilder.environmentData).osVersion = Build.VERSION.RELEASE;
                    Resources systemResources = Resources.getSystem();
                    Configuration systemConfiguration;
                    Locale systemLocale;
                    // This language comes from the first system locale, not from the app's own
                    // configuration as it does for application data.
                    if (systemResources != null && (systemConfiguration = systemResources.getConfiguration()) != null) {
                        systemLocale = systemConfiguration.getLocales().get(0);
                    } else {
                        systemLocale = null;
                    }
                    String systemLanguageTag = systemLocale == null ? null : systemLocale.toLanguageTag();
                    try {
                        ((XdmEnvironmentData) metricsBuilder.environmentData).language = new XDMLanguage(systemLanguageTag);
                    } catch (IllegalArgumentException e) {
                        Log.warning("Lifecycle", "XDMLifecycleEnvironment", "Language tag '%s' failed validation and will be dropped. Values for XDM field 'environment._dc.language' must conform to BCP 47.", systemLanguageTag);
                    }
                    environmentData = (XdmEnvironmentData) metricsBuilder.environmentData;
                }
            }
            fontRequest.mIdentifier = environmentData;
            fontRequest.mProviderAuthority = "application.launch";
            // The timestamp is the event's time, the same value just stored as the start.
            fontRequest.mCertificates = new Date(startTimestampMillis);
            Map serializeToXdm = fontRequest.serializeToXdm();
            Map typedMap = DataReader.optTypedMap(String.class, event.data, "additionalcontextdata", null);
            // An empty XDM map means no event is dispatched, but the version is still saved below.
            if (serializeToXdm.isEmpty()) {
                Log.trace("Lifecycle", "LifecycleV2Extension", "Not dispatching application launch event as xdm data was null");
            } else {
                HashMap hashMap = new HashMap();
                hashMap.put("xdm", serializeToXdm);
                // Additional context data is attached only when it is present and non-empty.
                if (typedMap != null && !typedMap.isEmpty()) {
                    hashMap.put("data", typedMap);
                }
                co.datadome.sdk.a eventBuilder = new co.datadome.sdk.a("Application Launch (Foreground)", "com.adobe.eventType.lifecycle", "com.adobe.eventSource.applicationLaunch", (Map) null);
                eventBuilder.setEventData(hashMap);
                eventBuilder.chainToParentEvent(event);
                lifecycleV2Extension.extensionApi.dispatch(eventBuilder.build());
            }
            // The current version is written only after isUpgrade was computed from the old one,
            // so the next launch compares against this run's version.
            if (dataStore == null || deviceInfoService == null) {
                return;
            }
            String v2AppVersion = LifecycleUtil.getV2AppVersion(deviceInfoService);
            ((Transaction) dataStore).setString("v2LastAppVersion", v2AppVersion);
        }
    }

    /**
     * Every path ends in dispatchTargetRawResponseIfNeeded with the captured flag. It passes null
     * for a missing connection, an unparsable body or a non-200 code, and the parsed map only on
     * success.
     */
    @Override // com.adobe.marketing.mobile.services.NetworkCallback
    public void call(HttpConnection httpConnection) {
        TargetExtension targetExtension = (TargetExtension) this.f$0;
        TargetState targetState = targetExtension.targetState;
        TargetResponseParser targetResponseParser = targetExtension.targetResponseParser;
        Event event = (Event) this.f$1;
        boolean dispatchNeeded = this.f$2;
        if (httpConnection == null) {
            Log.debug("Target", "TargetExtension", "processTargetRawResponse - (%s)", "Unable to open connection");
            targetExtension.dispatchTargetRawResponseIfNeeded(dispatchNeeded, null, event);
            return;
        }
        try {
            targetResponseParser.getClass();
            JSONObject parseResponseToJson = TargetResponseParser.parseResponseToJson(httpConnection);
            // Both the body and the status code are taken before close(), and the connection is
            // not touched afterwards.
            int responseCode = httpConnection.getResponseCode();
            httpConnection.close();
            if (parseResponseToJson == null) {
                Log.debug("Target", "TargetExtension", "processTargetRawResponse - (%s)Null response Json");
                targetExtension.dispatchTargetRawResponseIfNeeded(dispatchNeeded, null, event);
            } else if (responseCode != 200) {
                Log.warning("Target", "TargetExtension", "processTargetRawResponse - Received Target response with connection code: " + responseCode);
                // A message field in the response, if present, is logged as well.
                String optString = parseResponseToJson.optString("message", null);
                if (!StringUtils.isNullOrEmpty(optString)) {
                    Log.warning("Target", "TargetExtension", "Errors returned in Target response: " + optString);
                }
                targetExtension.dispatchTargetRawResponseIfNeeded(dispatchNeeded, null, event);
            } else {
                // Only a 200 with a JSON body updates the session timestamp, the TNT id and the
                // edge host, and then publishes shared state for this event.
                targetState.updateSessionTimestamp(false);
                targetExtension.setTntIdInternal(TargetResponseParser.getTntId(parseResponseToJson));
                targetState.updateEdgeHost(parseResponseToJson.optString("edgeHost", ""));
                targetExtension.extensionApi.createSharedState(event, targetState.generateSharedState());
                targetExtension.dispatchTargetRawResponseIfNeeded(dispatchNeeded, JSONUtils.toMap(parseResponseToJson), event);
            }
        } catch (JSONException e) {
            // A JSON parse failure is handled like a null body.
            Log.debug("Target", "TargetExtension", "processTargetRawResponse - (%s)Null response Json");
            targetExtension.dispatchTargetRawResponseIfNeeded(dispatchNeeded, null, event);
        }
    }
}
