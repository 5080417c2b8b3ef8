// Stand-in for Google Play services' DynamiteModule (play-services-basement), an AAR outside Maven
// Central. The project's version policy answers an ML Kit FrameMetadata as its selection.
package com.google.android.gms.dynamite;

import android.content.Context;

import com.google.mlkit.md.camera.FrameMetadata;

public final class DynamiteModule {
    public interface VersionPolicy {
        FrameMetadata selectModule(Context context, String moduleId, IVersions versions);

        interface IVersions {
            int zza(Context context, String moduleId);

            int zzb(Context context, String moduleId, boolean remote);
        }
    }
}
