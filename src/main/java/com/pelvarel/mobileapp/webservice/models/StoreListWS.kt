/*
 * Wraps a non-null list of stores; unlike the neighbouring models, it is not Parcelable.
 */
package com.pelvarel.mobileapp.webservice.models

class StoreListWS(
        val stores: List<StoreWS>
)
