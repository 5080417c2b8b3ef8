// Stand-in for the Airship push SDK (an AAR that needs Google/Firebase messaging and the push servers, not usable here).
package com.urbanairship.actions;

public class ActionArguments {
    private final ActionValue value;

    public ActionArguments(ActionValue value) {
        this.value = value;
    }

    public ActionValue getValue() {
        return value;
    }
}
