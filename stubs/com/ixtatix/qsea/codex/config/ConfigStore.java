// Stand-in for the anti-fraud SDK's config store: the tick it answers when its engine can't run
// carries the error code with the session and user info.
package com.ixtatix.qsea.codex.config;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public final class ConfigStore {
    public static final ConfigStore instance = new ConfigStore();

    private ConfigStore() {
    }

    public String buildErrorTick(String sessionInfo, Map<String, String> userInfo, String rc) {
        JSONObject tick = new JSONObject();
        try {
            tick.put("rc", rc);
            tick.put("session", sessionInfo);
            if (userInfo != null) {
                tick.put("user", new JSONObject(userInfo));
            }
        } catch (JSONException ignored) {
        }
        return tick.toString();
    }
}
