// Stand-in for a Google Play services class (an AAR served only from Google's Maven repository, not Maven
// Central). Only what the location SDK's merged parcel creator (MultiTypeParcelCreator) builds and reads.
package com.google.android.gms.common.internal;

public class TelemetryData {
    public final int apiType;
    public final java.util.List<MethodInvocation> invocations;

    public TelemetryData(int apiType, java.util.List<MethodInvocation> invocations) {
        this.apiType = apiType;
        this.invocations = invocations;
    }
}
