// Stand-in for an Adyen checkout component class (an AAR of the payment SDK, not on Maven Central):
// only the parcel constructor the location SDK's merged parcel creator calls.
package com.adyen.checkout.redirect;

import android.os.Parcel;

public class RedirectConfiguration {
    public final String value;

    public RedirectConfiguration(Parcel in) {
        this.value = in.readString();
    }
}
