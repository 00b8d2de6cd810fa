package com.tencent.karaoke.module.config.abtest

/** Whether the current user takes part in an A/B test: the test service has given them a role. */
object AbTestSwitch {
    @JvmStatic
    fun isInExperiment(): Boolean {
        val roles = AbTestHelper.getInstance().loadRoleMap() ?: return false
        return roles.values.any { it != null && it != 0 }
    }
}
