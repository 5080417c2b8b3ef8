// Stand-in for the Bazaarvoice reviews SDK (an AAR that talks to the reviews service, not usable here).
// Reviews and review statistics are read from the Conversations API root that rootUrl names (the start and the tests point it at the
// reviews stand-in on 127.0.0.1); without one, every call answers with an empty response.
package com.bazaarvoice.bvandroidsdk;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BVConversationsClient {
    /** Root of the Conversations API ("http://127.0.0.1:port/"); null answers empty. */
    public static volatile String rootUrl;

    private final OkHttpClient http = new OkHttpClient();

    private BVConversationsClient() {
    }

    public LoadCallDisplay<ProductDisplayPageResponse> prepareCall(ProductDisplayPageRequest request) {
        return new LoadCallDisplay<>(() -> {
            ProductDisplayPageResponse response = new ProductDisplayPageResponse();
            String root = rootUrl;
            // With rootUrl unset, this stub makes no request and answers with an empty response,
            // whereas the SDK calls the Conversations API.
            if (root == null) return response;
            // Unlike the SDK's calls, this query carries no passkey or API version, only the
            // product filter and the statistics type.
            HttpUrl url = HttpUrl.get(root).newBuilder("data/products.json")
                    .addQueryParameter("Filter", "Id:" + request.productId)
                    .addQueryParameter("Stats", "Reviews")
                    .build();
            JSONArray results = get(url).optJSONArray("Results");
            for (int i = 0; results != null && i < results.length(); i++) {
                JSONObject stats = results.getJSONObject(i).optJSONObject("ReviewStatistics");
                response.getResults().add(new Product(stats == null ? null : new ReviewStatistics(stats.getInt("TotalReviewCount"),
                        stats.isNull("AverageOverallRating") ? null : (float) stats.getDouble("AverageOverallRating"))));
            }
            return response;
        });
    }

    private JSONObject get(HttpUrl url) throws Exception {
        try (Response answer = http.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!answer.isSuccessful()) throw new ConversationsException("Reviews service answered " + answer.code());
            return new JSONObject(answer.body().string());
        }
    }

    public LoadCallDisplay<ReviewResponse> prepareCall(ReviewsRequest request) {
        return new LoadCallDisplay<>(() -> {
            ReviewResponse response = new ReviewResponse();
            String root = rootUrl;
            if (root == null) return response;
            HttpUrl url = HttpUrl.get(root).newBuilder("data/reviews.json")
                    .addQueryParameter("Filter", "ProductId:" + request.productId)
                    .addQueryParameter("Limit", String.valueOf(request.limit))
                    .addQueryParameter("Offset", String.valueOf(request.offset))
                    .build();
            JSONArray results = get(url).optJSONArray("Results");
            SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            for (int i = 0; results != null && i < results.length(); i++) {
                JSONObject r = results.getJSONObject(i);
                response.getResults().add(new Review(r.has("Rating") ? r.getInt("Rating") : null, r.optString("Title", null),
                        r.optString("ReviewText", null), r.optString("UserNickname", null),
                        r.has("SubmissionTime") ? time.parse(r.getString("SubmissionTime")) : null,
                        r.has("IsRecommended") ? r.getBoolean("IsRecommended") : null));
            }
            return response;
        });
    }

    public static class Builder {
        public Builder(Application application) {
        }

        public BVConversationsClient build() {
            return new BVConversationsClient();
        }
    }
}
