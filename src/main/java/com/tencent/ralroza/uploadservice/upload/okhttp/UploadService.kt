/*
 * Builds the upload client's global SDK settings and picks one of two upload configurations before
 * creating the upload manager that runs tasks. initConfig is the entry point: it fills SdkConfig
 * from account, device and remote-config values, then picks a configuration from the debug
 * upload-server setting. It then builds a new UploadManager2 from that configuration. The task
 * methods only forward to that manager, so they do nothing until initConfig has run. Both
 * configurations read timeout and duration rates from remote config, and differ in where their
 * servers and ports come from.
 */
package com.tencent.ralroza.uploadservice.upload.okhttp

import app.account.AccountFacade
import android.os.Build
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.util.DeviceUtil2
import com.tencent.ralroza.upload.manager.route.RouteStrategy
import app.report.KaraokeConfig
import app.upload.adapter.PublishServiceHolder
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import uploadconfig.UploadConfig
import upload3.UploadManager2
import util.log.Logger2
import upload.route.RouteCache
import app.login2.AccountInfo2
import app.login2.DeviceInfo2
import app.login2.SdkConfig
import app.flow.UploadTask
import app.url.URLUtil2

class UploadService private constructor() {
    private lateinit var uploadConfig: UploadConfig
    private var uploader: UploadManager2? = null

    /**
     * Can be called again to rebuild the manager: any previous manager is released first.
     * selectUploadConfig must run before the constructor, or the lateinit uploadConfig would throw
     * when read.
     */
    fun initConfig() {
        LogUtil.i("UploadService", "initConfig")
        uploader?.release7()

        configureClient()
        selectUploadConfig()
        uploader = UploadManager2(uploadConfig)
    }

    /**
     * Returns false when initConfig has not yet created a manager.
     */
    fun isFileUploading(filePath: String): Boolean {
        val ret = uploader?.hasTaskForFile(filePath) ?: false
        LogUtil.i("UploadService", "$filePath isFileUploading? $ret")
        return ret
    }

    /**
     * Does nothing for a null task or before initConfig.
     */
    fun cancelTask(task: UploadTask?) {
        LogUtil.i("UploadService", "cancelTask")
        task?.run { uploader?.cancelTask(this) }
    }

    fun uploadTask(task: UploadTask?) {
        LogUtil.i("UploadService", "uploadTask")
        task?.run { uploader?.uploadTask2(this) }
    }

    /**
     * Writes process-wide SdkConfig fields, so later calls overwrite earlier values.
     */
    fun configureClient() {
        SdkConfig.context = GlobalRuntime.appContext
        SdkConfig.preferences = PrefsUtil.getDefaultPrefs()

        val account = AccountFacade
        // The preferences file name includes lastLoginTime, so each value gets its own
        // phone-display settings. A missing key defaults to showing the phone, and a missing or
        // null tail falls back to Build.MODEL.
        val userPrefs = PrefsUtil.openPrefs("user_config_${account.lastLoginTime}", 0)
        val showPhone = userPrefs.getBoolean("user_config_show_phone", true)
        val phoneTail = userPrefs.getString("user_config_phone_tail", Build.MODEL) ?: Build.MODEL

        SdkConfig.deviceInfo = DeviceInfo2(
            uuid = DeviceUtil2.getDeviceId(),
            qua = KaraokeConfig.getInstance().qua,
            appId = "<UPLOAD_APP_ID>",
            withPhone = showPhone,
            deviceName = phoneTail
        )

        // Flags are checked in this order, and the first true one decides the code. If none is set
        // the result is 0.
        val loginType = when {
            account.isLoggedIn -> 8
            account.isExtended -> 7
            account.isExpired -> 10
            account.isReady -> 110
            account.isGuest -> 109
            account.isPending -> 111
            else -> 0
        }

        SdkConfig.accountInfo = AccountInfo2(
            uin = account.lastLoginTime.toString(),
            loginType = loginType,
            musicKey = PublishServiceHolder.getServiceAdapter().musicKey,
            cKey = PublishServiceHolder.getServiceAdapter().cKey
        )

        // The initialized flag comes from the SHA-1 switch, not from the setup steps above.
        SdkConfig.initialized = isSha1Enabled()
        SdkConfig.enabled = PublishServiceHolder.getServiceAdapter().isUploadEnabled
        SdkConfig.logger = UploadLogCallback()
    }

    /**
     * Debug settings 1 to 4 select DefaultServerUploadConfig, which uses a user-defined debug IP
     * and port. Any other value selects BackupServerUploadConfig.
     */
    fun selectUploadConfig() {
        val networkEligible = isNetworkEligible()
        uploadConfig = if (networkEligible) BackupServerUploadConfig() else DefaultServerUploadConfig()
    }

    // 调试上传服务器设置为 1~4 时返回 false
    fun isNetworkEligible(): Boolean {
        val networkType = KaraokeConfig.DebugUploadConfig.getDebugUploadServerSetting()
        return !(networkType == 1 ||
            networkType == 2 ||
            networkType == 3 ||
            networkType == 4)
    }

