// Stand-in for Adobe Experience Platform Mobile SDK (Maven Central has it only as Android AARs tied to
// its own runtime and servers): the members the location SDK's merged callback class uses.
package com.adobe.marketing.mobile.lifecycle;

public final class XDMLanguage {
    public final String language;

    /** A BCP 47 tag; an empty or malformed one is refused. */
    public XDMLanguage(String language) {
        if (language == null || !language.matches("[A-Za-z]{1,8}(-[A-Za-z0-9]{1,8})*")) {
            throw new IllegalArgumentException("Language tag failed validation");
        }
        this.language = language;
    }
}
