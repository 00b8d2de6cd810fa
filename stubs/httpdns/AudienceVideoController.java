// Stands in for the client of the HTTP DNS service (a server that can't be had): there is no server to ask, so resolveHost answers no address and callers keep what the local DNS gave.
package httpdns;

import android.content.Context;

public class AudienceVideoController {

    private static final AudienceVideoController INSTANCE = new AudienceVideoController();

    private String userId;

    public static AudienceVideoController getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, Object listener, boolean debug, int timeoutMs) {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** Addresses of the host, ';'-separated; empty, as there is no HTTP DNS server. */
    public String resolveHost(String hostname) {
        return "";
    }
}
