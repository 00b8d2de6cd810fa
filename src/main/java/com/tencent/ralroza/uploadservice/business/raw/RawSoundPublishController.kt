/*
 * Decides whether a finished recording's raw vocal should be uploaded, then uploads a directory
 * for it and reports the result. isNeedUpload reads a JSON switch config, keeps it in
 * configCondition and checks the opus against each configured condition. tryUpload stores the opus
 * in cacheData and hands the directory to ProxyUploadManager, keeping the returned handle for
 * cancelUpload. The callback clears that handle on success or error, and on success reports using
 * configCondition and cacheData, so the report only fires if isNeedUpload parsed a non-null config
 * beforehand.
 */
package com.tencent.ralroza.uploadservice.business.raw

import android.os.Bundle
import app.upload6.ProxyUploadCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uploadservice.upload.task.manager.ProxyUploadManager
import com.tencent.ralroza.uploadservice_interface.CommonUploadScene
import com.lordaren.base.util.JsonUtils
import app.report.ScoreFlags
import app.device.LanguageUtil
import app.model.UploadFileArgs
import app.ralroza.switches.NetworkUtil
import app.report2.OpusTypeResolver
import karaoke.report.ReportHelper
import app.audio.GlobalRuntime

object RawSoundPublishController {
    private const val TAG = "RawSoundPublishController"

    /**
     * Set by tryUpload and read later by startUpload and the success callback, so it always
     * reflects the most recent tryUpload call, even one whose upload was skipped.
     */
    private var cacheData: LocalOpusInfoCacheData? = null

    /**
     * Only isNeedUpload assigns this, on every call that gets past the network check, so it holds
     * the last parsed config whether or not that call returned true.
     */
    private var configCondition: RawSoundPublishCondition? = null

    /**
     * Holds only the latest upload handle; a second upload overwrites it, so cancelUpload then
     * targets only the newer task.
     */
    private var currentRawUploadTask: Any? = null

    private val uploadCallback = object : ProxyUploadCallback() {
        override fun onProxyUploadProgress(filePath: String, totalSize: Long, uploadedSize: Long) {
            val switches22 = SwordSwitches.switches22
            // When this bit of switches22 is set and the proxy call reports isSupported, the
            // handler returns before its own work; every method in this object opens with a guard
            // of this shape.
            if (switches22 != null && (switches22[9].toInt() shr 4 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(filePath, totalSize, uploadedSize), this, 50477).isSupported) {
                return
            }
            if (GlobalRuntime.isDebug()) {
                // Logs the fraction uploaded, e.g. 512 of 2048 bytes gives 0.25; the totalSize
                // check avoids dividing by zero and logs 0.0 instead.
                LogUtil.i(TAG, "Progress: ${if (totalSize > 0) uploadedSize.toDouble() / totalSize else 0.0}")
            }
        }

        override fun onProxyUploadError(
                filePath: String,
                errorCode: Int,
                errorMsg: String?,
                bundle: Bundle?
        ) {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[11].toInt() shr 4 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(filePath, errorCode, errorMsg, bundle), this, 50493).isSupported) {
                return
            }
            LogUtil.i(TAG, "Raw Sound upload Error!")

