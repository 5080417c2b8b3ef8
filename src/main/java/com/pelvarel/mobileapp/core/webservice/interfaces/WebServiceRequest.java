/*
 * Declares the Retrofit GET calls: each fetches the given full URL and yields the response body as
 * a String.
 */
package com.pelvarel.mobileapp.core.webservice.interfaces;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface WebServiceRequest {

    @GET
    Call<String> getImages(@Url String url);

    @GET
    Call<String> getCurrentServerTime(@Url String url);

}
