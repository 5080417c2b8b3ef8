// Stand-in for Google Play services base (an AAR served only from Google's Maven repository, not Maven
// Central): a failure the user can resolve through the status's pending intent.
package com.google.android.gms.common.api;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
