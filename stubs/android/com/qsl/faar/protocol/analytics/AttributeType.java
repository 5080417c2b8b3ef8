// Stand-in for the location SDK's protocol bean of the same name (package com.qsl.faar.protocol), which
// ships only inside that SDK's binary and is served by no registry. Members: the ones this project calls.
package com.qsl.faar.protocol.analytics;

public class AttributeType {
    public enum CONTENT { CONTENT_ID, TRIGGER_ID, TRIGGER_TYPE, PLACE_EVENT_TYPE }

    public enum USER_CONTEXT { IDENTIFIER, USER_ANALYTICS_ID }

    public enum V2_EVENTS { VISIT_ID }
}
