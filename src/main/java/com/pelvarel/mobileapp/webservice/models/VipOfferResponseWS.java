/*
 * Wraps a list of VipOfferWS fixed at construction. The list is stored by reference, so its
 * contents can still change.
 */
package com.pelvarel.mobileapp.webservice.models;

import java.util.List;

public final class VipOfferResponseWS {
    private final List<VipOfferWS> offersResponse;

    public VipOfferResponseWS(List<VipOfferWS> offersResponse) {
        this.offersResponse = offersResponse;
    }

    public final List<VipOfferWS> getOffersResponse() {
        return this.offersResponse;
    }
}
