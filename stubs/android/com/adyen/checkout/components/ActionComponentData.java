// Stand-in for the payment SDK's ActionComponentData (com.adyen.checkout, an AAR built on AndroidX internals that are
// stand-ins here): the details a redirect returns (for 3-D Secure, MD and PaRes).
package com.adyen.checkout.components;

import org.json.JSONObject;

public class ActionComponentData {
    private final JSONObject details;

    public ActionComponentData(JSONObject details) {
        this.details = details;
    }

    public JSONObject getDetails() {
        return details;
    }
}
