/*
 * Handles the outcome of a location request for the upcoming product page. A received location
 * puts the current-location label in the search field and, when a SKU is known, asks the presenter
 * for launch stores at those coordinates, passing the sweepstakes map along. A permanent
 * permission denial shows a dialog that can open the system settings page, while errors and
 * one-time denials are only logged.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import android.location.Location
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.utils.LocationUtils
import com.pelvarel.mobileapp.universalapplication.utils.PermissionUtils
import com.pelvarel.mobileapp.universalapplication.utils.extensions.formatTitle
import timber.log.Timber

class ProductUpcomingPDPLocationCallback(
    private val fragment: ProductUpcomingPDPFragment,
    private val sku: String?, private val sweepstakes: MutableMap<String, String>?
) :
    LocationUtils.OnLocationResultCallback {

    override fun onError(error: String) {
        Timber.e(error)
    }

    override fun onLocationReceived(location: Location) {
        if (fragment.isAttached()) {
            fragment.binding.includeStoreSearch.ffvSearch.setText(
                fragment.getString(R.string.generic_current_location)
            )
            // With a null SKU only the search field text changes and no store lookup runs.
            if (sku != null) {
                fragment.presenter.getLaunchStoreCoordinate(
                    sku,
                    location.latitude,
                    location.longitude,
                    null,
                    sweepstakes
                )
            }
        }
    }

    override fun onPermissionDenied() {
        Timber.d("Location Permission Denied")
    }

    override fun onPermissionDeniedForever() {
        if (fragment.isAttached()) {
            fragment.showAlert(
                fragment.getString(R.string.generic_no_location_permission_title)
                    .formatTitle("appName", fragment.getString(R.string.app_name)),
                fragment.getString(R.string.generic_no_location_permission),
                fragment.getString(R.string.generic_open_settings),
                { _, _ ->
                    PermissionUtils.getPermissionsPageIntent(fragment.activity)
                        ?.let { fragment.startActivity(it) }
                },
                fragment.getString(R.string.generic_cancel), { dialog, _ -> dialog.dismiss() }
            )
        }
    }
}
