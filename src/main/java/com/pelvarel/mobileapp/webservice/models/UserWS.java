/*
 * Immutable snapshot of a user: several identifiers and numbers, name and contact data, default
 * billing and shipping addresses, consent flags, loyalty and VIP values, two counts and the JWT.
 * The constructor assigns each final field once and the class offers only getters, so refreshed
 * data needs a new instance. Any reference or boxed value may be null, and no method checks,
 * converts or derives a value.
 */
package com.pelvarel.mobileapp.webservice.models;

public final class UserWS {
    /**
     * The id and number fields, such as cCoreCustomerId, customerID, customerNumber and userId,
     * are independent Strings. Nothing here keeps them consistent, and each getter returns only
     * its own value.
     */
    private final String cCoreCustomerId;
    /**
     * The constructor receives this value as its jwt parameter and stores it under this upper-case
     * name; getJWT reads it back.
     */
    private final String JWT;
    private final Boolean bannerEmailOptIn;
    private final String birthday;
    private final CountryWS country;
    private final String crowdTwistId;
    private final String customerID;
    private final String customerNumber;
    private final AddressWS defaultBillingAddress;
    private final AddressWS defaultShippingAddress;
    /**
     * dollarsNeedToSpend, dollarsSpent and the two loyalty thresholds are VIPPriceWS references
     * stored as given. This class derives none of them from the others.
     */
    private final VIPPriceWS dollarsNeedToSpend;
    private final VIPPriceWS dollarsSpent;
    private final String emailAddress;
    /**
     * favProductsCount and storesCount are boxed Integers, so a missing count is null rather than
     * 0. Unboxing a null count in arithmetic throws a NullPointerException.
     */
    private final Integer favProductsCount;
    private final String firstName;
    private final String flxNumber;
    private final String flxTcVersion;
    private final String gender;
    private final String intershopUid;
    private final String lastName;
    /**
     * loyaltyExpiryDate and birthday are unparsed Strings, so any date comparison needs parsing by
     * the caller.
     */
    private final String loyaltyExpiryDate;
    private final Boolean loyaltyFlxEmailOptIn;
    private final String loyaltyLevel;
    private final VIPPriceWS loyaltyMinThreshold;
    private final Boolean loyaltyStatus;
    private final VIPPriceWS loyaltyTargetThreshold;
    private final Boolean militaryVerified;
    private final Boolean optIn;
    private final String phoneNumber;
    /**
     * points and tier are text as well. Adding to points needs parsing: Integer.parseInt("120") +
     * 10 gives 130, while a null or non-numeric value throws a NumberFormatException.
     */
    private final String points;
    private final String postalCode;
    private final String relateCustomerNumber;
    private final Integer storesCount;
    private final String tier;
    private final String userId;
    private final String vipNumber;
    private final Boolean vipOptIn;
    /**
     * vipUser, vipOptIn and loyaltyStatus are separate flags. None is derived from another or from
     * vipNumber.
     */
    private final Boolean vipUser;

