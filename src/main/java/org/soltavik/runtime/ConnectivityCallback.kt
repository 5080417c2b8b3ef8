/*
 * Routes Android network callbacks to different owners: classId decides which handler gets
 * onAvailable, onCapabilitiesChanged and onLost, and target is cast to the type that handler
 * needs. Only id 1 reacts to capability changes, where it recomputes the tracker's state from its
 * connectivity manager. Id 2 forwards the network with true on availability and false on loss, and
 * id 3 posts a zzjj task carrying the same flag to the UI thread handler. Cases without a handler
 * fall back to the platform's default callback.
 */
package org.soltavik.runtime

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.Logger.LogcatLogger
import androidx.work.impl.constraints.trackers.NetworkStateTracker24
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt
import com.bumptech.glide.util.Util
import com.ralrelix.sdk.g.d
import com.google.android.gms.measurement.internal.zzjj
import com.urbanairship.automation.AutomationEngine
import io.realm.`DynamicRealm$1`
import okhttp3.internal.`Util$$ExternalSyntheticLambda0`

// Shared network callback; classId selects how the events are routed to the target
class ConnectivityCallback(val classId: Int, val target: Any) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        when (classId) {
            // Id 0 only signals that a network is available and does not pass the Network argument
            // on.
            0 -> (target as NetworkMonitor).onNetworkAvailable()
            1 -> {
                super.onAvailable(network)
            }
            2 -> d.`_access$onConnectivityChange`(target as d, network, true)
            // The work is posted to the UI thread handler instead of running on the thread that
            // delivers the connectivity callback.
            3 -> Util.getUiThreadHandler().post(zzjj(1, this, true))
            4 -> {
                // The cached lambda may be null. When it is present, the AutomationEngine it holds
                // rechecks pending schedules once a network appears.
                val lambda = (target as `DynamicRealm$1`).`val$cache` as `Util$$ExternalSyntheticLambda0`?
                if (lambda != null) {
                    (lambda.`f$0` as AutomationEngine).checkPendingSchedules()
                }
            }
            else -> {
                super.onAvailable(network)
            }
        }
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        when (classId) {
            1 -> {
                // The state is read again from the active network and not taken from the callback
                // arguments, so the tracker shows whichever network is active now; onLost does the
                // same.
                LogcatLogger.get()
                    .debug(NetworkStateTrackerKt.TAG, "Network capabilities changed: $networkCapabilities")
                (target as NetworkStateTracker24).setState(
                    NetworkStateTrackerKt.getActiveNetworkState(
                        (target as NetworkStateTracker24).connectivityManager
                    )
                )
            }
            else -> {
                super.onCapabilitiesChanged(network, networkCapabilities)
            }
        }
    }

    override fun onLost(network: Network) {
        when (classId) {
            1 -> {
                LogcatLogger.get().debug(NetworkStateTrackerKt.TAG, "Network connection lost")
                (target as NetworkStateTracker24).setState(
                    NetworkStateTrackerKt.getActiveNetworkState(
                        (target as NetworkStateTracker24).connectivityManager
                    )
                )
            }
            2 -> d.`_access$onConnectivityChange`(target as d, network, false)
            3 -> Util.getUiThreadHandler().post(zzjj(1, this, false))
            4 -> {
                val lambda = (target as `DynamicRealm$1`).`val$cache` as `Util$$ExternalSyntheticLambda0`?
                if (lambda != null) {
                    lambda.`f$0` as AutomationEngine
                }
            }
            else -> {
                super.onLost(network)
            }
        }
    }

}
