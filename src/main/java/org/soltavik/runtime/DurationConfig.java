/*
 * Names numeric settings; POLLING_TIME is built once at class load, passing its name and four
 * integers to NumericSetting.
 */
package org.soltavik.runtime;

public final class DurationConfig extends NumericSetting {
    public static final DurationConfig POLLING_TIME;

    static {
        POLLING_TIME = new DurationConfig("pollingTime", 86400, 480, 0, 24);
    }

    public DurationConfig(String str, int i, int i2, int i3, int i4){
        super(str, i, i2, i3, i4);
    }
}
