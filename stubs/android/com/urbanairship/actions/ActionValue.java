// Stand-in for the Airship push SDK (an AAR that needs Google/Firebase messaging and the push servers, not usable here).
package com.urbanairship.actions;

import com.urbanairship.json.JsonValue;

public class ActionValue {
    private final JsonValue jsonValue;

    public ActionValue(JsonValue jsonValue) {
        this.jsonValue = jsonValue;
    }

    public JsonValue toJsonValue() {
        return jsonValue;
    }
}
