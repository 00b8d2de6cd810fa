package com.tencent.karaoke.module.config.abtest;

import java.util.Map;

/** Whether the current user takes part in an A/B test: the test service has given them a role. */
public final class AbTestSwitch {
    private AbTestSwitch() {
    }

    public static boolean isInExperiment() {
        Map<Long, Integer> roles = AbTestHelper.getInstance().loadRoleMap();
        if (roles == null) {
            return false;
        }
        for (Integer role : roles.values()) {
            if (role != null && role != 0) {
                return true;
            }
        }
        return false;
    }
}