    /**
     * Both checks must pass. With Sha1Enable absent it reads 0, so the result is false on any API
     * level. With the default minimum of 19, a device on API 18 is also refused.
     */
    fun isSha1Enabled(): Boolean {
        val sha1Enable = KaraokeConfigManager.getInstance().getInt("Upload", "Sha1Enable", 0) == 1
        val apiLevelOk = Build.VERSION.SDK_INT >=
            KaraokeConfigManager.getInstance().getInt("Upload", "Sha1AndroidApiLevelMin", 19)
        return sha1Enable && apiLevelOk
    }

    /**
     * Forwards the SDK's log calls to LogUtil at the same level.
     */
    class UploadLogCallback : Logger2 {
        override fun i(tag: String, msg: String) {
            LogUtil.i(tag, msg ?: "")
        }

        override fun w(tag: String, msg: String) {
            LogUtil.w(tag, msg ?: "")
        }

        override fun e(tag: String, msg: String) {
            LogUtil.e(tag, msg ?: "")
        }
    }

    /**
     * 默认上传配置
     */
    class DefaultServerUploadConfig : UploadConfig() {
        /**
         * Differs from the other configuration's route only in the boolean passed to
         * RouteStrategy.
         */
        override fun sliceState(): RouteCache {
            return RouteStrategy(this, true)
        }

        // 超时
        override fun timeoutRate(): Float {
            val rateStr = KaraokeConfigManager.getInstance().getConfig("Upload", "OkhttpUploadTimeoutRate", "0.8")
            // Values that are not numbers, or fall outside (0, 1], become 0.8. For example, "1.5"
            // and "abc" give 0.8, while "0.5" and "1" are kept.
            return rateStr.toFloatOrNull()?.takeUnless { it <= 0 || it > 1 } ?: 0.8f
        }

        override fun durationRate(): Float {
            val rateStr = KaraokeConfigManager.getInstance().getConfig("Upload", "OkhttpUploadDurationRate", "0.8")
            return rateStr.toFloatOrNull()?.takeUnless { it <= 0 || it > 1 } ?: 0.8f
        }

        // 端口
        override fun getConfigPorts(): ArrayList<Int> {
            // Always returns exactly one port: the user-defined debug port.
            val retPorts = arrayListOf(KaraokeConfig.DebugUploadConfig.getDebugUploadUserDefinedPort())
            LogUtil.i("UploadService", "getConfigPorts(): $retPorts")
            return retPorts
        }

        override fun getServers(): ArrayList<String> {
            val servers = arrayListOf<String>()
            val serverAddr = KaraokeConfig.DebugUploadConfig.getDebugUploadUserDefinedIp()
            // With no debug IP set, this returns an empty list.
            if (!serverAddr.isNullOrEmpty()) {
                servers.add(serverAddr)
            }

            LogUtil.i("UploadService", "getServers(): $servers")
            return servers
        }
    }

    /**
     * 备份上传配置
     */
    class BackupServerUploadConfig : UploadConfig() {
        override fun sliceState(): RouteCache {
            return RouteStrategy(this, false)
        }

        // 超时
        override fun timeoutRate(): Float {
            val rateStr = KaraokeConfigManager.getInstance().getConfig("Upload", "OkhttpUploadTimeoutRate", "0.8")
            return rateStr.toFloatOrNull()?.takeUnless { it <= 0 || it > 1 } ?: 0.8f
        }

        override fun durationRate(): Float {
            val rateStr = KaraokeConfigManager.getInstance().getConfig("Upload", "OkhttpUploadDurationRate", "0.8")
            return rateStr.toFloatOrNull()?.takeUnless { it <= 0 || it > 1 } ?: 0.8f
        }

        // 端口
        override fun getConfigPorts(): ArrayList<Int> {
            val retPorts = arrayListOf<Int>()
            // Empty entries are skipped. For example, "80,443,,8080" gives [80, 443, 8080].
            val portStr = KaraokeConfigManager.getInstance().getConfig("Upload", "UploadPort", "80,443,8080,14000")
            if (portStr.isNotEmpty()) {
                val portStrList = portStr.split(",")
                if (portStrList.isNotEmpty()) {
                    for (p in portStrList) {
                        if (p.isNotEmpty()) {
                            retPorts.add(p.toInt())
                        }
                    }
                }
            }

            LogUtil.i("UploadService", "getConfigPorts(): $retPorts")
            return retPorts
        }

        override fun getServers(): ArrayList<String> {
            val retServers = arrayListOf<String>()
            // The upload host always comes first. BackupIp0 entries follow in their listed order,
            // and duplicates are kept.
            retServers.add(URLUtil2.getUploadHost())

            val servers = KaraokeConfigManager.getInstance().getString("Upload", "BackupIp0")
            if (!servers.isNullOrEmpty()) {
                val serverCfgList = servers.split(",")
                if (serverCfgList.isNotEmpty()) {
                    for (addr in serverCfgList) {
                        if (addr.isNotEmpty()) {
                            retServers.add(addr)
                        }
                    }
                }
            }

            LogUtil.i("UploadService", "getServers(): $retServers")
            return retServers
        }
    }

    companion object {
        /**
         * The service is created once, on first access, and a lock guards that creation. The
         * instance holds no manager until initConfig is called.
         */
        val INSTANCE: UploadService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UploadService()
        }

        fun getInstance(): UploadService = INSTANCE
    }
}
