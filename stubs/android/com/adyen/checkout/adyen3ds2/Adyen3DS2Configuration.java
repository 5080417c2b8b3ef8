// Stand-in for an Adyen checkout component class (an AAR of the payment SDK, not on Maven Central):
// only the parcel constructor the location SDK's merged parcel creator calls.
package com.adyen.checkout.adyen3ds2;

import android.os.Parcel;

public class Adyen3DS2Configuration {
    public final String value;

    public Adyen3DS2Configuration(Parcel in) {
        this.value = in.readString();
    }
}