    /**
     * The long positional parameter list follows an order unlike the field order, and callers must
     * match it exactly. Swapping two Strings such as firstName and lastName, or two Booleans such
     * as optIn and vipOptIn, compiles and stores each value in the other field.
     */
    public UserWS(AddressWS defaultBillingAddress, AddressWS defaultShippingAddress, Integer favProductsCount, String customerNumber, String firstName, String lastName, String emailAddress, String birthday, Boolean optIn, Integer storesCount, Boolean vipOptIn, String loyaltyLevel, String loyaltyExpiryDate, VIPPriceWS dollarsNeedToSpend, VIPPriceWS dollarsSpent, VIPPriceWS loyaltyMinThreshold, VIPPriceWS loyaltyTargetThreshold, String customerID, String vipNumber, String relateCustomerNumber, Boolean militaryVerified, String jwt, String userId, String gender, String intershopUid, String phoneNumber, String postalCode, String flxTcVersion, Boolean loyaltyFlxEmailOptIn, Boolean loyaltyStatus, String flxNumber, String points, String tier, Boolean bannerEmailOptIn, Boolean vipUser, String crowdTwistId, CountryWS country, String cCoreCustomerId) {
        this.defaultBillingAddress = defaultBillingAddress;
        this.defaultShippingAddress = defaultShippingAddress;
        this.favProductsCount = favProductsCount;
        this.customerNumber = customerNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailAddress = emailAddress;
        this.birthday = birthday;
        this.optIn = optIn;
        this.storesCount = storesCount;
        this.vipOptIn = vipOptIn;
        this.loyaltyLevel = loyaltyLevel;
        this.loyaltyExpiryDate = loyaltyExpiryDate;
        this.dollarsNeedToSpend = dollarsNeedToSpend;
        this.dollarsSpent = dollarsSpent;
        this.loyaltyMinThreshold = loyaltyMinThreshold;
        this.loyaltyTargetThreshold = loyaltyTargetThreshold;
        this.customerID = customerID;
        this.vipNumber = vipNumber;
        this.relateCustomerNumber = relateCustomerNumber;
        this.militaryVerified = militaryVerified;
        this.JWT = jwt;
        this.userId = userId;
        this.gender = gender;
        this.intershopUid = intershopUid;
        this.phoneNumber = phoneNumber;
        this.postalCode = postalCode;
        this.flxTcVersion = flxTcVersion;
        this.loyaltyFlxEmailOptIn = loyaltyFlxEmailOptIn;
        this.loyaltyStatus = loyaltyStatus;
        this.flxNumber = flxNumber;
        this.points = points;
        this.tier = tier;
        this.bannerEmailOptIn = bannerEmailOptIn;
        this.vipUser = vipUser;
        this.crowdTwistId = crowdTwistId;
        this.country = country;
        this.cCoreCustomerId = cCoreCustomerId;
    }

    public final Boolean getBannerEmailOptIn() {
        return this.bannerEmailOptIn;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getCCoreCustomerId() {
        return this.cCoreCustomerId;
    }

    public final CountryWS getCountry() {
        return this.country;
    }

    public final String getCrowdTwistId() {
        return this.crowdTwistId;
    }

    public final String getCustomerID() {
        return this.customerID;
    }

    public final String getCustomerNumber() {
        return this.customerNumber;
    }

    /**
     * Returns the stored AddressWS object itself, so every holder of this UserWS sees any change
     * made through it.
     */
    public final AddressWS getDefaultBillingAddress() {
        return this.defaultBillingAddress;
    }

    public final AddressWS getDefaultShippingAddress() {
        return this.defaultShippingAddress;
    }

    public final VIPPriceWS getDollarsNeedToSpend() {
        return this.dollarsNeedToSpend;
    }

    public final VIPPriceWS getDollarsSpent() {
        return this.dollarsSpent;
    }

    public final String getEmailAddress() {
        return this.emailAddress;
    }

    public final Integer getFavProductsCount() {
        return this.favProductsCount;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getFlxNumber() {
        return this.flxNumber;
    }

    public final String getFlxTcVersion() {
        return this.flxTcVersion;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getIntershopUid() {
        return this.intershopUid;
    }

    /**
     * Returns the value exactly as passed to the constructor, without decoding or checking it.
     */
    public final String getJWT() {
        return this.JWT;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getLoyaltyExpiryDate() {
        return this.loyaltyExpiryDate;
    }

    public final Boolean getLoyaltyFlxEmailOptIn() {
        return this.loyaltyFlxEmailOptIn;
    }

    public final String getLoyaltyLevel() {
        return this.loyaltyLevel;
    }

    public final VIPPriceWS getLoyaltyMinThreshold() {
        return this.loyaltyMinThreshold;
    }

    public final Boolean getLoyaltyStatus() {
        return this.loyaltyStatus;
    }

    public final VIPPriceWS getLoyaltyTargetThreshold() {
        return this.loyaltyTargetThreshold;
    }

    public final Boolean getMilitaryVerified() {
        return this.militaryVerified;
    }

    public final Boolean getOptIn() {
        return this.optIn;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getPoints() {
        return this.points;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getRelateCustomerNumber() {
        return this.relateCustomerNumber;
    }

    public final Integer getStoresCount() {
        return this.storesCount;
    }

    public final String getTier() {
        return this.tier;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getVipNumber() {
        return this.vipNumber;
    }

    public final Boolean getVipOptIn() {
        return this.vipOptIn;
    }

    public final Boolean getVipUser() {
        return this.vipUser;
    }
}
