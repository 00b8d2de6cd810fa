package immessage;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Drops a room's system messages that arrive twice: a message counts as seen by its type, subtype
 * and id among the last {@link #MAX_KEPT} messages. Messages without an id are never duplicates.
 */
public class DuplicateMessageFilter {
    private static final int MAX_KEPT = 200;

    private final Map<String, Boolean> seen = new LinkedHashMap<String, Boolean>(MAX_KEPT, 0.75f, false) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Boolean> eldest) {
            return size() > MAX_KEPT;
        }
    };

    public synchronized boolean isDuplicate(int msgType, int msgSubType, String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return false;
        }
        String key = msgType + "_" + msgSubType + "_" + msgId;
        if (seen.containsKey(key)) {
            return true;
        }
        seen.put(key, Boolean.TRUE);
        return false;
    }
}
