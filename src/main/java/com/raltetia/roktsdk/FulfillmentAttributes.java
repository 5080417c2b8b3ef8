/*
 * Callback contract whose sendAttributes receives a map of string attributes.
 */
package com.raltetia.roktsdk;

import java.util.Map;

public interface FulfillmentAttributes {

    void sendAttributes(Map<String, String> attributes);
}
