// Stand-in for an internal class of Google Play services measurement (play-services-measurement), an
// AAR outside Maven Central; the project names its obfuscated flags. Each flag answers its default.
package com.google.android.gms.internal.measurement;

public final class zzmz {
    public static final zzmz zza = new zzmz();

    public Object get() {
        return this;
    }
}
