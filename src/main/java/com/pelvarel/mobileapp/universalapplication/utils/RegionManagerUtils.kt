package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters.CountrySpinnerAdapter
import com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters.RegionSpinnerAdapter
import com.pelvarel.mobileapp.webservice.models.CountriesWS
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.models.RegionWS
import com.pelvarel.mobileapp.webservice.models.RegionsWS
import com.pelvarel.mobileapp.widgets.validation.FormFieldView
import com.pelvarel.mobileapp.widgets.validation.ValidationForm

object RegionManagerUtils {

    /*
    * Returns the index of the country with the given name, or 0 when none matches.
    * */
    fun getCountryIndex(countryName: String, countrySpinnerAdapter: CountrySpinnerAdapter): Int {
        countrySpinnerAdapter.let {
            // The name match ignores case; no match and an empty adapter both return 0, so callers
            // cannot tell a miss from the first item.
            for (i in 0 until it.count) {
                if (it.getItem(i)?.name.equals(countryName, ignoreCase = true)) {
                    return i
                }
            }
        }
        return 0
    }

    /*
    This method will get the country index by isocode
    * */
    private fun getCountryIndexByIsoCode(
        countryIsocode: String?,
        countrySpinnerAdapter: CountrySpinnerAdapter
    ): Int {
        countrySpinnerAdapter.let {
            for (i in 0 until it.count) {
                if (it.getItem(i)?.isocode.equals(countryIsocode, ignoreCase = true)) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * func to return the RegionWS from Regions when the region is an Armed Forces Region
     * @param regionsWS
     * @param regionIsoCode
     * @return RegionWS
     */
    fun getArmedForcesRegion(regionsWS: RegionsWS?, regionIsoCode: String?): RegionWS? {
        // Maps the full Armed Forces display name to its two-letter code; any other name keeps the
        // code empty.
        var afRegion = ""

        if (regionIsoCode != null) {
            when (regionIsoCode) {
                "Armed Forces America" -> {
                    afRegion = "AA"
                }
                "Armed Forces Europe" -> {
                    afRegion = "AE"
                }
                "Armed Forces Pacific" -> {
                    afRegion = "AP"
                }
            }
        }

        var regionWS: RegionWS? = null

        if (regionsWS != null) {
            val regions = regionsWS.regions
            if (regions != null) {
                for (currRegion in regions) {
                    // Every region whose isocode contains the code and lacks "US-" matches, so the
                    // last such region in the list wins; an unknown or null name leaves the code
                    // empty, and since every string contains "", the last non-"US-" region is
                    // returned.
                    if (currRegion.isocode.contains(afRegion) && !currRegion.isocode.contains(
                            "US-"
                        )
                    ) {
                        regionWS = currRegion
                    }
                }
            }
        }
        return regionWS
    }

    /**
     * Func that get the region index for the armed forces region drop down, defaulting to 0
     * @param regionIsoCode
     * @return Int
     */
    fun getArmedForcesRegionIndex(regionIsoCode: String?): Int {
        var index = 0

        if (regionIsoCode != null) {
            when {
                // Checked in order AA, AE, AP with contains, so a code holding more than one of
                // them takes the first match; anything else, or null, gives index 0, the same as
                // AA.
                regionIsoCode.contains("AA") -> {
                    index = 0
                }
                regionIsoCode.contains("AE") -> {
                    index = 1
                }
                regionIsoCode.contains("AP") -> {
                    index = 2
                }
            }
        }

        return index
    }

    /**
     * Func that get the ArmedForcesTownCode for the passed in AF Town name, defaulting
     * to "" as default
     * @param typeOfTown
     * @return String
     */
    fun getArmedForcesTownCode(typeOfTown: String?): String {
        var townCode: String = ""

        if (typeOfTown != null) {
            // Only these three exact display names map to a code; anything else, or null, returns
            // an empty string.
            when (typeOfTown) {
                "Diplomatic Post Office (DPO)" -> {
                    townCode = "DPO"
                }
                "Fleet Post Office (FPO)" -> {
                    townCode = "FPO"
                }
                "Army Post Office (APO)" -> {
                    townCode = "APO"
                }
            }
        }

        return townCode
    }

    /**
     * Func that get the ArmedForcesTownCode index for the passed in AF Town code
     * @param typeOfTown
     * @return Int
     */
    fun getArmedForcesTownCodeIndex(typeOfTown: String?): Int {
        var index = 0

        if (typeOfTown != null) {
            when {
                // Order is APO, FPO, DPO, which differs from the display-name order in
                // getArmedForcesTownCode; no match or null falls back to index 0, the same as APO.
                typeOfTown.contains("APO") -> {
                    index = 0
                }
                typeOfTown.contains("FPO") -> {
                    index = 1
                }
                typeOfTown.contains("DPO") -> {
                    index = 2
                }
            }
        }

        return index
    }

    /**
     * Func that validate if the passed in addressRegion is an Armed Forces Region
     * @param region
     * @return Boolean
     */
    fun isAddressArmedForces(region: RegionWS?): Boolean {
        if (region != null) {
            // Check if the region is an Armed Forces Region("AA", "AE", "AP")
            if (region.isocode!!.contains("AA") && !region.isocode.contains("US-")) {
                return true
            } else if (region.isocode!!.contains("AE") && !region.isocode.contains("US-")) {
                return true
            } else if (region.isocode!!.contains("AP") && !region.isocode.contains("US-")) {
                return true
            }
        }
        return false
    }

    /**
     * Exact, case-insensitive match of the bare region code, unlike isAddressArmedForces, which
     * uses contains on the full isocode.
     */
    fun isAddressArmedForcesRegionCode(regionArmedForcesCode: String): Boolean {
        if ("AA".equals(regionArmedForcesCode, ignoreCase = true)) {
            return true
        } else if ("AE".equals(regionArmedForcesCode, ignoreCase = true)) {
            return true
        } else if ("AP".equals(regionArmedForcesCode, ignoreCase = true)) {
            return true
        }
        return false
    }

    fun isArmedForcesCode(armedForcesCode: String): Boolean {
        if ("APO".equals(armedForcesCode, ignoreCase = true)) {
            return true
        } else if ("FPO".equals(armedForcesCode, ignoreCase = true)) {
            return true
        } else if ("DPO".equals(armedForcesCode, ignoreCase = true)) {
            return true
        }
        return false
    }

    /**
     * Func that get the getRegionIndex for the the passed in properties
     * @param regionCodeShort
     * @param regionSpinnerAdapter
     * @return Int
     */
    fun getRegionIndex(regionCodeShort: String?, regionSpinnerAdapter: RegionSpinnerAdapter?): Int {
        // Compares isocodeShort with plain equality, so the match is case-sensitive; a null code
        // matches the first item with a null isocodeShort, and no match returns 0.
        var index = 0

        regionSpinnerAdapter?.let {
            for (i in 0 until it.count) {
                if (it.getItem(i) != null) {
                    val regionWS: RegionWS? = it.getItem(i)
                    if (regionWS?.isocodeShort == regionCodeShort)
                        return i
                }
            }
        }
        return index
    }

    /**
     * Func configure the dependent fields FormFieldView, TextView, Checkbox and ViewGroup for that
     * particular changed country, it also update the validation form base on the change.
     * @param context
     * @param pos
     * @param countrySpinnerAdapter
     * @param currentSavedCountry
     * @param validationForm
     * @param addressLineOneFormFieldView
     * @param addressLineTwoFormFieldView
     * @param phoneFormFieldView
     * @param zipCodeFormFieldView
     * @param stateLabel
     * @param stateCheckbox
     * @param shippingAddressContainer
     */
    fun configureDependentFields(
        context: Context,
        pos: Int? = null,
        countrySpinnerAdapter: CountrySpinnerAdapter? = null,
        currentSavedCountry: CountryWS? = null,
        validationForm: ValidationForm?,
        addressLineOneFormFieldView: FormFieldView,
        addressLineTwoFormFieldView: FormFieldView,
        phoneFormFieldView: FormFieldView,
        zipCodeFormFieldView: FormFieldView,
        stateLabel: AppCompatTextView? = null,
        stateCheckbox: AppCompatCheckBox? = null,
        shippingAddressContainer: Group? = null
    ) {
        // Runs only when the spinner item at pos or the saved country has an isocode; the spinner
        // item takes precedence over the saved country when both exist.
        if ((pos != null && countrySpinnerAdapter?.getItem(pos) != null && countrySpinnerAdapter.getItem(pos)?.isocode != null) || currentSavedCountry?.isocode != null) {
            val isocode =
                countrySpinnerAdapter?.getItem(pos.checkForNull())?.isocode ?: currentSavedCountry?.isocode
            if (isocode.equals("US", true)) {
                stateCheckbox?.visibility = View.VISIBLE

                // The shipping address group is shown only while the checkbox is unchecked; a
                // missing checkbox counts as unchecked.
                if (!stateCheckbox?.isChecked.nullSafe())
                    shippingAddressContainer?.visibility = View.VISIBLE

                stateLabel?.setText(R.string.generic_state)
                zipCodeFormFieldView.setHint(R.string.generic_zip_code)
            } else if (isocode.equals("CA", true)) {
                shippingAddressContainer?.visibility = View.VISIBLE
                stateLabel?.setText(R.string.generic_province)
                zipCodeFormFieldView.setHint(R.string.generic_postal_code_canada)

                addressLineOneFormFieldView.setHint(R.string.generic_address_line_1_street_ca)
                addressLineTwoFormFieldView.setHint(R.string.generic_address_line_2_address_ca)
                phoneFormFieldView.setHint(R.string.generic_phone_number_ca)

                stateCheckbox?.visibility = View.GONE

                // Upper-cases the postal code when the field loses focus, using the app's locale
                // rather than the device default.
                zipCodeFormFieldView.onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) {
                            zipCodeFormFieldView.setText(
                                zipCodeFormFieldView.text?.uppercase(
                                    LocaleUtils.getLocaleEncode(context)
                                )
                            )
                        }
                    }
            } else {
                // For countries other than US and CA the address line and phone hints are left as
                // set earlier, so a prior CA selection keeps its CA hints.
                shippingAddressContainer?.visibility = View.GONE
                zipCodeFormFieldView.setHint(R.string.generic_postal_code)
                stateCheckbox?.visibility = View.GONE

                zipCodeFormFieldView.onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) {
                            zipCodeFormFieldView.setText(
                                zipCodeFormFieldView.text?.uppercase(
                                    LocaleUtils.getLocaleEncode(context)
                                )
                            )
                        }
                    }
            }
            // Revalidates after hints and visibility change so the form state matches the new
            // country.
            validationForm?.validateForm()
        }
    }

    /**
     * Func that set the country spinner into the passed in spinner
     * @param context
     * @param countriesWS
     * @param currentSavedCountry
     * @param shippingForm_country
     * @param defaultCountry
     * @return CountrySpinnerAdapter
     */
    fun setCountrySpinner(context: Context?, countriesWS: CountriesWS?, currentSavedCountry: CountryWS?,
                          shippingForm_country: AppCompatSpinner?, defaultCountry: CountryWS? = null): CountrySpinnerAdapter? {

        var countrySpinnerAdapter: CountrySpinnerAdapter? = null

        val countryList = countriesWS?.countries
        if (countryList != null && countryList.isNotEmpty() && context != null) {
            countrySpinnerAdapter = CountrySpinnerAdapter(
                context, R.layout.spinner_shipping_form_item, countryList.toMutableList()
            )
            shippingForm_country?.adapter = countrySpinnerAdapter
        }

        // Reselects only when the saved country's index differs from the current one; a saved
        // country not in the list still moves the spinner to index 0.
        val selectedCountryIndex = shippingForm_country?.selectedItemPosition
        val currentCountryIndex = countrySpinnerAdapter?.let {
            getCountryIndex(currentSavedCountry?.name.ifNull(), it)
        }

        if (currentCountryIndex != selectedCountryIndex && currentCountryIndex != null)
            shippingForm_country?.setSelection(currentCountryIndex)

        // A given default country overrides the saved-country selection made above, and an isocode
        // not in the list selects index 0.
        if(defaultCountry != null && countrySpinnerAdapter != null && shippingForm_country != null) {
            val defaultCountryIndex = getCountryIndexByIsoCode(defaultCountry.isocode, countrySpinnerAdapter)
            shippingForm_country.setSelection(defaultCountryIndex)
        }

        return countrySpinnerAdapter;
    }


    /**
     * Func that set the region spinner into the passed in spinner
     * @param context
     * @param regionsWS
     * @param currentSavedRegion
     * @param spinnerState
     * @return RegionSpinnerAdapter
     */
    fun setRegionSpinner(context: Context?, regionsWS: RegionsWS?, currentSavedRegion: RegionWS?,
                         spinnerState: AppCompatSpinner): RegionSpinnerAdapter? {
        var regionList: List<RegionWS>?
        var regionIndex: Int?

        var regionSpinnerAdapter: RegionSpinnerAdapter? = null

        regionsWS?.regions?.let {
            regionList = it
            // Disabled for an empty list; a null regions list leaves the spinner and its adapter
            // untouched and returns null.
            spinnerState.isEnabled = (regionList?.size.checkForNull()) >= 1
            if (regionList?.isEmpty()!!) {
                spinnerState.adapter = null
            } else {
                if (context != null) {
                    regionSpinnerAdapter = RegionSpinnerAdapter(
                        context, R.layout.spinner_shipping_form_item, regionList!!.toMutableList()
                    )
                }
                // With a null context the adapter stays null, so the spinner is cleared even
                // though regions exist.
                spinnerState.adapter = regionSpinnerAdapter
                if (currentSavedRegion != null)
                    regionSpinnerAdapter?.let {
                        regionIndex = getRegionIndex(currentSavedRegion.isocodeShort, it)
                        spinnerState.setSelection(regionIndex!!)
                    }
            }
        }

        return regionSpinnerAdapter;
    }

    /**
     * Func that gets the passed in AddressRegion and return it in string format, the return also
     * includes the Armed Forces Town abbreviation if the current region is an Armed Forces
     * @param typeOfTown
     * @param addressRegion
     * @return String?
     */
    fun getAddressStringFromAddressRegion(typeOfTown: String?, addressRegion: RegionWS?): String? {
        var addressString: String? = ""

        if (addressRegion != null) {
            if (isAddressArmedForces(addressRegion)) {
                //Add the typeOfTown (APO, FPO, DPO) and then the AFSStateCode(AA, AP, AE)
                if (addressRegion.name.isNotNullOrBlank()) {
                    // Produces, for example, "APO-AE" from town type "APO" and short code "AE"; a
                    // null town type gives "null-AE", and a blank name leaves the result empty.
                    addressString = typeOfTown + "-" + addressRegion.isocodeShort
                }
            } else {
                if (addressRegion.name.isNotNullOrBlank()) {
                    addressString = addressRegion.name
                }
            }
        }

        return addressString
    }

    /**
     * func to return the default country
     *
     * @return CountryWS
     */
    // Callers use both the property and the function form.
    @get:JvmName("defaultCountryOf")
    val defaultCountry: CountryWS get() = getDefaultCountry()

    fun getDefaultCountry():CountryWS{
        // Always returns a new Canada entry built from isocode "CA" and name "Canada".
        return CountryWS("CA","Canada")
    }

}
