// Stands in for the Bazaarvoice Conversations API (its maker's servers, not reachable here): GET /data/reviews.json
// with Filter=ProductId:<id>, Limit and Offset answers that product's reviews, newest first, from a small seeded set;
// GET /data/products.json with Filter=Id:<id> answers the product with its review count and average rating.
package com.bazaarvoice.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class ReviewsServer extends Dispatcher {
    private final MockWebServer server = new MockWebServer();
    /** product id -> reviews (rating, title, text, nickname, submission time, recommended), newest first */
    private final Map<String, List<Object[]>> reviews = new LinkedHashMap<>();

    public ReviewsServer() {
        server.setDispatcher(this);
        List<Object[]> runner = new ArrayList<>();
        runner.add(new Object[]{5, "Light and fast", "Ran a half marathon in them the first week, no blisters.", "milesahead", "2026-11-20T09:15:00", true});
        runner.add(new Object[]{4, "Runs a little small", "Comfortable, but order half a size up.", "courtside", "2026-10-02T18:40:00", true});
        runner.add(new Object[]{2, null, "Sole wore out quickly.", "weekendjogger", "2026-08-11T07:05:00", false});
        reviews.put("55088031", runner);
    }

    /** Starts on a free port of 127.0.0.1 and returns the API root (ending in "/"). */
    public String start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return server.url("/").toString();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        // The live Conversations API also needs passkey and apiversion parameters, while this stub
        // reads neither, so a request without them is still answered.
        HttpUrl url = request.getRequestUrl();
        String filter = url.queryParameter("Filter");
        if ("GET".equals(request.getMethod()) && url.encodedPath().equals("/data/products.json") && filter != null
                && filter.startsWith("Id:")) {
            return statistics(filter.substring("Id:".length()));
        }
        if (!"GET".equals(request.getMethod()) || !url.encodedPath().equals("/data/reviews.json")
                || filter == null || !filter.startsWith("ProductId:")) {
            return new MockResponse().setResponseCode(400).setBody("{\"HasErrors\":true}");
        }
        List<Object[]> found = reviews.getOrDefault(filter.substring("ProductId:".length()), new ArrayList<>());
        // The live API allows a Limit of at most 100, while this stub takes any number that
        // parses.
        int limit = parse(url.queryParameter("Limit"), 10);
        int offset = parse(url.queryParameter("Offset"), 0);
        JSONArray results = new JSONArray();
        try {
            for (int i = offset; i < Math.min(found.size(), offset + limit); i++) {
                Object[] r = found.get(i);
                JSONObject review = new JSONObject().put("Rating", r[0]).put("ReviewText", r[2]).put("UserNickname", r[3])
                        .put("SubmissionTime", r[4]).put("IsRecommended", r[5]);
                if (r[1] != null) review.put("Title", r[1]);
                results.put(review);
            }
            String body = new JSONObject().put("Results", results).put("TotalResults", found.size())
                    .put("Limit", limit).put("Offset", offset).put("HasErrors", false).toString();
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
        } catch (org.json.JSONException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    private MockResponse statistics(String productId) {
        List<Object[]> found = reviews.getOrDefault(productId, new ArrayList<>());
        double sum = 0;
        for (Object[] r : found) sum += (Integer) r[0];
        try {
            // The live API includes ReviewStatistics only when the request asks for it with
            // Stats=Reviews, while this stub always includes it.
            JSONObject stats = new JSONObject().put("TotalReviewCount", found.size())
                    .put("AverageOverallRating", found.isEmpty() ? JSONObject.NULL : sum / found.size());
            JSONArray results = new JSONArray().put(new JSONObject().put("Id", productId).put("ReviewStatistics", stats));
            return new MockResponse().setHeader("Content-Type", "application/json")
                    .setBody(new JSONObject().put("Results", results).put("HasErrors", false).toString());
        } catch (org.json.JSONException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    private static int parse(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
