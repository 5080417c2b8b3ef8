/*
 * Groups five optional classification strings for a store (dba, district, division, league,
 * region) and parcels them as five strings in declaration order. No presence markers are written
 * because Parcel.writeString and readString already carry null, so createFromParcel is a plain
 * sequence of five reads.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class StoreClassificationWS(val dba: String?,
                                 val district: String?,
                                 val division: String?,
                                 val league: String?,
                                 val region: String?
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The write order here is the constructor order. Reordering or inserting a field on
             * only one side would shift every later value on read.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(dba)
                parcel.writeString(district)
                parcel.writeString(division)
                parcel.writeString(league)
                parcel.writeString(region)
            }

            companion object CREATOR : Parcelable.Creator<StoreClassificationWS> {
                override fun createFromParcel(parcel: Parcel): StoreClassificationWS {
                    return StoreClassificationWS(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<StoreClassificationWS?> {
                    return arrayOfNulls(size)
                }
            }
        }
