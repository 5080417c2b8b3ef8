// Stand-in for Adobe Experience Platform Mobile SDK (Maven Central has it only as Android AARs tied to
// its own runtime and servers): the members the location SDK's merged callback class uses.
package com.adobe.marketing.mobile.lifecycle;

public final class XDMLifecycleApplication {
    public boolean isLaunch;
    public boolean isInstall;
    public boolean isUpgrade;
    public String name;
    public String id;
    public String version;
    public XDMLanguage language;
}
