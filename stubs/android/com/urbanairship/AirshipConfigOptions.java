// Stand-in for the Airship push SDK (an AAR that needs Google/Firebase messaging and the push servers, not usable here).
package com.urbanairship;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class AirshipConfigOptions {
    public final boolean inProduction;
    public final List<String> urlAllowListScopeOpenUrl;

    private AirshipConfigOptions(Builder builder) {
        this.inProduction = builder.inProduction;
        this.urlAllowListScopeOpenUrl = new ArrayList<>(builder.urlAllowListScopeOpenUrl);
    }

    public static class Builder {
        private boolean inProduction;
        private final List<String> urlAllowListScopeOpenUrl = new ArrayList<>();

        /** The app's airshipconfig.properties is not part of the project: nothing to read. */
        public Builder applyProperties(Context context) {
            return this;
        }

        public Builder setInProduction(boolean inProduction) {
            this.inProduction = inProduction;
            return this;
        }

        public List<String> getUrlAllowListScopeOpenUrl() {
            return urlAllowListScopeOpenUrl;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
