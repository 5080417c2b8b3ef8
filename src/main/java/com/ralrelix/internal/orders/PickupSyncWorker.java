package com.ralrelix.internal.orders;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;
import androidx.work.impl.model.WorkSpec;

import com.ralrelix.android.Pickup;
import com.ralrelix.internal.protocol.LocationUpdate;
import com.ralrelix.internal.protocol.OrderRestResponse;
import com.ralrelix.internal.protocol.PickupRestRequest;
import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.rest.ConfigStore;
import com.ralrelix.sdk.rest.HttpResponseException;
import com.ralrelix.sdk.rest.RemoteApiClient;
import com.ralrelix.sdk.rest.UrlBuilder;
import com.ralrelix.sdk.location.LocationFix;
import com.ralrelix.sdk.location.LocationComponent;
import com.ralrelix.sdk.locationmode.CurrentLocationProvider;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.pickup.PickupStore;
import com.ralrelix.sdk.services.ComponentRegistry;
import com.ralrelix.sdk.storage.Transaction;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;


/**
 * A worker that syncs queued pickup state changes to the server API.
 */
public class PickupSyncWorker extends AbstractPickupWorker {

    private static final String STRING_PICKUP_UUID = "STRING_PICKUP_UUID";

    @SuppressWarnings("FieldCanBeLocal")
    private static final LoggerWrapper privateLogger = new LoggerWrapper(PickupSyncWorker.class.getName());

    private final PickupStore pickupRepository;
    private final RemoteApiClient postWorker;
    private final UrlBuilder urlBuilder;
    private final CurrentLocationProvider currentLocationProvider;

