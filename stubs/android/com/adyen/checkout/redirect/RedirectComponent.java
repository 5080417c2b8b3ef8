// Stand-in for the payment SDK's RedirectComponent (com.adyen.checkout, an AAR built on AndroidX ViewModel and
// lifecycle internals that are stand-ins here). A redirect action opens its URL in the browser; the return intent's
// query parameters (for 3-D Secure, MD and PaRes) are delivered to the result's observers.
package com.adyen.checkout.redirect;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.lifecycle.MutableLiveData;
import com.adyen.checkout.components.ActionComponentData;
import com.adyen.checkout.components.model.payments.response.RedirectAction;
import org.json.JSONException;
import org.json.JSONObject;

public class RedirectComponent {
    public static final RedirectComponentProvider PROVIDER = new RedirectComponentProvider();

    public final MutableLiveData<ActionComponentData> mResultLiveData = new MutableLiveData<>();
    private final RedirectConfiguration configuration;

    RedirectComponent(RedirectConfiguration configuration) {
        this.configuration = configuration;
    }

    public void handleAction(RedirectAction action, Activity activity) {
        if (action.getUrl() != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action.getUrl())));
        }
    }

    public void handleIntent(Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        JSONObject details = new JSONObject();
        try {
            for (String name : data.getQueryParameterNames()) {
                details.put(name, data.getQueryParameter(name));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mResultLiveData.setValue(new ActionComponentData(details));
    }
}
