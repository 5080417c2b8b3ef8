/*
 * Collects registration values in one mutable object, filled field by field through setters:
 * names, birthday, gender, phone, postal code, password, country, preferred language, a terms
 * version, a captcha response and a set of Boolean choices. Under the implicit no-argument
 * constructor every field starts as null. Moshi maps one field to a hyphenated key, while the rest
 * use their own field names. No method checks, converts or links values.
 */
package com.pelvarel.mobileapp.webservice.models;

public final class RegisterWS {
    /**
     * The flags are boxed Booleans, so each has three states: true, false, or null when never set.
     * Unboxing a null flag, as in if (getOptIn()), throws a NullPointerException.
     */
    private Boolean alreadyVip;
    private Boolean bannerEmailOptIn;
    /**
     * Birthday is kept as unchecked text; neither the setter nor the getter parses or validates
     * it.
     */
    private String birthday;
    /**
     * Country is a CountryWS object rather than a code string. Null here means no country was set.
     */
    private CountryWS country;
    private String firstName;
    private String flxTcVersion;
    /**
     * Moshi reads and writes this field under the key g-recaptcha-response, since hyphens cannot
     * appear in a Java field name.
     */
    @com.squareup.moshi.Json(name = "g-recaptcha-response")
    private String gCaptchaResponse;
    private String gender;
    private String lastName;
    private Boolean loyaltyFlxEmailOptIn;
    private Boolean loyaltyStatus;
    private Boolean optIn;
    private String password;
    private String phoneNumber;
    /**
     * Kept as a String, so a postal code such as "01234" keeps its leading zero.
     */
    private String postalCode;
    private String preferredLanguage;
    private Boolean termsAndCondition;
    private String uid;
    private String vipNumber;
    private Boolean vipOptIn;
    /**
     * alreadyVip, wantToBeVip, vipOptIn and loyaltyStatus are independent. Setting one never
     * changes another, and alreadyVip and wantToBeVip can both be true at once.
     */
    private Boolean wantToBeVip;

    public final Boolean getAlreadyVip() {
        return this.alreadyVip;
    }

    public final Boolean getBannerEmailOptIn() {
        return this.bannerEmailOptIn;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final CountryWS getCountry() {
        return this.country;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getFlxTcVersion() {
        return this.flxTcVersion;
    }

    /**
     * The accessor names capitalise the leading g, so getGCaptchaResponse and setGCaptchaResponse
     * are the calls that reach gCaptchaResponse.
     */
    public final String getGCaptchaResponse() {
        return this.gCaptchaResponse;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final Boolean getLoyaltyFlxEmailOptIn() {
        return this.loyaltyFlxEmailOptIn;
    }

    public final Boolean getLoyaltyStatus() {
        return this.loyaltyStatus;
    }

    public final Boolean getOptIn() {
        return this.optIn;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getPreferredLanguage() {
        return this.preferredLanguage;
    }

    public final Boolean getTermsAndCondition() {
        return this.termsAndCondition;
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getVipNumber() {
        return this.vipNumber;
    }

    public final Boolean getVipOptIn() {
        return this.vipOptIn;
    }

    public final Boolean getWantToBeVip() {
        return this.wantToBeVip;
    }

    /**
     * Boolean setters accept null, which returns a flag to the unset state rather than to false.
     */
    public final void setAlreadyVip(Boolean alreadyVip) {
        this.alreadyVip = alreadyVip;
    }

    public final void setBannerEmailOptIn(Boolean bannerEmailOptIn) {
        this.bannerEmailOptIn = bannerEmailOptIn;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final void setCountry(CountryWS country) {
        this.country = country;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setFlxTcVersion(String flxTcVersion) {
        this.flxTcVersion = flxTcVersion;
    }

    public final void setGCaptchaResponse(String gCaptchaResponse) {
        this.gCaptchaResponse = gCaptchaResponse;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setLoyaltyFlxEmailOptIn(Boolean loyaltyFlxEmailOptIn) {
        this.loyaltyFlxEmailOptIn = loyaltyFlxEmailOptIn;
    }

    public final void setLoyaltyStatus(Boolean loyaltyStatus) {
        this.loyaltyStatus = loyaltyStatus;
    }

    public final void setOptIn(Boolean optIn) {
        this.optIn = optIn;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public final void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public final void setTermsAndCondition(Boolean termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final void setVipNumber(String vipNumber) {
        this.vipNumber = vipNumber;
    }

    public final void setVipOptIn(Boolean vipOptIn) {
        this.vipOptIn = vipOptIn;
    }

    public final void setWantToBeVip(Boolean wantToBeVip) {
        this.wantToBeVip = wantToBeVip;
    }
}
