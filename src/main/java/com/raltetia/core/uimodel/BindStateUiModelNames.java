/*
 * Parses a contact reply into a ContactIdentity and also names bind-state codes. parseResponse
 * returns null for a status outside the success range. Otherwise it reads contact_id and
 * is_anonymous from the JSON body. INSTANCE is the shared parser.
 */
package com.raltetia.core.uimodel;

import androidx.annotation.Nullable;

import com.urbanairship.contacts.ContactIdentity;
import com.urbanairship.http.ResponseParser;
import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonMap;
import com.urbanairship.json.JsonValue;
import com.urbanairship.util.Checks;
import com.urbanairship.util.UAHttpStatusUtil;

import java.util.List;
import java.util.Map;

public final class BindStateUiModelNames implements ResponseParser<ContactIdentity> {

    public static final BindStateUiModelNames INSTANCE = new BindStateUiModelNames();

    @Override
    public ContactIdentity parseResponse(int status, @Nullable Map<String, List<String>> headers, @Nullable String responseBody) throws JsonException {
        // A non-success status gives null without reading the body, so callers must handle a null
        // identity.
        if (!UAHttpStatusUtil.inSuccessRange(status)) {
            return null;
        }
        JsonMap response = JsonValue.parseString(responseBody).optMap();
        String contactId = response.opt("contact_id").getString();
        // A reply with no string contact_id fails here instead of producing an identity with a
        // null ID.
        Checks.checkNotNull(contactId, "Missing contact ID");
        // is_anonymous defaults to false when it is absent or not a boolean, so
        // {"contact_id":"c1"} yields a non-anonymous identity.
        boolean isAnonymous = JsonValue.parseString(responseBody).optMap().opt("is_anonymous").getBoolean(false);

        return new ContactIdentity(contactId, isAnonymous, null);
    }

    /**
     * Strict lookup: any value other than 1 throws instead of returning a name.
     */
    public static String getValue(int value) {
        if (value != 1) {
            throw null;
        }
        return "OFFER_POSITION";
    }

    /**
     * Lenient twin of getValue: 2 gives the text "null" rather than throwing.
     */
    public static String stringValueOf(int value) {
        if (value == 1) {
            return "OFFER_POSITION";
        }
        return "null";
    }
}
