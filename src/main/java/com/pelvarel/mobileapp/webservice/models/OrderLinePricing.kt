/*
 * Carries nine optional price amounts for an order line and moves them through an Android Parcel.
 * Every field uses the same encoding: an int 0 for null, or 1 followed by that
 * CCoreCartTotalsPriceWS's own parcel data. writeToParcel emits the fields in constructor order
 * and createFromParcel reads them back in that order, so the two sequences must stay aligned field
 * for field.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, its equality, hashCode and copy cover all nine constructor values.
 */
data class OrderLinePricing(val discountAmount: CCoreCartTotalsPriceWS?,
                       val discountedTotalAmount: CCoreCartTotalsPriceWS?,
                       val originalRetailPrice: CCoreCartTotalsPriceWS?,
                       val shippingAmount: CCoreCartTotalsPriceWS?,
                       val shippingTaxAmount: CCoreCartTotalsPriceWS?,
                       val subTotalAmount: CCoreCartTotalsPriceWS?,
                       val taxAmount: CCoreCartTotalsPriceWS?,
                       val totalAmount: CCoreCartTotalsPriceWS?,
                       val unitPrice: CCoreCartTotalsPriceWS?):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one presence flag per field. With only unitPrice set, the parcel holds eight zeros
     * followed by 1 and unitPrice's data.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Adding, removing or reordering a field here needs the same change at the matching read
        // in createFromParcel, or every later field is read from the wrong position.
        if(discountAmount==null) {out.writeInt(0)}
        else {
            out.writeInt(1)
            discountAmount.writeToParcel(out,flags)
        }
        if(discountedTotalAmount==null) {out.writeInt(0)}
        else {
            out.writeInt(1)
            discountedTotalAmount.writeToParcel(out,flags)
        }
        if(originalRetailPrice==null) {out.writeInt(0)}
        else {
            out.writeInt(1)
            originalRetailPrice.writeToParcel(out,flags)
        }
        if(shippingAmount==null) {out.writeInt(0)}
        else {
            out.writeInt(1)
            shippingAmount.writeToParcel(out,flags)
        }
        if(shippingTaxAmount==null) {out.writeInt(0)}
        else {
            out.writeInt(1)
            shippingTaxAmount.writeToParcel(out,flags)
        }
        if(subTotalAmount==null) {out.writeInt(0)}
        else {
            out.writeInt(1)
            subTotalAmount.writeToParcel(out,flags)
        }
        if(taxAmount==null) {out.writeInt(0)}
        else {
            out.writeInt(1)
            taxAmount.writeToParcel(out,flags)
        }
        if(totalAmount==null) {out.writeInt(0)}
        else {
            out.writeInt(1)
            totalAmount.writeToParcel(out,flags)
        }
        if(unitPrice==null) {out.writeInt(0)}
        else {
            out.writeInt(1)
            unitPrice.writeToParcel(out,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderLinePricing> {
        /**
         * Reads flags in declaration order. A field whose flag is 0 stays null, and any nonzero
         * flag makes the nested CREATOR consume that price's data before the next flag is read.
         */
        override fun createFromParcel(source: Parcel): OrderLinePricing {
            // The locals are declared without values and assigned exactly once in each if/else
            // branch, which lets them stay vals.
            val wsDiscountAmount: CCoreCartTotalsPriceWS?
            val wsDiscountedTotalAmount: CCoreCartTotalsPriceWS?
            val wsOriginalRetailPrice: CCoreCartTotalsPriceWS?
            val wsShippingAmount: CCoreCartTotalsPriceWS?
            val wsShippingTaxAmount: CCoreCartTotalsPriceWS?
            val wsSubTotalAmount: CCoreCartTotalsPriceWS?
            val wsTaxAmount: CCoreCartTotalsPriceWS?
            val wsTotalAmount: CCoreCartTotalsPriceWS?
            val wsUnitPrice: CCoreCartTotalsPriceWS?

            if(source.readInt()==0) {wsDiscountAmount=null}
            else {
                wsDiscountAmount=CCoreCartTotalsPriceWS.CREATOR.createFromParcel(source)
            }
            if(source.readInt()==0) {wsDiscountedTotalAmount=null}
            else {
                wsDiscountedTotalAmount=CCoreCartTotalsPriceWS.CREATOR.createFromParcel(source)
            }
            if(source.readInt()==0) {wsOriginalRetailPrice=null}
            else {
                wsOriginalRetailPrice=CCoreCartTotalsPriceWS.CREATOR.createFromParcel(source)
            }
            if(source.readInt()==0) {wsShippingAmount=null}
            else {
                wsShippingAmount=CCoreCartTotalsPriceWS.CREATOR.createFromParcel(source)
            }
            if(source.readInt()==0) {wsShippingTaxAmount=null}
            else {
                wsShippingTaxAmount=CCoreCartTotalsPriceWS.CREATOR.createFromParcel(source)
            }
            if(source.readInt()==0) {wsSubTotalAmount=null}
            else {
                wsSubTotalAmount=CCoreCartTotalsPriceWS.CREATOR.createFromParcel(source)
            }
            if(source.readInt()==0) {wsTaxAmount=null}
            else {
                wsTaxAmount=CCoreCartTotalsPriceWS.CREATOR.createFromParcel(source)
            }
            if(source.readInt()==0) {wsTotalAmount=null}
            else {
                wsTotalAmount=CCoreCartTotalsPriceWS.CREATOR.createFromParcel(source)
            }
            if(source.readInt()==0) {wsUnitPrice=null}
            else {
                wsUnitPrice=CCoreCartTotalsPriceWS.CREATOR.createFromParcel(source)
            }
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order. Swapping two would compile and put a value in the wrong field,
            // since all nine share one type.
            return OrderLinePricing(
                    wsDiscountAmount,
                    wsDiscountedTotalAmount,
                    wsOriginalRetailPrice,
                    wsShippingAmount,
                    wsShippingTaxAmount,
                    wsSubTotalAmount,
                    wsTaxAmount,
                    wsTotalAmount,
                    wsUnitPrice
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for typed arrays.
         */
        override fun newArray(size: Int): Array<OrderLinePricing?> {
            return arrayOfNulls<OrderLinePricing>(size)
        }
    }

}
