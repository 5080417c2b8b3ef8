// Stand-in for the location SDK's protocol bean of the same name (package com.qsl.faar.protocol), which
// ships only inside that SDK's binary and is served by no registry. Members: the ones this project calls.
package com.qsl.faar.protocol;

public class UserPushDetail {
    private String platform;
    private String token;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
