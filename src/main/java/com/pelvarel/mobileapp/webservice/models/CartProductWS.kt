/*
 * Holds one cart product's flags, options, price and stock and flattens it into an Android Parcel
 * and back. writeToParcel and Creator.createFromParcel walk the fields in one fixed order, because
 * Parcel data carries no names. Each Boolean travels as an Int, 1 or 0, and each nullable nested
 * object as an Int presence flag followed by that object's own data. CREATOR hands the Creator to
 * the Parcelable machinery, and getProductInfo copies a few fields into an AirshipCartWS.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CartProductWS(
    val availableForPickup: Boolean,
    val baseOptions: List<EntryBaseOptionWS>?,
    val baseProduct: String?,
    val code: String?,
    val displayCountDownTimer : Boolean,
    val freeShipping: Boolean,
    val isNewProduct: Boolean,
    val isSaleProduct: Boolean,
    val launchProduct: Boolean,
    val price: PriceWS?,
    val productType: String?,
    val purchasable: Boolean,
    val recaptchaOn: Boolean,
    val riskified: Boolean,
    val shipToAndFromStore: Boolean,
    val skuExclusions: Boolean,
    val stock: StockWS?,
    val url: String?
) : Parcelable {

    /**
     * This order is the wire format. Adding, removing or moving a field here needs the same change
     * at the same place in createFromParcel, or every later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (availableForPickup) 1 else 0)
        // Presence flag, then size and items
        val options = baseOptions
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            // Two options give 1, 2 and then two payloads. An empty list gives 1, 0 and reads back
            // as an empty list, not null.
            for (option in options) {
                option.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(baseProduct)
        parcel.writeString(code)
        parcel.writeInt(if (displayCountDownTimer) 1 else 0)
        parcel.writeInt(if(freeShipping) 1 else 0)
        parcel.writeInt(if (isNewProduct) 1 else 0)
        parcel.writeInt(if (isSaleProduct) 1 else 0)
        parcel.writeInt(if (launchProduct) 1 else 0)
        // price and stock use a flag with no size: a lone 0 means null, and 1 is followed by the
        // object's own data.
        val priceValue = price
        if (priceValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceValue.writeToParcel(parcel, flags)
        }
        parcel.writeString(productType)
        parcel.writeInt(if (purchasable) 1 else 0)
        parcel.writeInt(if (recaptchaOn) 1 else 0)
        parcel.writeInt(if (riskified) 1 else 0)
        parcel.writeInt(if (shipToAndFromStore) 1 else 0)
        parcel.writeInt(if (skuExclusions) 1 else 0)
        val stockValue = stock
        if (stockValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stockValue.writeToParcel(parcel, flags)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

  /**
   * Fills only baseProduct, code, isSaleProduct and the price's formattedValue, which is null when
   * price is null. Every other argument is null.
   */
  fun getProductInfo():AirshipCartWS  {
      return AirshipCartWS(null, this.baseProduct, null, null, this.code, null, this.price?.formattedValue, this.isSaleProduct, null)
  }

    class Creator : Parcelable.Creator<CartProductWS> {
        override fun createFromParcel(parcel: Parcel): CartProductWS {
            // Kotlin evaluates these arguments left to right, so each read takes the next value in
            // the order writeToParcel wrote it. The stock flag tests != 0 and the price flag tests
            // == 0, but both read 1 as present.
            return CartProductWS(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<EntryBaseOptionWS>(size)
                    for (i in 0 until size) {
                        list.add(EntryBaseOptionWS.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PriceWS.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) StockWS.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CartProductWS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartProductWS> = Creator()
    }
}
