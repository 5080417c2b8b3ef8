/*
 * Holds process-wide region and country lookup state and pushes results to at most one region
 * listener and one country listener. Each get call first hands the listener a local list built
 * from what the caller already has. It then requests the full list from the address web service
 * and notifies the same listener again when the reply arrives. Listeners are read at callback
 * time, so whichever listener is set when the reply lands receives it. The lambda-based
 * retrieveRegionData bypasses the listeners and can cache its result in regionList.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context

import com.pelvarel.mobileapp.core.utils.CountryUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.webservice.models.CountriesWS
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.models.RegionWS
import com.pelvarel.mobileapp.webservice.models.RegionsWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

object RegionManager {

    /**
     * Written only by the lambda-based retrieveRegionData when cacheResult is true.
     */
    internal var regionList : List<RegionWS>? = null
    /**
     * Single slots: setting a listener replaces the previous one rather than adding another.
     */
    internal var regionListener: RegionDataReadyListener? = null
    internal var countryListener: CountryDataReadyListener? = null

    interface RegionDataReadyListener {
        fun onRegionListReady(result: RegionsWS?, region: RegionWS?)
    }

    interface CountryDataReadyListener {
        fun onCountryListReady(result: CountriesWS?, country: CountryWS?)
    }

    fun setRegionDataReadyListener(listener: RegionDataReadyListener) {
        regionListener = listener
    }

    fun setCountryDataReadyListener(listener: CountryDataReadyListener) {
        countryListener = listener
    }

    /**
     * Clears both slots, so replies still in flight are dropped rather than delivered.
     */
    fun removeListeners() {
        regionListener = null
        countryListener = null
    }

    /**
     * When countryList is non-null and a country listener is set, that list is delivered and the
     * method stops with no network call. Otherwise, including a non-null list with no listener,
     * the listener gets a list holding just country (empty if country is null), and then the
     * remote fetch runs.
     */
    fun getCountryData(context : Context, country: CountryWS?, countryList : List<CountryWS>? = null, shouldAddCountryManually : Boolean? = false) {
        //use the given countryList if there is one and a listener to receive it
        if(countryList?.run { countryListener?.let { listener ->
            listener.onCountryListReady(CountriesWS(this), country)
            true
        } } != true) {

            /**
             * Use the country banner as site id on the fleu site
             */
            val siteId = ManifestUtils.getSiteId(context).let {
                when (it) {
                    "fleu" -> CountryUtils.countryBannerFromSiteId(context, it)
                    else -> it
                }
            }

            //otherwise we manually add the country and update the listener
            //then retrieve the country data to see if there is any new data
            ArrayList<CountryWS>().apply {
                country?.let { countryWS -> add(countryWS) }
                countryListener?.onCountryListReady(CountriesWS(this), country)
            }
            retrieveCountryData(context, siteId, country, shouldAddCountryManually)
        }
    }

    private fun retrieveCountryData(context: Context?,
                                    site: String,
                                    country: CountryWS?,
                                    shippingAddress : Boolean? = false) {

        context ?: return

        AddressWebService.getCountries(context, site, object : CallFinishedCallback<CountriesWS> {
            override fun onFailure(error: WebServiceError) {
               Timber.v("error: %s", error.displayMessage())
                FirebaseCrashlytics.getInstance().log(error.displayMessage().ifNull())
                // Null for both arguments tells the listener the request failed.
                countryListener?.onCountryListReady(null, null)
            }
            override fun onSuccess(result: CountriesWS) {
                // only keep the supported countries
                result.countries = result.countries?.filter { country -> country.isocode in setOf("CA")} as? ArrayList

                countryListener?.onCountryListReady(result, country)
            }
        })

    }

    private fun retrieveRegionData(context: Context?, country : CountryWS, region : RegionWS?) {

        context ?: return

        /**
         * Use the country banner as site id on the fleu site
         */
        val siteId = ManifestUtils.getSiteId(context).let {
            when (it) {
                "fleu" -> CountryUtils.countryBannerFromSiteId(context, it)
                else -> it
            }
        }
        AddressWebService.getRegions(context, siteId, country.isocode.ifNull(), object : CallFinishedCallback<RegionsWS> {
            override fun onFailure(error: WebServiceError) {
                Timber.v("error: %s", error.displayMessage())
                FirebaseCrashlytics.getInstance().log(error.displayMessage().ifNull())
                regionListener?.onRegionListReady(null, null)
            }
            override fun onSuccess(result: RegionsWS) {
                regionListener?.onRegionListReady(result, region)
            }
        })
    }

    /**
     * Does nothing without a country. A known region is pushed at once as a one-item list; with no
     * region, nothing is pushed until the remote reply, which carries the passed region back as
     * the selection.
     */
    fun getRegionData(context : Context, country: CountryWS?, region: RegionWS?) {
        country?.let {
           ArrayList<RegionWS>().apply {
               region?.let { regionWS ->
                   add(regionWS)
                   regionListener?.onRegionListReady(RegionsWS(this), regionWS)
               }
           }

            retrieveRegionData(context, country, region)
        }
    }

    /**
     * Unlike the private overload, results go to the onRetrieval lambda rather than
     * regionListener. They are also stored in regionList, but only when cacheResult is true.
     */
    fun retrieveRegionData(context: Context?, countryIsocode: String, cacheResult : Boolean, onRetrieval: (updatedList: List<RegionWS>?) -> Unit) {
        context ?: return

        /**
         * Use the country banner as site id on the fleu site
         */
        val siteId = ManifestUtils.getSiteId(context).let {
            when (it) {
                "fleu" -> CountryUtils.countryBannerFromSiteId(context, it)
                else -> it
            }
        }
        AddressWebService.getRegions(context, siteId, countryIsocode, object : CallFinishedCallback<RegionsWS> {
            override fun onFailure(error: WebServiceError) {
                Timber.v("error: %s", error.displayMessage())
                FirebaseCrashlytics.getInstance().log(error.displayMessage().ifNull())
                //TODO: should we return a null list?
            }
            override fun onSuccess(result: RegionsWS) {
                if (cacheResult)
                    regionList = result.regions
                onRetrieval(result.regions)
            }
        })
    }

    /**
     * Returns the first region whose short isocode or name equals state, so callers may pass
     * either form. A null list or no match gives null.
     */
    fun getRegionFromList(list : List<RegionWS>?, state: String?) : RegionWS? {
        list?.forEach { region ->
            if(region.isocodeShort == state || region.name == state)
                return region
        }
        return null
    }
}
