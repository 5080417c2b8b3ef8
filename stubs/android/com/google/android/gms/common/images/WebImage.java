// Stand-in for a Google Play services class (an AAR served only from Google's Maven repository, not Maven
// Central). Only what the location SDK's merged parcel creator (MultiTypeParcelCreator) builds and reads.
package com.google.android.gms.common.images;

public class WebImage {
    public final int versionCode;
    public final android.net.Uri url;
    public final int width;
    public final int height;

    public WebImage(int versionCode, android.net.Uri url, int width, int height) {
        this.versionCode = versionCode;
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
