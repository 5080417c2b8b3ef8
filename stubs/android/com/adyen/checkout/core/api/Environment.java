// Stand-in for an Adyen checkout component class (an AAR of the payment SDK, not on Maven Central):
// only the parcel constructor the location SDK's merged parcel creator calls.
package com.adyen.checkout.core.api;

import android.os.Parcel;

public class Environment {
    public final String value;

    public Environment(Parcel in) {
        this.value = in.readString();
    }
}
