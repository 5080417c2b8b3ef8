/*
 * Copies fields from a string map of message extras onto an InternalCommunication, in two passes.
 * applyFieldsFromMap sets title, description, identifier and metadata straight from plain keys.
 * applyJsonAttributes parses the JSON held under "COMM" and overlays attributes, expiry, title,
 * description, content URL and the webview flag. Each JSON read falls back to the value already on
 * the response, so when the plain pass runs first, its values survive for any key the JSON omits.
 */
package com.ralrelix.sdk.notification;

import com.ralrelix.android.Communication;
import com.ralrelix.internal.communication.InternalCommunication;
import com.ralrelix.internal.places.InternalAttribute;
import com.ralrelix.sdk.device.PropertySetter;
import com.ralrelix.sdk.logging.LoggerWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CommunicationParser {
	
	public static final LoggerWrapper LOG = new LoggerWrapper(CommunicationParser.class.getName());

	static {
		// Runs once when the class loads, before either static method can be used; the constructed
		// object is not kept.
		new PropertySetter(Communication.class);
	}
	
	/**
	 * A key absent from the map passes null to the matching setter.
	 */
	public static void applyFieldsFromMap(Map<String, String> extras, InternalCommunication response) {
		response.setTitle((String) extras.get("TL"));
		response.setDescription((String) extras.get("DESC"));
		response.setIdentifier((String) extras.get("CID"));
		response.setMetaData((String) extras.get("XD"));
	}

	public static void applyJsonAttributes(Map<String, String> extras, InternalCommunication response) {
		String attributes = (String) extras.get("COMM");
		if(attributes != null) {
			try {
				// A malformed string throws here before any field on the response is touched.
				JSONObject jsonAttrs = new JSONObject(attributes);
				JSONObject jdomAttrs = jsonAttrs.optJSONObject("ATTRS");
				if(jdomAttrs != null) {
					ArrayList<InternalAttribute> attributesToSet = new ArrayList<InternalAttribute>();
					// Only string values become attributes, so {"a":"x","b":2} yields the single
					// attribute a=x.
					for(Iterator<String> itt = jdomAttrs.keys(); itt.hasNext();) {
						String key = (String) itt.next();
						if(key != null) {
							Object jvalue = jdomAttrs.opt(key);
							if(jvalue instanceof String) {
								InternalAttribute attribute = new InternalAttribute();
								attribute.setKey(key);
								attribute.setValue((String) jvalue);
								attributesToSet.add(attribute);
							}
						}
					}
					// The list replaces the response's attributes whenever ATTRS is present, even
					// when it ends up empty.
					response.setAttributes(attributesToSet);
				}
				response.setExpiryTimeInMillis(jsonAttrs.optLong("ED", response.getExpiryTimeInMillis()));
				response.setTitle(jsonAttrs.optString("TL", response.getTitle()));
				response.setDescription(jsonAttrs.optString("DESC", response.getDescription()));
				response.setContentUrl(jsonAttrs.optString("URL", response.getContentUrl()));
				
				// With no fallback, a missing RW reads as an empty string, so the flag becomes
				// true only for exactly "T" and is otherwise forced to false.
				String showSetting = jsonAttrs.optString("RW");
				response.setRenderWebview("T".equals(showSetting));

			} catch (JSONException e) {
				// an unparsable payload is ignored
			}
		}
	}
}
