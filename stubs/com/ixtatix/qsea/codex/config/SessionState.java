// Stand-in for the anti-fraud SDK's session: an id made once a process, the user info and the
// report key that init hands it.
package com.ixtatix.qsea.codex.config;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class SessionState {
    private static final SessionState INSTANCE = new SessionState();

    public final String sessionInfo = UUID.randomUUID().toString();
    public Map<String, String> userInfo = new HashMap<>();
    public String reportKey;

    private SessionState() {
    }

    public static SessionState getInstance() {
        return INSTANCE;
    }
}
