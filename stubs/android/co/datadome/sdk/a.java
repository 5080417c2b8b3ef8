// Stand-in for a class of the DataDome bot-protection SDK (an Android AAR not on Maven Central). R8 merged
// the Adobe Event.Builder into this obfuscated class; only those builder members are here.
package co.datadome.sdk;

import com.adobe.marketing.mobile.Event;

import java.util.Map;

public class a {
    final Event.Builder builder;
    Event parent;

    public a(String name, String type, String source, Map<String, Object> data) {
        builder = new Event.Builder(name, type, source).setEventData(data);
    }

    public a setEventData(Map<String, ?> data) {
        builder.setEventData(data);
        return this;
    }

    public a chainToParentEvent(Event parent) {
        this.parent = parent;
        return this;
    }

    public Event build() {
        return builder.build();
    }
}
