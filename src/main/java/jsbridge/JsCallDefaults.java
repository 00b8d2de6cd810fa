/*
 * Fills in defaulted arguments for AudienceVideoController.callJsMethod from a bit mask, then
 * forwards the call to the controller.
 */
package jsbridge;

import org.json.JSONObject;

public final class JsCallDefaults {

    // Fills in the default arguments of callJsMethod selected by the bits of defaultMask
    public static void callJsMethod(AudienceVideoController audienceVideoController, int id, String text, JSONObject params, int defaultMask, Object superCall) {
        // A non-null superCall is rejected before any argument is changed.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callJsMethod");
        }
        // No bit is checked for id, so it always passes through. For example, mask 6 sets both
        // bits and the controller receives (id, null, null).
        if ((defaultMask & 2) != 0) {
            text = null;
        }
        if ((defaultMask & 4) != 0) {
            params = null;
        }
        audienceVideoController.callJsMethod(id, text, params);
    }
}
