// Stand-in for Adobe Experience Platform Mobile SDK (Maven Central has it only as Android AARs tied to
// its own runtime and servers): the members the location SDK's merged callback class uses.
package com.adobe.marketing.mobile.target;

import com.adobe.marketing.mobile.services.HttpConnection;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public class TargetResponseParser {
    public static JSONObject parseResponseToJson(HttpConnection connection) throws JSONException {
        InputStream in = connection.getInputStream();
        if (in == null) {
            return null;
        }
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? new JSONObject(scanner.next()) : null;
    }

    public static String getTntId(JSONObject response) {
        JSONObject id = response.optJSONObject("id");
        return id != null ? id.optString("tntId", null) : null;
    }
}
