/*
 * Receives the sword CmdManager's notifications about command sets. Add and remove results go to
 * SwordManager.reportCmdLoad as states 5 and 6, together with the engine's error code. Restore and
 * upgrade are only logged.
 */
package com.tencent.karaoke.sword

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.cmd.CmdManager

class SwordCmdCallback : CmdManager.Callback {
    override fun notifyAddCmd(version: String?, errorCode: Int) {
        SwordManager.reportCmdLoad(state = 5, version = version, errorCode = errorCode, msg = "")
        LogUtil.w(TAG, "notifyAddCmd version = $version, errorCode = $errorCode")
    }

    override fun notifyRemoveCmd(version: String?, errorCode: Int) {
        SwordManager.reportCmdLoad(state = 6, version = version, errorCode = errorCode, msg = "")
        LogUtil.w(TAG, "notifyRemoveCmd version = $version, errorCode = $errorCode")
    }

    override fun notifyRestore(list: MutableList<String>?) {
        LogUtil.i(TAG, "notifyRestore cmdList size = ${list?.size ?: 0}")
    }

    override fun notifyUpgrade() {
        LogUtil.i(TAG, "notifyUpgrade")
    }
}
