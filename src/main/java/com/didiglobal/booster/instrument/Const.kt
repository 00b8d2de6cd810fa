package com.didiglobal.booster.instrument

/**
 * The thread optimisation switches that ThreadConfigLoader sets from the "ThreadPoolOptimize"
 * config: the plain one lets idle pool threads time out, the advanced one also hands work to the
 * shared pool. A pool whose name is on GlobalThreadBlackList's black list keeps its own threads,
 * and one on its alone list keeps a pool of its own.
 */
object Const {
    @JvmField
    var ENABLE_OPTIMIZE = false

    @JvmField
    var ENABLE_OPTIMIZE_ADVANCE = false

    @JvmStatic
    fun isEnableOptimize(name: String?): Boolean =
        ENABLE_OPTIMIZE && !GlobalThreadBlackList.isInBlackList(name)

    @JvmStatic
    fun isEnableOptimizeAdvance(name: String?): Boolean =
        ENABLE_OPTIMIZE_ADVANCE && !GlobalThreadBlackList.isInBlackList(name)

    /** Whether a pool of this name may keep a pool of its own whatever the switches say. */
    @JvmStatic
    fun isUseAloneThreadPool(name: String?): Boolean = GlobalThreadBlackList.isAloneThreadPoolList(name)
}
