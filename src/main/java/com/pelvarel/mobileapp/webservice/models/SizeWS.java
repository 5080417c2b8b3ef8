/*
 * Immutable gender, sizes and width values whose text form is the sizes string alone.
 */
package com.pelvarel.mobileapp.webservice.models;

public final class SizeWS {
    private final String gender;
    private final String sizes;
    private final String width;

    public SizeWS(String gender, String sizes, String width) {
        this.gender = gender;
        this.sizes = sizes;
        this.width = width;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getSizes() {
        return this.sizes;
    }

    public final String getWidth() {
        return this.width;
    }

    /**
     * Returns sizes, or an empty string when sizes is null. So "Size: " + size yields "Size: "
     * rather than "Size: null".
     */
    public String toString() {
        String sizes = this.sizes;
        return sizes != null ? sizes : "";
    }
}
