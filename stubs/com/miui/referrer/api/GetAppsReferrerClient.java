// Stand-in for Xiaomi's GetApps install-referrer library (com.miui.referrer:homereferrer, which no registry here
// serves), which the AppsFlyer SDK uses when it is present: there is no GetApps store here, so a connection reports
// the service unavailable and no referrer is had.
package com.miui.referrer.api;

import android.content.Context;

public class GetAppsReferrerClient {
    /** The response a connection reports when the store's referrer service can't be reached. */
    public static final int SERVICE_UNAVAILABLE = 1;

    public static final Companion Companion = new Companion();

    private GetAppsReferrerClient() {
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public void endConnection() {
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("GetApps referrer service not connected");
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        private Builder() {
        }

        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}
