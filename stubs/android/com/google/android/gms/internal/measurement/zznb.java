// Stand-in for an internal class of Google Play services measurement (play-services-measurement), an
// AAR outside Maven Central; the project names its obfuscated flags. Each flag answers its default.
package com.google.android.gms.internal.measurement;

public final class zznb {
    public static final zznb zzd = new zznb(0L);
    public static final zznb zze = new zznb("");
    public static final zznb zzi = new zznb("");
    public static final zznb zzn = new zznb(0L);
    public static final zznb zzs = new zznb(0L);
    public static final zznb zzah = new zznb(0L);
    public static final zznb zzal = new zznb(0L);
    public static final zznb zzas = new zznb(0L);

    private final Object value;

    private zznb(Object value) {
        this.value = value;
    }

    public Object zza() {
        return value;
    }
}
