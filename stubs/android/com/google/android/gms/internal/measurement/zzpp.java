// Stand-in for an internal class of Google Play services measurement (play-services-measurement), an
// AAR outside Maven Central; the project names its obfuscated flags. Each flag answers its default.
package com.google.android.gms.internal.measurement;

public final class zzpp {
    public static final zzpp zzb = new zzpp(false);

    private final Object value;

    private zzpp(Object value) {
        this.value = value;
    }

    public Object zza() {
        return value;
    }
}
