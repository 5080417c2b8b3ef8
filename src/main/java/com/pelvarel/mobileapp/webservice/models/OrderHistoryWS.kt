/*
 * Flattens an order history, made of an optional customer record and an optional list of activity
 * items, into an Android Parcel and rebuilds it. writeToParcel and CREATOR.createFromParcel must
 * write and read the same sequence: a 0/1 presence int for each field, then the nested object's
 * data, with the list also carrying its size.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class OrderHistoryWS(
        val customerInfo: CustomerInfoWS? = null,
        val activities:List<OrderActivityItemWS>? = null
    ):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if(customerInfo==null) {out.writeInt(0)}
        else {
            out.writeInt(1)
            customerInfo.writeToParcel(out,flags)
        }
        // A non-null list writes 1, its size, then each item, so two items give 1, 2, item, item.
        // An empty list writes 1, 0 and reads back as an empty list, not null.
        if(activities==null) {out.writeInt(0)}
        else {
            out.writeInt(1)
            out.writeInt(activities.size)
            for (activity in activities) {
                activity.writeToParcel(out,flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderHistoryWS> {
        override fun createFromParcel(source: Parcel): OrderHistoryWS {
            val wsCustomerInfo: CustomerInfoWS?
            val wsOrderActivities: MutableList<OrderActivityItemWS>?

            if(source.readInt()==0) {wsCustomerInfo=null}
            else {
                wsCustomerInfo=CustomerInfoWS.CREATOR.createFromParcel(source)
            }
            // Any nonzero flag counts as present.
            if(source.readInt()==0) {wsOrderActivities=null}
            else {
                val activityListSize=source.readInt()
                wsOrderActivities=ArrayList(activityListSize)
                for(i in 0..activityListSize-1) {
                    val wsOrderActivity=OrderActivityItemWS.CREATOR.createFromParcel(source)
                    wsOrderActivities.add(wsOrderActivity)
                }
            }
            return OrderHistoryWS(
                    wsCustomerInfo,
                    wsOrderActivities
            )
        }

        override fun newArray(size: Int): Array<OrderHistoryWS?> {
            return arrayOfNulls<OrderHistoryWS>(size)
        }
    }
}
