/*
 * Parses a contact reply into an identity that is always marked anonymous, names the two
 * signal-type codes, and serves as a TransportScheduleCallback that discards results. INSTANCE and
 * SCHEDULE_CALLBACK_INSTANCE are two distinct objects of this class that hold no state, so they
 * behave the same.
 */
package com.raltetia.core.uimodel;

import androidx.annotation.Nullable;

import com.google.android.datatransport.TransportScheduleCallback;
import com.urbanairship.contacts.ContactIdentity;
import com.urbanairship.http.ResponseParser;
import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonMap;
import com.urbanairship.json.JsonValue;
import com.urbanairship.util.UAHttpStatusUtil;

import java.util.List;
import java.util.Map;

public final class SignalTypeUiModelNames implements TransportScheduleCallback, ResponseParser<ContactIdentity> {

    public static final SignalTypeUiModelNames INSTANCE = new SignalTypeUiModelNames();

    public static final SignalTypeUiModelNames SCHEDULE_CALLBACK_INSTANCE = new SignalTypeUiModelNames();

    @Override
    public ContactIdentity parseResponse(int status, @Nullable Map<String, List<String>> headers, @Nullable String responseBody) throws JsonException {
        // A status outside the success range yields null without parsing the body.
        if (!UAHttpStatusUtil.inSuccessRange(status)) {
            return null;
        }
        JsonMap response = JsonValue.parseString(responseBody).optMap();
        // contact_id is not checked, so whatever getString yields, including null, goes into the
        // identity.
        String contactId = response.opt("contact_id").getString();
        // The anonymous flag is fixed at true whatever the body says.
        return new ContactIdentity(contactId, true, null);
    }

    /**
     * Codes 1 and 2 have names, and any other code gives "null".
     */
    public static String stringValueOf(int value) {
        if (value == 1) {
            return "SignalResponse";
        }
        if (value == 2) {
            return "SignalGatedResponse";
        }
        return "null";
    }

    // Scheduling results are ignored.
    @Override
    public void onSchedule(Exception e) {}
}
