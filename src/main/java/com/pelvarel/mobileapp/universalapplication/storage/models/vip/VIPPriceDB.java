/*
 * Realm model of a VIP price: a numeric value, a currency ISO code and display text. Public
 * getters and setters go through the realmGet$/realmSet$ accessors. A Realm proxy subclass
 * overrides those accessors, so for managed objects reads and writes reach the database rather
 * than the fields.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.vip;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class VIPPriceDB extends RealmObject {
    private Double value;
    private String currencyIso;
    private String formattedValue;

    public VIPPriceDB() {
        // A proxy instance needs its object context injected before any accessor runs. Plain
        // unmanaged instances skip this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public VIPPriceDB(String currencyIso, String formattedValue, Double value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Setters are used so a proxy stores the values in Realm. The arguments come as currency,
        // formatted text, then value.
        realmSet$currencyIso(currencyIso);
        realmSet$formattedValue(formattedValue);
        realmSet$value(value);
    }

    public final Double getValue() {
        return realmGet$value();
    }

    public final void setValue(Double value) {
        realmSet$value(value);
    }

    public final String getCurrencyIso() {
        return realmGet$currencyIso();
    }

    public final void setCurrencyIso(String currencyIso) {
        realmSet$currencyIso(currencyIso);
    }

    public final String getFormattedValue() {
        return realmGet$formattedValue();
    }

    public final void setFormattedValue(String formattedValue) {
        realmSet$formattedValue(formattedValue);
    }

    /**
     * For an unmanaged object these plain accessors are the only storage.
     */
    public Double realmGet$value() {
        return value;
    }

    public String realmGet$currencyIso() {
        return currencyIso;
    }

    public String realmGet$formattedValue() {
        return formattedValue;
    }

    public void realmSet$value(Double value) {
        this.value = value;
    }

    public void realmSet$currencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public void realmSet$formattedValue(String formattedValue) {
        this.formattedValue = formattedValue;
    }
}
