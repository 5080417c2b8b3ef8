// Stand-in for an Adyen checkout component class (an AAR of the payment SDK, not on Maven Central):
// the parcel constructor the location SDK's merged parcel creator calls, and the two environments the
// add-card screens choose between.
package com.adyen.checkout.core.api;

import android.os.Parcel;

public class Environment {
    public final String value;

    public static final Environment TEST = new Environment("test");
    public static final Environment UNITED_STATES = new Environment("live-us");

    public Environment(Parcel in) {
        this.value = in.readString();
    }

    private Environment(String value) {
        this.value = value;
    }
}
