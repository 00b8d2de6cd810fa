/*
 * Holds the constant tag that the holders pass to RTCLog as the function tag.
 */
package com.lordaren.rtc.consts

object RTC {

    /********************************************** 输入常量  *******************************************/

    /**
     * 日志函数标识
     */
    const val FUNC_TAG = "KIT"

}
