/*
 * Read-only holder of a store's id, name, phone and address fields. All are nullable, and only
 * line2 can be left out, defaulting to null.
 */
package com.pelvarel.mobileapp.webservice.models

class PreferredStoreWS(val storeId: String?,
                                val name: String?,
                                val phone: String?,
                                val line1: String?,
                                val line2: String? = null,
                                val city: String?,
                                val state: String?,
                                val country: String?,
                                val zipcode: String?,
                                val isocodeShort: String?)
