// Stand-in for androidx.core.provider.FontRequest (androidx.core, an AAR not on Maven Central). R8 merged
// the Adobe XDM lifecycle-launch record into it: its fields hold the XDM parts, serializeToXdm maps them.
package androidx.core.provider;

import java.util.HashMap;
import java.util.Map;

public class FontRequest {
    public final int kind;
    public Object mProviderPackage;
    public Object mQuery;
    public Object mIdentifier;
    public String mProviderAuthority;
    public Object mCertificates;

    public FontRequest(int kind) {
        this.kind = kind;
    }

    public Map<String, Object> serializeToXdm() {
        Map<String, Object> xdm = new HashMap<>();
        if (mProviderPackage != null) xdm.put("application", mProviderPackage);
        if (mQuery != null) xdm.put("device", mQuery);
        if (mIdentifier != null) xdm.put("environment", mIdentifier);
        if (mProviderAuthority != null) xdm.put("eventType", mProviderAuthority);
        if (mCertificates != null) xdm.put("timestamp", mCertificates);
        return xdm;
    }
}