            // Dropping the handle means a later cancelUpload no longer refers to the failed task.
            currentRawUploadTask = null
        }

        override fun onProxyUploadSucceed(filePath: String, result: Any?) {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[10].toInt() shr 2 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(filePath, result), this, 50483).isSupported) {
                return
            }
            LogUtil.i(TAG, "Raw Sound upload Success!")
            val cData: LocalOpusInfoCacheData? = cacheData
            val condition: RawSoundPublishCondition? = configCondition
            // No report is sent when no config was parsed; opusId is null if no opus was cached.
            condition?.let{
                ReportHelper.reportRawSoundUpload(
                        it.languageSet,
                        it.earPhoneStatus,
                        it.isNotSegment,
                        it.obbLanguage,
                        it.isNotChorus,
                        it.scoreRank,
                        it.songMid,
                        cData?.opusId
                )
            }

            currentRawUploadTask = null
        }
    }

    /**
     * Reads the raw JSON string stored under SwitchConfig / enableSoundUpload, falling back to the
     * supplied default when absent; it feeds both the condition parsing and the upload's
     * extraInfo.
     */
    private fun getConfigStr(): String{
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[14].toInt() shr 4 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 50517)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return KaraokeConfigManager.getInstance().getStringOrDefault(
                "SwitchConfig",
                "enableSoundUpload",
                ""
        )
    }

    fun cancelUpload() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[12].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 50500).isSupported) {
            return
        }
        ProxyUploadManager.cancelTask(currentRawUploadTask)
    }

    private fun startUpload(dirPath: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[13].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(dirPath, this, 50505).isSupported) {
            return
        }
        val cData: LocalOpusInfoCacheData? = cacheData
        // With a null or empty path or no cached opus, nothing is uploaded and the previous handle
        // is left as it was.
        if (!dirPath.isNullOrEmpty() && cData != null) {
            // The config is read again here, so extraInfo carries the config current at upload
            // time, not necessarily the one isNeedUpload checked.
            val uploadFileArgs = UploadFileArgs(
                    dirPath,
                    CommonUploadScene.RAW,
                    ugcId = cData.opusId,
                    songMid = cData.songId,
                    extraInfo = getConfigStr()
            )
            currentRawUploadTask = ProxyUploadManager.uploadCommonFile(uploadFileArgs, uploadCallback)
        }
    }


    /**
     * Returns false without network, when the config is missing, disabled or fails to parse, or
     * when any configured condition rejects the opus; an empty or null condition field imposes no
     * filter.
     */
    fun isNeedUpload(songData: LocalOpusInfoCacheData?): Boolean {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[15].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(songData, this, 50524)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (!NetworkUtil.isNetworkAvailable()) return false
        try {
            val configStr = getConfigStr()
            configCondition = JsonUtils.parseJson(configStr, RawSoundPublishCondition::class.java)
            LogUtil.i(TAG, "干声上传配置：$configStr")
            configCondition?.let {
                if (!it.isEnable) {
                    LogUtil.i(TAG, "当前不启用！")
                    return false
                }
                if (songData == null) {
                    return false
                }
                // A blank stored locale index falls back to the index derived from the device's
                // current locale.
                val userLocaleIndex = LanguageUtil.getUserLocaleIndex(GlobalRuntime.getContext()).let { locale ->
                    if (locale.isBlank()) LanguageUtil.localeToIndex(LanguageUtil.getCurrentLocale()) else locale
                }
                // 当前语言检查
                if (!it.languageSet.isNullOrEmpty() && it.languageSet != userLocaleIndex) return false
                // 耳机检查
                if (!it.earPhoneStatus.isNullOrEmpty()) {
                    // A status of "1" requires reservedFlag to be true and "0" requires it false;
                    // any other value does not filter.
                    if (it.earPhoneStatus == "1" && !songData.reservedFlag) return false
                    if (it.earPhoneStatus == "0" && songData.reservedFlag) return false
                }
                // 片段检查
                if (it.isNotSegment == true && songData.isSegment) return false
                // 非合唱检查
                if (it.isNotChorus == true && ScoreFlags.isBit3Set(songData.opusType)) return false
                // 指定歌曲检查
                if (!it.songMid.isNullOrEmpty() && songData.songId != it.songMid) return false
                // 伴奏语言
                if (it.obbLanguage != null && songData.iLanguage != it.obbLanguage) return false
                // 评分等级
                if (it.scoreRank != null && songData.scoreRank != it.scoreRank) return false
                // 作品类型检查，采用下发的编码去比对
                if (it.prdType != null) {
                    // prdType is checked last and decides the answer outright, so a configured
                    // prdType that matches the resolved code yields true.
                    val type = OpusTypeResolver.resolveOpusTypeCode(songData.opusType)
                    return type == it.prdType
                }
            } ?: return false
            // Reached only when every configured check passed and no prdType was set.
            return true
        } catch (e: Exception) {
            // Any exception while parsing or checking is logged and treated as no upload.
            LogUtil.e(TAG, e.toString())
            return false
        }
    }

    /**
     * Does not call isNeedUpload itself; callers are expected to check it first so the success
     * report has a config to use.
     */
    fun tryUpload(songData: LocalOpusInfoCacheData?, dirPath: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[11].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(songData, dirPath), this, 50491).isSupported) {
            return
        }
        // Must be set before startUpload, which reads the opus id and song id from it.
        cacheData = songData
        startUpload(dirPath)
    }

}
