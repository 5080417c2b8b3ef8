/*
 * Wires together the pieces that handle Bluetooth sightings and decides when scanning should run.
 * The constructor assembles a SightingPipeline of four stages in a fixed order: config, tracker,
 * cache and upload, with the cache and upload stages sharing one transmitter store and the
 * process-wide DataMaskCache. processSighting normalises a transmitter's temperature and hands the
 * sighting to ScanCallbacks, which fans it out to listeners. Scanning starts only when a
 * controller is set, at least one listener exists, the adapter reports enabled and no scan is
 * running, and stops when listeners run out or the adapter turns off. The scanning flag records
 * which state the controller was last put in.
 */
package com.ralrelix.sdk.tracking;

import android.bluetooth.BluetoothAdapter;

import com.ralrelix.proximity.core.bluetooth.BluetoothController;
import com.ralrelix.proximity.core.sighting.Sighting;
import com.ralrelix.proximity.impl.TransmitterInternal;
import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.events.EventSink;
import com.ralrelix.sdk.holders.StoreHolder;
import com.ralrelix.sdk.keyvalue.KeyValueStore;
import com.ralrelix.sdk.masks.DataMaskCache;
import com.ralrelix.sdk.pipeline.ConfigStage;
import com.ralrelix.sdk.pipeline.SightingCacheStage;
import com.ralrelix.sdk.pipeline.SightingPipeline;
import com.ralrelix.sdk.pipeline.TrackerStage;
import com.ralrelix.sdk.pipeline.UploadStage;
import com.ralrelix.sdk.place.PlaceStore;
import com.ralrelix.sdk.scanmanager.BluetoothScanManager;
import com.ralrelix.sdk.scanning.ScanListener;
import com.ralrelix.sdk.sightings.SightingsSettings;
import com.ralrelix.sdk.cache3.TimedCache;
import com.ralrelix.sdk.tasks.TaskBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.remote.client.ServiceContext;

/**
 * Central location for tracking sightings, passing them on to listeners, the upload queue, etc.
 */
public final class SightingTracker implements ScanListener {
    public static final LoggerWrapper logger = new LoggerWrapper(SightingTracker.class.getName());

    /**
     * Listener list whose hooks call back into startScanIfNeeded and stopScan, so this tracker and
     * the list refer to each other.
     */
    public final ScanCallbacks scanTracker;
    public final AtomicBoolean scanning;
    public final SightingPipeline pipeline;
    public final TransmitterMap transmitterCache;
    /**
     * Stays null until assigned from outside; while it is null, startScanIfNeeded, stopScan and
     * onAdapterState do nothing.
     */
    public BluetoothController bluetoothController;

