/*
 * Holds an attribute id array and two indexes naming positions in it, 0 and 1.
 */
package com.raltetia.legacy.roktsdk;

public abstract class R$styleable {
    public static int[] OfferButtonLayoutView = {2130968620, 2130968621};
    public static int OfferButtonLayoutView_addHorizontalMargins = 0;
    public static int OfferButtonLayoutView_additionalHorizontalMargin = 1;

}
