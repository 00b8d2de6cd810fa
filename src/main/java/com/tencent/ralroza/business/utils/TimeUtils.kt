/*
 * Checks whether a millisecond timestamp falls on today, using the device's default time zone.
 */
package com.tencent.ralroza.business.utils

import com.tencent.base.util.DateUtils as DateUtil
import java.util.TimeZone

object TimeUtils {

    @JvmStatic
    fun isSameDay(time:Long):Boolean{
        return DateUtil.isSameDay(System.currentTimeMillis(), time, TimeZone.getDefault())
    }

}
