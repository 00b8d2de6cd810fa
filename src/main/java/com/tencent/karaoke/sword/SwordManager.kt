/*
 * Sets up the sword command engine and keeps its installed command sets in line with a JSON config
 * read from remote settings. fetchCmd parses that config and passes each entry to handleCmdConfig.
 * There an entry is either removed, or downloadCmd reuses a cached file whose MD5 matches or
 * starts a download that SwordJarDownloadListener completes. Each stage is reported through
 * reportCmdLoad with a numbered state.
 */
package com.tencent.karaoke.sword

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.ChannelConfig
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.karaoke.module.config.abtest.AbTestJsonHelper
import com.tencent.karaoke.util.FileUtil2 as CacheManager
import com.tencent.qqmusic.sword.SwordLog
import com.tencent.qqmusic.sword.cmd.CmdManager
import com.lordaren.base.util.ProcessUtil2
import app.report.KaraokeConfig
import app.download5.DownloadController
import app.task2.DownloadParams
import util.crypto.Md5Verifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import service.ServiceLocator2
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

object SwordManager {

    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Guards init, so a second call only logs and returns.
     */
    private val initialized = AtomicBoolean(false)

    // 记录上一次的CmdConfigStr， 如果相同，不做处理
    @Volatile
    private var lastCmdConfigStr: String? = null

    /**
     * The context, log bridge and SwordCmdCallback are all registered here, so later add and
     * remove results from the engine arrive as state 5 and 6 reports.
     */
    fun init(context: Context) {
        if (initialized.get()) {
            LogUtil.w(TAG, "init: already init")
            return
        }
        initialized.set(true)
        CmdManager.getInstance().apply {
            context.also { setContext(it) }
            setDebugger(true)
        }
        SwordLog.getInstance().setILog(SwordLogBridge())
        LogUtil.i(TAG, "init swordId = 51637022_5.64.1.708_1686102739640 sword version = ${CmdManager.getInstance().version}")
        CmdManager.getInstance().init("51637022_5.64.1.708_1686102739640")
        CmdManager.getInstance().setCallback(SwordCmdCallback())
    }

    fun fetchCmd() {
        // 是否需要在非主进程也拉取底层指令集 开关
        val fixSubProcess = KaraokeConfigManager.getInstance().getBoolean("Sword", "FixSubProcess", false)
        if (!ProcessUtil2.isMainProcess() && !fixSubProcess) {
            LogUtil.i(TAG, "fetchCmd not main process， ignore.")
            return
        }

        if (ChannelConfig.getInstance().isInternalBuild) {
            LogUtil.i(TAG, "openDebugSwordCmd")
            CmdManager.getInstance().openDebugSwordCmd(true)
        }

        // The key carries the global version, e.g. a globalVersion of 5 reads Sword/CmdConfig_5,
        // so each app version can get its own command list.
        val key = "CmdConfig_" + KaraokeConfig.getInstance().globalVersion
        val cmdConfigStr = KaraokeConfigManager.getInstance().getStringOrDefault("Sword", key, "")
        // lastCmdConfigStr starts null, so the first call always proceeds, even with an empty
        // config.
        if (cmdConfigStr == lastCmdConfigStr) {
            LogUtil.i(TAG, "fetchCmd cmdConfigStr is same")
            return
        }
        LogUtil.i(TAG, "fetchCmd  key = $key cmdConfigStr = $cmdConfigStr")
        // Stored before parsing, so a config that fails to parse is not retried until its text
        // changes.
        lastCmdConfigStr = cmdConfigStr
        try {
            if (cmdConfigStr.isNotEmpty()) {
                val cmdConfig = AbTestJsonHelper.getInstance().gson.fromJson(cmdConfigStr, CmdConfig::class.java)
                if (!cmdConfig.disable) {
                    handleCmdConfig(cmdConfig)
                } else {
                    // A disabled config removes only the versions it lists, not all installed
                    // ones; a null list only logs.
                    val cmdList = cmdConfig.cmdList
                    cmdList?.forEach { cmdInfo ->
                        LogUtil.w(TAG, "clear cmd = $cmdInfo")
                        CmdManager.getInstance().removeCmdFile(cmdInfo.cmdVersion)
                    } ?: LogUtil.w(TAG, "cmdConfig.cmdList is null")
                }
            } else {
                // An empty string means no config is delivered, and every installed version is
                // cleared.
                removeInstalledCmds()
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "fetchCmd error", e)
            // Any parse or handling exception is reported as state 1 with code -1.
            reportCmdLoad(state = 1, errorCode = -1, msg = e.message ?: "")
        }
    }

