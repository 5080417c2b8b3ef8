/*
 * Fetches the pickup place for one pickup from the orders API in a WorkManager job, then stores
 * the place and the pickup and reports the outcome. buildRequest packs the pickup into the work
 * input with a connected-network constraint, and doWork reads it back and issues a GET on
 * v1/pickups/places/<placeUuid>. A non-null body is written to the place store, then the pickup is
 * written and emitted. Request errors go through resultForException, which treats 404 as a final
 * failure and leaves other statuses to the parent class.
 */
package com.ralrelix.internal.orders

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.ralrelix.sdk.api.RequestFailedException
import com.ralrelix.sdk.bootstrap.SdkContainer
import com.ralrelix.sdk.pickup.PickupPlaceStore
import com.ralrelix.sdk.pickup.PickupStore
import com.ralrelix.sdk.rest.HttpClientConfig
import com.ralrelix.sdk.rest.HttpResponseException
import com.ralrelix.sdk.rest.RestClient
import com.ralrelix.sdk.logging.LoggerWrapper
import java.io.IOException

class FetchPickupPlaceWorker(context: Context, parameters: WorkerParameters) : AbstractPickupWorker(context, parameters) {

    companion object {
        /**
         * Mutable, and buildRequest reads it at build time, so a change only tags requests built
         * afterwards.
         */
        @JvmField
        var WORKER_TAG = "FETCH_PLACE"

        private val privateLogger = LoggerWrapper(FetchPickupPlaceWorker::class.java.name)

        @JvmStatic
        fun buildRequest(pickup: InternalPickup): OneTimeWorkRequest {
            // WorkManager holds the job until a connected network is available.
            val constraints = Constraints(
                    requiredNetworkType = NetworkType.CONNECTED
            )
            return OneTimeWorkRequestBuilder<FetchPickupPlaceWorker>()
                    .setInputData(pickup.asData())
                    .setConstraints(constraints)
                    .addTag(WORKER_TAG)
                    .build()
        }
    }

    private val pickupPlaceRepository: PickupPlaceStore
    private val restClient: RestClient
    private val urlBuilder = SdkContainer.getInstance().urlBuilder
    private val pickupRepository: PickupStore = SdkContainer.getInstance().getRepositoryRegistry().pickupRepository

    init {
        val client = SdkContainer.getInstance().okHttpClientBuilder.build()
        restClient = RestClient(HttpClientConfig(client, SdkContainer.getInstance().localStorage))

        // The place store is created on first use and shared through the registry
        val registry = SdkContainer.getInstance().getRepositoryRegistry()
        // Creates the store only when the registry has none yet, so later workers reuse the same
        // instance.
        if (registry.pickupPlaceRepository == null) {
            registry.pickupPlaceRepository = PickupPlaceStore(
                    (registry.context as Context).getSharedPreferences("PICKUP_PLACES", Context.MODE_PRIVATE),
                    PickupPlace::class.java
            )
        }
        pickupPlaceRepository = registry.pickupPlaceRepository as PickupPlaceStore
    }

    override fun doWork(): Result {
        val pickup = InternalPickup.fromData(inputData)
        // Unreadable input emits an error without a pickup and fails the job, with the work id in
        // the message.
        if (null == pickup) {
            emitError(null, "Unable to fetch place for pickup")
            return failure("No input pickup found in job $id")
        }

        try {
            val pathSegments = arrayOf("v1/pickups/places", pickup.placeUuid)
            val url = urlBuilder.ordersUrl(*pathSegments)
            // A null body counts as an invalid response and falls through to the failure below.
            val resp = restClient.get(url, null, PickupPlace::class.java) as PickupPlace?
            if (resp != null) {
                // The place is stored before the pickup, and the pickup is emitted only after both
                // writes succeed.
                pickupPlaceRepository.write(resp)
                pickupRepository.write(pickup)
                emitPickup(pickup)
                return success(pickup)
            }

            emitError(pickup, "Unable to fetch place for pickup")
            return failure("Received invalid response for pickup place")
        } catch (ex: RequestFailedException) {
            // Converted with the same status and body so both HTTP error types share one handling
            // path.
            return resultForException(pickup, HttpResponseException(ex.statusCode, ex.responseBody))
        } catch (ex: HttpResponseException) {
            return resultForException(pickup, ex)
        } catch (ex: IOException) {
            // Network errors go to the inherited IOException overload.
            return resultForException(pickup, ex)
        }
    }

    override fun resultForException(pickup: InternalPickup, ex: HttpResponseException): Result {
        // An unknown place UUID returns a failure directly instead of using the parent's handling.
        if (ex.statusCode == 404) {
            emitError(pickup, "Pickup requested with invalid UUID: '${pickup.placeUuid}'")
            return failure("Pickup Place not found: ${pickup.placeUuid}")
        }
        return super.resultForException(pickup, ex)
    }
}
