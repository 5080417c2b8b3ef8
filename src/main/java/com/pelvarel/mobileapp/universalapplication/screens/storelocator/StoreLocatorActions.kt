/*
 * Turns store locator user actions into side effects: dialer and navigation intents, Realm writes
 * for recent searches and locations, store search requests, and opening a store detail fragment.
 * Searches, the last term and the observable results all go through one shared
 * StoreLocatorObservableWebRequests instance. Each store action has a StoreWS overload and an
 * SCoreStoreWS overload, differing only in where the phone and coordinates are read. An intent is
 * started only when some activity resolves it; otherwise an alert is shown.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData

import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.detail.StoreDetailFragment
import com.pelvarel.mobileapp.universalapplication.storage.models.recent_store_search.MostRecentLocationTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.recent_store_search.RecentSearchTransactions
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.models.StoreWS
import com.google.android.gms.maps.model.LatLng

import io.realm.Realm

class StoreLocatorActions(private val context: Context) {

    /**
     * Taken once at construction and nullable; when null, every call that delegates to it does
     * nothing and the getters return null.
     */
    private val storeLocatorObservableWebRequests = StoreLocatorObservableWebRequests.instance

    /**
     * Fallback for the click handlers when no installed app handles the intent; the dialog has
     * only a dismissing OK button.
     */
    private fun showNoAppAvailableToOpen() {
        val builder = AlertDialog.Builder(context)
        builder.run {
            setMessage(context.getString(R.string.store_locator_error_no_app_available))
            setPositiveButton(context.getString(R.string.generic_ok)) { dialog, _ -> dialog.dismiss() }
            // run returns the dialog from create(), which show() then displays.
            create()
        }.show()
    }

    // Store Functions
    fun completeStoreSearchObservable() {
        storeLocatorObservableWebRequests?.completeStoreSearchObservable()
    }

    fun getLastSearchTerm(): String? {
        return storeLocatorObservableWebRequests?.lastSearchTerm
    }

    fun getObservableStores(): MutableLiveData<StoreLocatorObservableData>? {
        return storeLocatorObservableWebRequests?.getStoreSearchSubjectObservable()
    }

    fun clickPhone(storeWS: StoreWS?) {
        // ACTION_DIAL opens the dialer with the number prefilled but does not place the call.
        val phoneIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", storeWS?.address?.phone, null))
        // resolveActivity returns null when no activity matches; checking first avoids the
        // ActivityNotFoundException that startActivity would throw.
        if (phoneIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(phoneIntent)
        } else {
            showNoAppAvailableToOpen()
        }
    }

    fun clickDirections(storeWS: StoreWS?) {
        // For example, latitude 40.7 and longitude -74.0 give google.navigation:q=40.7,-74.0.
        val gmmIntentUri = Uri.parse("google.navigation:q=" + storeWS?.geoPoint?.latitude + "," + storeWS?.geoPoint?.longitude)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        if (mapIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(mapIntent)
        } else {
            showNoAppAvailableToOpen()
        }
    }

    fun clickDirections(coreStore: SCoreStoreWS?) {
        // Here the coordinates sit directly on the core store instead of under a geo point.
        val gmmIntentUri = Uri.parse("google.navigation:q=" + coreStore?.latitude + "," + coreStore?.longitude)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        if (mapIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(mapIntent)
        } else {
            showNoAppAvailableToOpen()
        }
    }

    fun clickPhone(coreStore: SCoreStoreWS?) {
        val phoneIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", coreStore?.phone, null))
        if (phoneIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(phoneIntent)
        } else {
            showNoAppAvailableToOpen()
        }
    }

    // managers transaction functions
    fun saveRecentLocation(realm: Realm, latLng: LatLng?) {
        MostRecentLocationTransactions.saveMostRecentLocation(realm, latLng)
    }

    fun saveRecentSearch(realm: Realm, term: String?) {
        // The predicate strips every character at or below the space code from both ends before
        // saving, so "  shoes\n" becomes "shoes".
        RecentSearchTransactions.saveRecentSearch(realm, term?.trim { it <= ' ' }.ifNull())
    }

    /**
     * Coordinates and store count arrive as strings and are forwarded unchanged, together with the
     * context.
     */
    fun searchStores(keyword: String?, latitude: String?, longitude: String?, radiusInMiles: Int, storeCount: String?, isUserDriven: Boolean, sortByMethod: String? = null) {
        storeLocatorObservableWebRequests?.getStores(keyword, latitude, longitude, radiusInMiles, storeCount, context, isUserDriven, sortByMethod)
    }

    fun searchStores(latLng: LatLng?, keyword: String?, address: String?, radiusInMiles: Int?, storeCount: String?, isUserDriven: Boolean, sortByMethod: String? = null) {
        storeLocatorObservableWebRequests?.getStores(latLng, keyword, address, radiusInMiles, storeCount, context, isUserDriven, sortByMethod)
    }

    fun clickStoreDetails(bundle: Bundle?, storeWS: StoreWS?, position: Int, baseActivity: BaseActivity?, containerViewId: Int) {
        val currentFragment = baseActivity?.supportFragmentManager?.findFragmentById(containerViewId)
        // Skipping when a detail fragment already fills the container stops repeated taps from
        // stacking detail screens; with a null activity nothing is added.
        if (currentFragment !is StoreDetailFragment) {
            // Only the StoreWS slot is filled; the core store argument is null.
            baseActivity?.addFragment(StoreDetailFragment.newInstance(bundle, storeWS, null, position),
                containerViewId,
                true,
                R.anim.slide_in_from_bottom,
                R.anim.slide_out_to_bottom,
                R.anim.slide_in_from_bottom,
                R.anim.slide_out_to_bottom
            )
        }
    }

    fun clickStoreDetails(bundle: Bundle?, coreStoreWS: SCoreStoreWS?, position: Int, baseActivity: BaseActivity?, containerViewId: Int) {
        val currentFragment = baseActivity?.supportFragmentManager?.findFragmentById(containerViewId)
        if (currentFragment !is StoreDetailFragment) {
            // Mirrors the StoreWS path with the store in the other argument slot.
            baseActivity?.addFragment(StoreDetailFragment.newInstance(bundle, null, coreStoreWS, position),
                containerViewId,
                true,
                R.anim.slide_in_from_bottom,
                R.anim.slide_out_to_bottom,
                R.anim.slide_in_from_bottom,
                R.anim.slide_out_to_bottom
            )
        }
    }

}
