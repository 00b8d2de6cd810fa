/*
 * Collects the string values used in statistics reports (module, sub-module, operation, field key
 * and page), each group kept in the companion of its own annotation class so a function, parameter
 * or type can be tagged with the group it draws from. The annotations have SOURCE retention, so
 * they are dropped at compile time and nothing checks at runtime that a passed string belongs to
 * the tagged group. Only the constants themselves remain in use.
 */
package com.lordaren.rif.framework.core.define

object FwkStatsConsts {

    /**
     * 用于标记特定的模块，例如在上报时，当作上报模块字段
     */
    @Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class MainModule {
        companion object {
            const val TECH_INIT = "init"
            const val TECH_ENTER_ROOM = "enter_room"
            const val TECH_EXIT_ROOM = "exit_room"
            const val TECH_ANIM = "tech_anim"
            const val TECH_GIFT = "tech_gift"
            const val TECH_FLUENCY = "fluency"
        }
    }

    /**
     * 用于标记特定的子模块
     */
    @Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class SubModule {
        companion object {
            const val FIRST_FRAME = "first_frame" // 首次拉流耗时
            const val CDN = "cdn" // 播放cdn sdk的相关打点操作
            const val RTC = "rtc"
        }
    }

    /**
     * 用于标记特定的操作
     */
    @Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Operation {
        companion object {
            const val CLICK = "click"
            const val EXPOSURE = "exposure"
            // 耗时类
            const val TECH_TRIGGER = "tech_write_trigger"
            const val TECH_SUCCESSFUL = "tech_write_successful"
            const val TECH_FAILED = "tech_write_failed"
            const val TECH_COST = "tech_write_cost"
        }
    }

    /**
     * 用于上训的字段key
     */
    @Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class FieldKey {
        companion object {
            //固定标签预留字段
            const val INT1 = "int1"
            const val INT2 = "int2"
            const val INT3 = "int3"
            const val INT4 = "int4"
            const val INT5 = "int5"
            const val INT6 = "int6"
            const val INT7 = "int7"
            const val INT8 = "int8"
            const val INT9 = "int9"
            const val INT10 = "int10"

            const val STR1 = "str1"
            const val STR2 = "str2"
            const val STR3 = "str3"
            const val STR4 = "str4"
            const val STR5 = "str5"
            const val STR6 = "str6"
            const val STR7 = "str7"
            const val STR8 = "str8"
            const val STR9 = "str9"
            const val STR10 = "str10"

            const val GOOD_ID = "good_id" // 主播操作api id | 送礼api id

            /**
             * The constant name and its value differ: act_times is the string that is sent.
             */
            const val ACT_TS = "act_times" // 操作次数

            /**
             * The sent key is the literal touin, not target_uid, so search reported data by that
             * value.
             */
            const val TARGET_UID = "touin"
        }
    }

    /**
     * 用于上训的page
     */
    @Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Page {
        companion object {
            /**
             * These values are page names used in reports, distinct from the class names of the
             * screens.
             */
            const val LIVE = "main_interface_of_live"
            const val CREATE = "start_page"
            const val FINISH = "live_end_page"
            const val HUB = "hub_main_interface"
            const val TECH_SDK = "sdk"
            const val TECH_ROOM = "live_room"
            const val ALL = "all_page"
        }
    }
}
