// Stand-in for the Bazaarvoice reviews SDK (an AAR that talks to the reviews service, not usable here).
package com.bazaarvoice.bvandroidsdk;

public interface ConversationsDisplayCallback<ResponseType> {
    void onSuccess(ResponseType response);

    void onFailure(ConversationsException exception);
}
