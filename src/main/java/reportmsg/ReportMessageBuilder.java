package reportmsg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the "msg" of a report page's address for a reported chat: who reports and the time of
 * the reported message, as a JSON object.
 */
public final class ReportMessageBuilder {
    private ReportMessageBuilder() {
    }

    public static String build(long reporterUid, long timestamp) throws JSONException {
        JSONObject msg = new JSONObject();
        msg.put("uid", reporterUid);
        msg.put("timestamp", timestamp);
        return msg.toString();
    }
}
