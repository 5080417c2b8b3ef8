// Stand-in for the image host the product pages read image sets from (…/is/image/<folder>/<sku>?req=set,json):
// the real host is on the internet, which runs and tests must not reach. Answers in the host's JSONP-like
// wrapping, from a small in-memory catalogue of image sets.
package com.pelvarel.mobileapp.server;

import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class ImageHostDispatcher extends Dispatcher {
    private static final String PREFIX = "/is/image/";

    /** sku -> number of images in its set */
    private final Map<String, Integer> sets = new LinkedHashMap<>();

    public ImageHostDispatcher() {
        sets.put("55088004", 3);
        sets.put("D9032101", 1);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        String query = request.getRequestUrl().query();
        if (!path.startsWith(PREFIX) || !"req=set,json".equals(query)) {
            return new MockResponse().setResponseCode(404);
        }
        String folderAndSku = path.substring(PREFIX.length());
        String sku = folderAndSku.substring(folderAndSku.lastIndexOf('/') + 1);
        Integer count = sets.get(sku);
        String json;
        if (count == null) {
            json = "{\"status\":\"Error\",\"message\":\"Unable to find " + sku + "\"}";
        } else {
            StringBuilder items = new StringBuilder();
            for (int i = 1; i <= count; i++) {
                if (i > 1) items.append(',');
                String name = folderAndSku + "_a" + i;
                items.append("{\"i\":{\"n\":\"").append(name).append("\"},\"s\":{\"n\":\"").append(name)
                        .append("\"},\"dx\":\"2000\",\"dy\":\"2000\",\"iv\":\"").append(i).append("\"}");
            }
            // a set of one image has a single object as its item, a larger set an array
            String item = count == 1 ? items.toString() : "[" + items + "]";
            json = "{\"set\":{\"pv\":\"1.0\",\"type\":\"img_set\",\"n\":\"" + folderAndSku + "\",\"item\":" + item + "}}";
        }
        return new MockResponse()
                .setHeader("Content-Type", "text/javascript")
                .setBody("/*jsonp*/s7jsonResponse(" + json + ",\"\");");
    }
}
