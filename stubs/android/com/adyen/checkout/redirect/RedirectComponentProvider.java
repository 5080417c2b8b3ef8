// Stand-in for the payment SDK's RedirectComponentProvider (com.adyen.checkout, an AAR built on AndroidX ViewModel and
// lifecycle internals that are stand-ins here): makes the redirect component for a configuration.
package com.adyen.checkout.redirect;

import android.app.Activity;
import android.app.Application;

public class RedirectComponentProvider {
    public RedirectComponent get(Activity activity, Application application, RedirectConfiguration configuration) {
        return new RedirectComponent(configuration);
    }
}
