/*
 * Describes one selectable size of a product as a Parcelable, so it can be passed between Android
 * components. Building one needs only an id, a display size and the web service sellable unit.
 * Most other fields default to that unit's values at construction, and later reassignments on the
 * unit do not update them. The selection and enabled flags start false, and the size system and US
 * and UK sizes start null for callers to set.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.models

import android.os.Parcelable
import com.pelvarel.mobileapp.universalapplication.utils.ProductSizeSystem
import com.pelvarel.mobileapp.webservice.models.ProductPriceWS
import com.pelvarel.mobileapp.webservice.models.ProductSellableUnitWS
import kotlinx.parcelize.Parcelize

@Parcelize
class ProductSize(
    var id: String,
    var size: String?,
    var sellableUnit: ProductSellableUnitWS,

    var barCode: String? = sellableUnit.barCode,
    var code: String?  = sellableUnit.code,
    var isBackOrderable: Boolean = sellableUnit.isBackOrderable,
    var isPreOrder: Boolean = sellableUnit.isPreOrder,
    var price: ProductPriceWS? = sellableUnit.price,
    var priceNet: ProductPriceWS? = sellableUnit.priceNet,
    var singleStoreInventory: Boolean = sellableUnit.singleStoreInventory,
    var sizeAvailableInStores: Boolean = sellableUnit.sizeAvailableInStores,
    var stockLevelStatus: String? = sellableUnit.stockLevelStatus,
    var shipRestrictionMessage: String? = sellableUnit.shipRestrictionMessage,
    var shipRestrictionDescription: String? = sellableUnit.shipRestrictionDescription,
    var freeShippingMessage: String? = sellableUnit.freeShippingMessage,
    var isOutOfStock: Boolean? = sellableUnit.isOutOfStock,
    var poExpectDate: String? = sellableUnit.poExpectDate,
    var sizeAvailableInStoresMessage: String? = sellableUnit.sizeAvailableInStoresMessage,
    var isProductSizeSelected: Boolean = false,
    var isProductSizeEnabled: Boolean = false,
    var sizeSystem: ProductSizeSystem? = null,
    var sizeUS: String? = null,
    var sizeUK: String? = null) : Parcelable
