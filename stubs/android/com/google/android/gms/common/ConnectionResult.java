// Stand-in for a Google Play services class (an AAR served only from Google's Maven repository, not Maven
// Central). Only what the location SDK's merged parcel creator (MultiTypeParcelCreator) builds and reads.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_common.zzjr;

/**
 * Play services' ConnectionResult is parcelable and read through getErrorCode and getErrorMessage;
 * this stub implements no Parcelable and keeps only public fields.
 */
public class ConnectionResult {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel source) {
            int end = zzjr.validateObjectHeader(source);
            int statusCode = 0;
            String message = null;
            while (source.dataPosition() < end) {
                int header = source.readInt();
                switch (header & 0xFFFF) {
                    case 2:
                        statusCode = zzjr.readInt(source, header);
                        break;
                    case 4:
                        message = zzjr.createString(source, header);
                        break;
                    default:
                        zzjr.skipUnknownField(source, header);
                }
            }
            zzjr.ensureAtEnd(source, end);
            return new ConnectionResult(statusCode, message);
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    public final int statusCode;
    public final String message;

    public ConnectionResult(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }
}
