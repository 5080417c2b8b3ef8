// Stand-in for the location SDK's protocol bean of the same name (package com.qsl.faar.protocol), which
// ships only inside that SDK's binary and is served by no registry. Members: the ones this project calls.
package com.qsl.faar.protocol;

public class User {
    private String userName;

    public String getUserName() {
        return userName;
    }
}
