/*
 * Immutable record of a person's country, opt-in choice, name, street line, postal code, region,
 * town, phone, email, birthday, gender, shoe size, sport and comments. The constructor fixes every
 * value and there are no setters, so any change needs a new instance. No method checks or converts
 * the values.
 */
package com.pelvarel.mobileapp.webservice.models;

public final class UserCatalog {
    private final String birthday;
    private final String comments;
    private final String country;
    private final String email;
    private final String firstName;
    private final String gender;
    private final String lastName;
    private final String line1;
    /**
     * optIn is the only Boolean and may be null; unboxing it directly throws a
     * NullPointerException.
     */
    private final Boolean optIn;
    private final String phone;
    private final String postalCode;
    private final String region;
    private final String shoeSize;
    private final String sport;
    private final String town;

    /**
     * Parameters run in a different order from the fields, starting with country and optIn.
     * Fourteen of the fifteen are Strings, so a swapped pair such as region and town compiles and
     * stores each value in the other field.
     */
    public UserCatalog(String country, Boolean optIn, String firstName, String lastName, String line1, String postalCode, String region, String town, String phone, String email, String birthday, String gender, String shoeSize, String comments, String sport) {
        this.country = country;
        this.optIn = optIn;
        this.firstName = firstName;
        this.lastName = lastName;
        this.line1 = line1;
        this.postalCode = postalCode;
        this.region = region;
        this.town = town;
        this.phone = phone;
        this.email = email;
        this.birthday = birthday;
        this.gender = gender;
        this.shoeSize = shoeSize;
        this.comments = comments;
        this.sport = sport;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getLine1() {
        return this.line1;
    }

    public final Boolean getOptIn() {
        return this.optIn;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getShoeSize() {
        return this.shoeSize;
    }

    public final String getSport() {
        return this.sport;
    }

    public final String getTown() {
        return this.town;
    }
}
