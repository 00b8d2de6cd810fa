package jscallback;

import java.util.Map;

import app.callback8.ResultCallback;

/**
 * The default members of ResultCallback, for implementers that hand a call on to the default.
 */
public class ResultCallbackDefaults {

    /**
     * The default onData: callers that want only success or failure take no data.
     */
    public static void onData(ResultCallback callback, int requestID, Map<String, Object> data) {
    }
}
