/*
 * Defines the downgrade levels, from invalid through serious and medium to normal, each carrying
 * the lowercase label used when it is reported.
 */
package com.tencent.wesing.performancelineservice_interface

class DowngradeConst {

    enum class Level constructor(private val strForReport: String) {
        Downgrade_Level_Invalid("invalid"),
        Downgrade_Level_Serious("serious"),
        Downgrade_Level_Medium("medium"),
        Downgrade_Level_Normal("normal");

        /** The label reported for this constant. */
        fun getStrForReport(): String = strForReport
    }
}
