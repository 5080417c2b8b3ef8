/*
 * Receives a web-service call's outcome: typed data through onSuccess, or a WebServiceError
 * through onFailure.
 */
package com.pelvarel.mobileapp.webservice.services.interfaces;

import com.pelvarel.mobileapp.webservice.services.WebServiceError;

public interface CallFinishedCallback <T>{
    public void onSuccess(T data);

    public void onFailure(WebServiceError error);

}
