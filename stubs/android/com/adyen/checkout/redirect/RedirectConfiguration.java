// Stand-in for an Adyen checkout component class (an AAR of the payment SDK, not on Maven Central):
// the parcel constructor the location SDK's merged parcel creator calls, and the builder the add-card
// screens configure the redirect component with (client key and environment).
package com.adyen.checkout.redirect;

import android.content.Context;
import android.os.Parcel;
import com.adyen.checkout.core.api.Environment;

public class RedirectConfiguration {
    public final String value;
    private String clientKey;
    private Environment environment = Environment.TEST;

    public RedirectConfiguration(Parcel in) {
        this.value = in.readString();
    }

    private RedirectConfiguration(String clientKey, Environment environment) {
        this.value = clientKey;
        this.clientKey = clientKey;
        this.environment = environment;
    }

    public String getClientKey() {
        return clientKey;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public static class Builder {
        private final String clientKey;
        private Environment environment = Environment.TEST;

        public Builder(Context context, String clientKey) {
            this.clientKey = clientKey;
        }

        public Builder setEnvironment(Environment environment) {
            this.environment = environment;
            return this;
        }

        public RedirectConfiguration build() {
            return new RedirectConfiguration(clientKey, environment);
        }
    }
}
