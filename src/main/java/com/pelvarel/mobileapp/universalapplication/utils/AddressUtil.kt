/*
 * Formats an address into a one-line town, region and postal code string, and configures address
 * form fields from resources. getCityStateZip fills a localized template through its town, region
 * and postalCode keys, while the two update methods set length limits and hints on the form
 * fields.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView

object AddressUtil {
    fun getCityStateZip(context: Context, address: AddressWS): String {
        val cityStateZip = context.getString(R.string.generic_town_region_postal_code)
        // Armed forces regions keep the town exactly as entered, with null becoming empty; every
        // other town is title-cased.
        val town = when (RegionManagerUtils.isAddressArmedForces(address.region)) {
            true -> address.town ?: ""
            false -> address.town.toTitleCase()
        }
        // The region text comes from RegionManagerUtils using both the town and the region, not
        // from the raw region value alone.
        val region = RegionManagerUtils.getAddressStringFromAddressRegion(address.town,address.region)
        // A missing postal code becomes an empty string so the template key is still filled.
        val postalCode = address.postalCode ?: ""

        return cityStateZip.formatWithMap(
                mapOf(
                        "town" to town,
                        "region" to (region),
                        "postalCode" to postalCode)
        )
    }

    fun updateAddressCityLimit(context: Context,
                               addressLineOne: TextFormFieldView,
                               addressLineTwo: TextFormFieldView,
                               city: TextFormFieldView) {
        with (context) {
            // Both street lines share one max-length resource, while the city uses its own.
            addressLineOne.updateMaxLength(resources.getInteger(R.integer.street_address_max_length))
            addressLineTwo.updateMaxLength(resources.getInteger(R.integer.street_address_max_length))
            city.updateMaxLength(resources.getInteger(R.integer.city_max_length))
        }
    }

    fun updateAddressLineLabel(context: Context,
                               addressLineOne: TextFormFieldView,
                               addressLineTwo: TextFormFieldView,
                               label: String?) {
        with(context) {
            addressLineOne.setHint(R.string.generic_address_line_1)
            addressLineTwo.setHint(R.string.generic_address_line_2)
        }
    }
}
