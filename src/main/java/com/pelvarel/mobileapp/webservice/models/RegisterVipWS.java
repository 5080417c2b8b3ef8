/*
 * Carries a first name, last name, uid and VIP number. All four are set together by the
 * constructor, and each can be replaced later through its own setter.
 */
package com.pelvarel.mobileapp.webservice.models;

public final class RegisterVipWS {
    private String firstName;
    private String lastName;
    private String uid;
    private String vipNumber;

    /**
     * All four parameters are Strings, so callers must keep this order. Swapping uid and vipNumber
     * compiles and stores each value in the other's field.
     */
    public RegisterVipWS(String firstName, String lastName, String uid, String vipNumber) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.uid = uid;
        this.vipNumber = vipNumber;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getVipNumber() {
        return this.vipNumber;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final void setVipNumber(String vipNumber) {
        this.vipNumber = vipNumber;
    }
}
