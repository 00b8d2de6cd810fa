/*
 * Constants shared by name: the component name and version packed into one RAFTComConfig, five
 * short tag strings and three key suffixes.
 */
package com.tencent.rmonitor.base.constants

import com.tencent.raft.measure.config.RAFTComConfig

class RAFTMeasureInfo {

    companion object {

        /**
         * RAFTMeasure info
         */
        private const val COM_NAME: String = "RMonitor-Android"
        private const val COM_VERSION: String = "4.1.33.2"

        /**
         * Built once when the companion object loads; the private name and version are reachable
         * from outside only through this object.
         */
        val RAFT_COM_INFO = RAFTComConfig(COM_NAME, COM_VERSION)

        const val CONFIG = "config"
        const val COLD = "cold"
        const val LOOPER = "looper"
        const val REPORT = "report"
        const val PLUGIN = "plugin"

        const val KEY_CODE_SUFFIX = "_init_code"
        const val KEY_STATUS_SUFFIX = "_init_suc"
        const val KEY_COST_SUFFIX = "_init_cost"
    }
}