    public PickupSyncWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);

        this.pickupRepository = SdkContainer.getInstance().getStores().getPickupStore();
        this.postWorker = new RemoteApiClient(SdkContainer.getInstance().httpClientConfigFactory.create());
        this.urlBuilder = SdkContainer.getInstance().urlBuilder;
        this.currentLocationProvider = ((LocationComponent) ComponentRegistry.getInstance().location).getCurrentLocationProvider();
    }

    /**
     * Builds a work request for this class
     * @param pickupUuid - the unique id of the pickup
     * @return a WorkRequest
     */
    public static OneTimeWorkRequest buildRequest(String pickupUuid) {

        // Build data
        Data inputData = new Data.Builder()
                .putString(STRING_PICKUP_UUID, pickupUuid)
                .build();


        // Build constraints
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // Build work request
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(PickupSyncWorker.class);
        // Retries after a failed run back off starting from 15 seconds.
        builder.setBackoffCriteria(15L, TimeUnit.SECONDS);
        // The input data and the network constraint are set directly on the work spec, so the
        // request only runs once a network connection is available.
        WorkSpec workSpec = (WorkSpec) builder.workSpec;
        workSpec.input = inputData;
        workSpec.constraints = constraints;
        return builder.build();
    }

    /**
     * The sync flow is: load the pickup named in the input data, post each queued state change in
     * order, then notify listeners if anything was synced.
     */
    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        InternalPickup pickup;

        privateLogger.getClass();

        pickup = getPickupFromInputData();

        // A missing UUID or a pickup that is no longer in the store ends in failure and is never
        // retried.
        if (pickup == null) {
            emitError(null, "Unable to sync pickup to server");
            return failure("No input pickup found in job " + getId());
        }

        // Keep track of whether the pickup was updated in this sync operation,
        // so we know if we need to emit notifications to listeners.
        boolean pickupUpdated = false;

        // An HTTP error stops the loop. Changes that were already posted stay dequeued, and the
        // failed one stays queued for the next run.
        try {
            // Sync the pending state changes with the API one at a time until none are left.
            InternalPickup.PendingStateChange pendingStateChange = pickup.peekPendingStateChange();

            // The loop ends only when a peek returns null. That depends on each sync dequeuing
            // from this in-memory copy, which happens after every successful post.
            while (pendingStateChange != null) {
                syncPickupStateChange(pickup, pendingStateChange);

                // Keep track of whether the pickup was updated, for notification purposes.
                pickupUpdated = true;

                // now we want to sync the next pending change
                pendingStateChange = pickup.peekPendingStateChange();
            }
        }
        catch (HttpResponseException e) {
            return resultForException(pickup, e);
        }
        catch (Exception e) {
            privateLogger.getClass();
            return ListenableWorker.Result.failure();
        }
        finally {
            // Runs on success and on every failure path, so listeners hear about changes that
            // synced before an error.
            if (pickupUpdated) {
                emitPickup(pickup);
            }

            privateLogger.getClass();
        }

        return success(pickup);
    }

    /**
     * Posts a single pending change, then removes it locally. The change is removed only if the
     * post returns without throwing.
     */
    private void syncPickupStateChange(InternalPickup pickup, InternalPickup.PendingStateChange pendingStateChange) throws HttpResponseException {
        String url;

        privateLogger.getClass();

        PickupRestRequest requestObject = getRequestObject(pickup, pendingStateChange);
        String endPoint = endPointForState(pendingStateChange.getPendingState(), pickup.getPickupUuid());

        url = ((ConfigStore) urlBuilder).ordersUrl(endPoint);

        // This overwrites any flag set by getRequestObject. The final value depends only on the
        // pending state, never on the pickup's current state.
        requestObject.setAwaitingItem(
                pendingStateChange.getPendingState() == Pickup.State.AWAITING ||
                pendingStateChange.getPendingState() == Pickup.State.ARRIVAL_CONFIRMED
        );

        postWorker.post(url, requestObject, OrderRestResponse.class);

        // The sync succeeded, so dequeue the pending change in the local repository.
        dequeueChangeAndPersist(pickup, pendingStateChange);
    }

    /**
     * Returns the relative URL for the state's REST call.
     */
    private String endPointForState(Pickup.State state, String uuid) {
        // Both acknowledge states map to onTheWay, and both awaiting states map to awaiting.
        String value;

        switch (state) {
            case ACKNOWLEDGE_TIMED_OUT:
            case ACKNOWLEDGED:
                value = "v1/pickups/" + uuid + "/onTheWay";
                break;

            case ARRIVED:
                value = "v1/pickups/" + uuid + "/arrived";
                break;

            case AWAITING:
            case ARRIVAL_CONFIRMED:
                value = "v1/pickups/" + uuid + "/awaiting";
                break;

            case CONFIRMED:
            case COMPLETED:
                // The %S conversion upper-cases the UUID, unlike the other endpoints. For example,
                // "ab-1" becomes "v1/pickups/AB-1/close".
                value = String.format("v1/pickups/%S/close", uuid);
                break;

            default:
                // States with no endpoint give an empty path, which buildUrl resolves against the
                // base URL.
                value = "";

                break;
        }

        return value;
    }

    private InternalPickup getPickupFromInputData() {
        InternalPickup pickup;

        String pickupUuid = getInputData().getString(STRING_PICKUP_UUID);

        if (pickupUuid == null) {
            privateLogger.getClass();

            return null;
        }

        pickup = (InternalPickup) pickupRepository.read(pickupUuid);

        if (pickup == null) {
            privateLogger.getClass();

            return null;
        }

        // Returns a copy, so the in-memory dequeues in the sync loop act on this copy and not on
        // the stored object.
        return new InternalPickup(pickup);
    }

    /**
     * Dequeues the specified pending change in the local pickup repository,
     * so that it's not synced a second time.
     */
    private void dequeueChangeAndPersist(InternalPickup pickup, InternalPickup.PendingStateChange pendingStateChange) {
        Transaction txn = null;

        try {
            txn = pickupRepository.beginTransaction();

            // The pickup is re-read inside the transaction because the stored queue may have
            // changed since the job loaded it.
            InternalPickup localPickup = (InternalPickup) pickupRepository.read(pickup.getPickupUuid());
            InternalPickup.PendingStateChange localPendingChange = localPickup != null ? localPickup.peekPendingStateChange() : null;

            if (localPendingChange != null) {
                // A mismatch is only logged. The head of the stored queue is dequeued anyway, so
                // the stored queue and the in-memory queue each lose one entry.
                if (!pendingStateChange.equals(localPendingChange)) {
                    // The stored pending change is not the one that was just synced.

                    privateLogger.getClass();
                }

                localPickup.dequeuePendingStateChange();
                pickup.dequeuePendingStateChange();
                pickupRepository.putInTransaction(txn, localPickup);

                txn.commit();
            }
            else {
                // With an empty stored queue or no stored pickup, only the in-memory copy is dequeued.
                pickup.dequeuePendingStateChange();
                txn.rollback();
            }
        }
        catch (Exception e) {
            // Errors here are swallowed. The post has already succeeded, so a failed dequeue
            // leaves the change queued and it is sent again.
            privateLogger.getClass();

            if (txn != null) {
                txn.rollback();
            }
        }
    }

    private PickupRestRequest getRequestObject(InternalPickup pickup, InternalPickup.PendingStateChange pendingStateChange) {
        PickupRestRequest requestObject = new PickupRestRequest();

        PickupRestRequest.Pickup pickupFromRest = new PickupRestRequest.Pickup();
        pickupFromRest.setPlaceUuid(pickup.getPlaceUuid());
        pickupFromRest.setAttributes(pickup.getAttributes());
        pickupFromRest.setState(pendingStateChange.getPendingState());

        requestObject.setPickup(pickupFromRest);

        // Flag the request when the pickup is currently awaiting.
        if (pickup.getState() == Pickup.State.AWAITING) {
            requestObject.setAwaitingItem(true);
        }

        LocationFix location = currentLocationProvider.getLocation();
        if (location != null) {
            LocationUpdate locUpdate = new LocationUpdate();
            locUpdate.setHorizontalAccuracy(location.horizontalAccuracy);
            locUpdate.setLatitude(location.latitude);
            locUpdate.setLongitude(location.longitude);
            locUpdate.setTimestamp(location.timestamp);
            // The offset is in milliseconds and includes any daylight-saving shift in effect at
            // send time.
            locUpdate.setTimezoneOffset(TimeZone.getDefault().getOffset(System.currentTimeMillis()));

            requestObject.setCurrentLocation(locUpdate);
        }

        return requestObject;
    }
}
