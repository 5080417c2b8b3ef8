/*
 * Carries one store id, fixed at construction because the field is final and has no setter.
 */
package com.pelvarel.mobileapp.webservice.models;

public final class SetPreferredStoreWS {
    private final String storeId;

    public SetPreferredStoreWS(String storeId) {
        this.storeId = storeId;
    }

    public final String getStoreId() {
        return this.storeId;
    }
}
