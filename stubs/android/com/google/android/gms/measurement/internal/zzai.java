// Stand-in for an internal interface of Google Play services measurement, an AAR outside Maven Central.
package com.google.android.gms.measurement.internal;

public interface zzai {
    Object zza();
}
