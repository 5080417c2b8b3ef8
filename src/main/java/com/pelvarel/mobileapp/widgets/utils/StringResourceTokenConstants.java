/*
 * Keeps the token names as String constants, each reachable both statically and through INSTANCE.
 */
package com.pelvarel.mobileapp.widgets.utils;

import org.jetbrains.annotations.NotNull;

/**
 * Token names that are substituted into string resources.
 */
public final class StringResourceTokenConstants {

    public static final StringResourceTokenConstants INSTANCE = new StringResourceTokenConstants();
    @NotNull
    public static final String FIELD_NAME = "fieldName";
    @NotNull
    public static final String MIN_AGE = "minAge";
    @NotNull
    public static final String SNACKBAR_MESSAGE = "message";

    private StringResourceTokenConstants() {
    }

    /**
     * These getters return the same static values, giving callers that hold only INSTANCE a
     * property-style way to read them.
     */
    @NotNull
    public final String getFIELD_NAME() {
        return FIELD_NAME;
    }

    @NotNull
    public final String getMIN_AGE() {
        return MIN_AGE;
    }

    @NotNull
    public final String getSNACKBAR_MESSAGE() {
        return SNACKBAR_MESSAGE;
    }
}
