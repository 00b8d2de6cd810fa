/*
 * Common surface of the crash SDK backends; CrashReportApiManager picks one when first used and
 * returns it from getApi.
 */
package com.tencent.ralroza.crashreport

import android.content.Context

interface CrashReportSdkApi {

    /*
    * 设置业务相关的用户id。
    * */
    fun setUserId(userId: String?)

    /*
     * 设置应用版本号。
     */
    fun setAppVersion(appVersion: String)

    fun initWithVersion(context: Context, userId: String?)

    val crashExtraMessage2: String

    fun init(context: Context)

    fun handleCrash(thread: Thread?, throwable: Throwable?, userData: String?, extraData: ByteArray?): Boolean
}
