package jsbridge;

import org.json.JSONObject;

/**
 * Answers a page's bridge call: a result code, a message and the data handed back to the page's
 * callback.
 */
public interface AudienceVideoController {
    void onResult(int code, String message, JSONObject data);

    /** The same answer under the name that the script-calling side uses. */
    default void callJsMethod(int code, String message, JSONObject data) {
        onResult(code, message, data);
    }
}
