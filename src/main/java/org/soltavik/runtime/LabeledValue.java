/*
 * Abstract holder pairing a label with a string kept in both value and value2.
 */
package org.soltavik.runtime;

public abstract class LabeledValue extends ValueHolder {
    public final String label;
    public String value2;

    public LabeledValue(String str, String v){
        super(v);
        this.label = str;
        this.value2 = v;
    }

}
