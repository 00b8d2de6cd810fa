/*
 * Routes the sword library's error and info log calls, with or without a throwable, unchanged to
 * the app's LogUtil; SwordManager.init registers it.
 */
package com.tencent.karaoke.sword

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.ISwordLog

class SwordLogBridge : ISwordLog {

    override fun logE(tag: String?, msg: String?) {
        LogUtil.e(tag, msg)
    }

    override fun logE(tag: String?, msg: String?, tr: Throwable?) {
        LogUtil.e(tag, msg, tr)
    }

    override fun logI(tag: String?, msg: String?) {
        LogUtil.i(tag, msg)
    }
}