    /**
     * Enabled entries are downloaded or installed, and disabled ones are removed by version. A
     * config without a list is treated like an empty one.
     */
    private fun handleCmdConfig(cmdConfig: CmdConfig) {
        cmdConfig.cmdList?.forEach { cmdInfo ->
            if (!cmdInfo.disable) {
                downloadCmd(cmdInfo)
            } else {
                CmdManager.getInstance().removeCmdFile(cmdInfo.cmdVersion)
            }
        } ?: run {
            LogUtil.w(TAG, "cmdConfig.cmdList is null")
            removeInstalledCmds()
        }
    }

    private fun downloadCmd(cmdInfo: CmdInfo) {
        // The local name is the URL's last path segment, e.g. .../a/cmd.jar becomes
        // CmdCacheDir/cmd.jar; a URL with no slash gives lastIndexOf -1, so the whole URL is used.
        val cmdUrl = cmdInfo.cmdUrl.substring(cmdInfo.cmdUrl.lastIndexOf("/") + 1)
        val cmdDir = File(CacheManager.getRootDir(), "CmdCacheDir").absolutePath
        val cmdFilePath = "$cmdDir/$cmdUrl"

        // File checks and the download start run on the IO scope, so fetchCmd returns before any
        // file work.
        scope.launch {
            reportCmdLoad(state = 7, msg = "", version = cmdInfo.cmdVersion)
            val cmdFile = File(cmdFilePath)
            // A cached file with a matching MD5 is added only if its version is not already
            // installed; state 2 marks that install from cache.
            if (cmdFile.exists() && Md5Verifier.verifyMd5(cmdFile, cmdInfo.md5)) {
                LogUtil.i(TAG, "downloadSwordJar cmdFile is exist, cmdInfo = $cmdInfo")
                // cmdFile 文件存在， 且md5校验通过 检查是否已安装
                if (!isInstalled(cmdInfo)) {
                    // 没有安装，就安装一把
                    reportCmdLoad(state = 2, msg = "", version = cmdInfo.cmdVersion)
                    CmdManager.getInstance().addCmdFile(cmdFilePath, cmdInfo.cmdVersion)
                }
                return@launch
            }
            if (!File(cmdDir).exists()) {
                LogUtil.i(TAG, "downloadSwordJar cmdDir is not exist, cmdInfo = $cmdInfo")
                File(cmdDir).mkdirs()
            }
            LogUtil.w(TAG, "downloadSwordJars cmd = $cmdInfo, filePath = $cmdFilePath")
            val downloadParams = DownloadParams(cmdFilePath, cmdInfo.cmdUrl)
            // Completion goes to SwordJarDownloadListener, which checks the MD5 again before
            // installing.
            ServiceLocator2.get(DownloadController::class).resume(downloadParams, SwordJarDownloadListener(cmdInfo, cmdFilePath))
        }
    }

    /*package*/ fun isInstalled(cmdInfo: CmdInfo): Boolean {
        var has = false
        CmdManager.getInstance().allInstalledCmdVersion?.toList()?.forEach { version ->
            if (version == cmdInfo.cmdVersion) {
                LogUtil.i(TAG, "${cmdInfo.cmdVersion} has been installed")
                has = true
            }
        }
        return has
    }

    private fun removeInstalledCmds() {
        // 原来下发过指令集，现在不下发，需要把当前已设置的指令集清空
        val allInstalledCmdVersion = CmdManager.getInstance().allInstalledCmdVersion
        if (!allInstalledCmdVersion.isNullOrEmpty()) {
            // The loop runs over a copy rather than the list CmdManager returned, while versions
            // are being removed.
            val newList = ArrayList<String>(allInstalledCmdVersion)
            for (version in newList) {
                CmdManager.getInstance().removeCmdFile(version)
            }
        }
    }

    /**
     * report SWORD_CMD_LOAD
     * @param state 1: 拉取指令集配置失败 2: 安装已存在的指令集文件
     * 3: sword 官方 jar包下载成功 4:sword 官方 jar包下载失败 5：sword 添加指令集
     * 6: sword 删除指令集 7: 开始处理指令集下载
     * @param errorCode 错误码
     * @param msg 错误信息
     */
    /*package*/ fun reportCmdLoad(state: Int, errorCode: Int = 0, msg: String? = null, version: String? = null) {
        // Only state, error code, msg and version are filled; the other string slots stay null.
        CommonTechReport.SWORD_CMD_LOAD.reportWithStrings(state, errorCode, null,
                null, null, null, null, null, null, msg, version)
    }

}

/**
 * Log tag shared by the sword classes.
 */
internal const val TAG = "SwordManager"
