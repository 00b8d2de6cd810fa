/*
 * A plain data holder for three integer chorus settings, each zero until set, with a toString for
 * logging.
 */
package com.ralroza.party.chorus.controller.config

import androidx.annotation.Keep

@Keep
class ChorusPaneConfig {
    var duetPlanType = 0
    var audioCache = 0
    var advanceUnit = 0
    override fun toString(): String {
        return "ChorusPaneConfig(duetPlanType=$duetPlanType, audioCache=$audioCache" + " advanceUnit=$advanceUnit)"
    }
}
