package com.ralrelix.sdk.messaging;

/**
 * The XDM environment record of a lifecycle launch: carrier, language, platform and OS version.
 */
public final class XdmEnvironmentData {
    public final byte flags;
    public final int kind;
    public String carrierName;
    public Object language;
    public String osVersion;
    public String platform;
    public int typeCode;

    public XdmEnvironmentData(byte flags, int kind) {
        this.flags = flags;
        this.kind = kind;
    }
}
