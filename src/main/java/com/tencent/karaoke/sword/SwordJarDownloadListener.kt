/*
 * Handles the outcome of downloading one command file described by a CmdInfo to a fixed local
 * path. A failed download is reported as state 4. A successful one is checked on the IO dispatcher
 * by verifying the file's MD5. Only a matching file is reported as state 3 and handed to
 * CmdManager for installation under the entry's version.
 */
package com.tencent.karaoke.sword

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.cmd.CmdManager
import com.tencent.wesing.libapi.download.DownloadResultInfo
import app.download6.DownloadListenerBase
import util.crypto.Md5Verifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class SwordJarDownloadListener(private val cmdInfo: CmdInfo, private val cmdFilePath: String) : DownloadListenerBase() {
    override fun onDownloadCanceled(url: String?, info: DownloadResultInfo?) {
        LogUtil.w(TAG, "onDownloadCanceled url = $url")
    }

    override fun onDownloadFailed(url: String?, info: DownloadResultInfo?) {
        LogUtil.e(TAG, "onDownloadFailed url = $url")
        // A missing result info gives error code 0 and a null message.
        SwordManager.reportCmdLoad(state = 4, version = cmdInfo.cmdVersion, errorCode = info?.errCode ?: 0, msg = info?.errMsg)
    }

    override fun onDownloadProgress(url: String?, bytes: Long, progress: Float) {
        // doNothing
    }

    override fun onDownloadSucceed(url: String?, info: DownloadResultInfo?) {
        LogUtil.i(TAG, "onDownloadSucceed url = $url")
        CoroutineScope(Dispatchers.IO).launch {
            val cmdFile = File(cmdFilePath)
            // A missing or mismatching file is deleted and reported as state 4 with error code -1,
            // so it never reaches addCmdFile.
            if (!cmdFile.exists() || !Md5Verifier.verifyMd5(cmdFile, cmdInfo.md5)) {
                LogUtil.e(TAG, "onDownloadSucceed md5 mismatch, cmdInfo = $cmdInfo")
                cmdFile.delete()
                SwordManager.reportCmdLoad(state = 4, version = cmdInfo.cmdVersion, errorCode = -1, msg = "md5 mismatch")
                return@launch
            }
            SwordManager.reportCmdLoad(state = 3, version = cmdInfo.cmdVersion, msg = "")
            CmdManager.getInstance().addCmdFile(cmdFilePath, cmdInfo.cmdVersion)
        }
    }

}