    /**
     * Depends on BluetoothScanManager, SdkContainer and ServiceRegistry already returning
     * initialised instances, since each is dereferenced here without checks.
     */
    public SightingTracker(LoggerWrapper configSource, HashMap saved) {
        final StoreHolder transmitterStore = new StoreHolder(18, false);
        transmitterStore.store = new TimedCache(5184000L, TransmitterInternal.class, "proximity.transmitters");

        // Create the main pipeline which all sightings get passed through
        final SightingPipeline sightingPipeline = new SightingPipeline();
        final ArrayList stages = new ArrayList<>();
        sightingPipeline.stages = stages;

        // The first tracker built creates the shared mask cache and publishes it in the static
        // field; later trackers reuse that same instance.
        if (DataMaskCache.instance == null) {
            final DataMaskCache maskCache = new DataMaskCache(15, false);
            final KeyValueStore maskStore = new KeyValueStore('\0', 10);
            maskStore.capacity = 2500;
            maskStore.backing = new TaskBridge("proximity.datamasks", 20);
            maskCache.store = maskStore;
            maskCache.entries = new LinkedHashMap<>();
            DataMaskCache.instance = maskCache;
        }
        final DataMaskCache dataMasks = DataMaskCache.instance;

        final ConfigStage configStage = new ConfigStage();
        configStage.config = configSource;
        // Stages are appended in order, so the list order is config, tracker, cache, upload;
        // reordering these adds changes the order the stages sit in.
        stages.add(configStage);

        final TrackerStage trackerStage = new TrackerStage();
        trackerStage.tracker = this;
        stages.add(trackerStage);

        final SightingCacheStage cacheStage = new SightingCacheStage();
        // The same transmitterStore object is handed to the upload stage below, so both stages see
        // one store.
        cacheStage.transmitterStore = transmitterStore;
        cacheStage.tracker = this;
        cacheStage.saved = saved;
        cacheStage.dataMasks = dataMasks;
        cacheStage.events = new EventSink();
        stages.add(cacheStage);

        final ServiceContext serviceContext = BluetoothScanManager.getInstance().serviceContext;
        final PlaceStore places = SdkContainer.getInstance().places;
        final SightingsSettings uploadSettings = BluetoothScanManager.getInstance().sightingsSettings;
        final UploadStage uploadStage = new UploadStage();
        // The upload stage gets the same configSource object as the config stage.
        uploadStage.config = configSource;
        uploadStage.transmitterStore = transmitterStore;
        uploadStage.tracker = this;
        uploadStage.serviceContext = serviceContext;
        uploadStage.places = places;
        uploadStage.sightingsSettings = uploadSettings;
        uploadStage.dataMasks = dataMasks;
        uploadStage.events = new EventSink();
        stages.add(uploadStage);
        pipeline = sightingPipeline;

        transmitterCache = (TransmitterMap) ServiceRegistry.instance().transmitterMap;

        // Built last because it needs this tracker and reads the scan manager's sightings
        // settings, the same object the upload stage received.
        scanTracker = new ScanCallbacks(this, BluetoothScanManager.getInstance().sightingsSettings);
        scanning = new AtomicBoolean(false);
    }

    /**
     * Passes a sighting on to the registered sighting listeners.
     * @param sighting new Sighting to process
     * @param transmitter details of the Transmitter that was sighted
     */
    public final synchronized void processSighting(final Sighting sighting, final TransmitterInternal transmitter) {
        // Convert an error temperature value to Integer.MAX_VALUE to indicate
        // a temperature error on the wire.
        if (transmitter.getTemperature() == -70) {
            // Runs under the tracker's lock, so the temperature rewrite and the listener fan-out
            // below happen as one step relative to other synchronized tracker calls.
            transmitter.setTemperature(Integer.MAX_VALUE);
        }
        scanTracker.onSighting(sighting, transmitter);
    }

    /**
     * Starts scanning if there are registered listeners and bluetooth is on.
     */
    public final synchronized void startScanIfNeeded() {
        if (bluetoothController != null) {
            final int listenerCount;
            // Locking the list while reading its size means this path takes the tracker's lock
            // first and then the list's, an order other callers should keep.
            synchronized (scanTracker) {
                listenerCount = scanTracker.entries.size();
            }
            // Both a listener and a stopped state are needed, so repeated calls while scanning
            // never call startScanning twice.
            if (listenerCount > 0 && !scanning.get()) {
                // Check the adapter directly, the controller may not have seen a state change yet.
                boolean enabled = false;
                try {
                    // Any exception from the adapter lookup or isEnabled leaves enabled false, so
                    // scanning is simply not started.
                    final BluetoothAdapter adapter = bluetoothController.getBluetoothAdapter();
                    if (adapter != null) {
                        enabled = adapter.isEnabled();
                    }
                } catch (final Exception e) {
                    // treated as bluetooth being off
                }
                if (enabled) {
                    bluetoothController.startScanning();
                    // The flag is set only after startScanning returns; if that call throws,
                    // scanning stays false.
                    scanning.set(true);
                }
            }
        }
    }

    /**
     * Stops this tracker scanning for Transmitters.
     */
    public final synchronized void stopScan() {
        // With scanning false this does nothing, so calling stopScan twice is harmless.
        if (bluetoothController != null && scanning.get()) {
            bluetoothController.stopScanning();
            scanning.set(false);
        }
    }

    @Override
    public final void onAdapterState(int state) {
        if(bluetoothController != null){
            // Any state other than off or on is ignored, leaving the current scan state unchanged.
            switch(state){
                case 10 /* BluetoothAdapter.STATE_OFF */:
                    stopScan();
                    break;
                case 12 /* BluetoothAdapter.STATE_ON */:
                    startScanIfNeeded();
                    break;
            }
        }
    }
}
