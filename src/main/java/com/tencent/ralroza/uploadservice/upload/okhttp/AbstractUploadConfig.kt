/*
 * Supplies upload settings through the UploadState properties, each computed anew on every read.
 * The Long properties return timeouts, a merge-send size and an expiry, all read from the "Upload"
 * section of KaraokeConfigManager. sliceSizeConfig parses JSON slice sizes and clamps them, while
 * dns and callback build fresh resolver and reporter objects. Every getter first checks one bit of
 * SwordSwitches.switches22. When that bit is set and the SwordProxy call reports isSupported, the
 * getter returns the proxied result in place of its own logic.
 */
package com.tencent.ralroza.uploadservice.upload.okhttp

import com.google.gson.Gson
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.upload.task.sscm.DefaultSliceSizeConfig
import ralroza.dns.RalroZaDnsResolver
import app.media3.MediaEventListener
import okhttp3.Dns
import upload.report.UploadReporter
import app.upload.state.UploadState

abstract class AbstractUploadConfig : UploadState {
    override val totalBytes: Long get() {
        val switches22 = SwordSwitches.switches22
        // Bit 3 of switches22[24] gates the proxy here; a null array, a clear bit or an
        // unsupported proxy result all fall through to the config read.
        if (switches22 != null && (switches22[24].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 50596)
            if (result.isSupported) {
                return result.result as Long
            }
        }
        // Connect timeout in milliseconds from ConnectTimeoutMs, 10 * 1000 = 10000 when unset;
        // getInt yields an Int, so run returns it and toLong widens it for the Long property.
        return KaraokeConfigManager.getInstance().run {
            val timeout = getInt("Upload", "ConnectTimeoutMs", 10 * 1000)
            LogUtil.i(TAG, "getConnectionTimeout: $timeout")
            timeout
        }.toLong()
    }

    override val uploadedBytes: Long get() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[25].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 50603)
            if (result.isSupported) {
                return result.result as Long
            }
        }
        return KaraokeConfigManager.getInstance().run {
            getLong("Upload", "OkhttpLeftMergeSendSize", 10 * 1024L).run {
                LogUtil.i(TAG, "getMaxLeftFileSizeCanMergeSend: $this")
                // Negative configured sizes become 0L, so -1 reads as 0, while the 10 * 1024 =
                // 10240 default and any positive value pass unchanged.
                if (this < 0) 0L else this
            }
        }
    }

    override val sliceSizeConfig: DefaultSliceSizeConfig get() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[26].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 50612)
            if (result.isSupported) {
                return result.result as DefaultSliceSizeConfig
            }
        }
        // Stays null when the key is empty, when reading or parsing throws, or when Gson yields
        // null, and each of those cases ends in the 2048 defaults below.
        var sliceSizeConfig: DefaultSliceSizeConfig? = null
        try {
            val configString =
                KaraokeConfigManager.getInstance().getStringOrDefault("Upload", "OkhttpSliceSizeNew", "")
            if (!configString.isNullOrEmpty()) {
                sliceSizeConfig = Gson().fromJson(configString, DefaultSliceSizeConfig::class.java)
            }
        } catch (ex: Exception) {
            LogUtil.e(TAG, "getDefaultSliceSizeConfig", ex)
        }
        if (sliceSizeConfig == null) sliceSizeConfig = DefaultSliceSizeConfig(
            2 * 1024,
            2 * 1024,
            2 * 1024,
            2 * 1024
        )
        LogUtil.i(TAG, "sliceSizeConfig:$sliceSizeConfig")

        // Each network class is clamped to a range: wifi to 2048..2097152, and 4G, 3G and 2G to
        // 2048..1048576. For example, a wifi size of 5242880 becomes 2097152 and a 4G size of 1000
        // becomes 2048. The object being mutated was parsed or built during this call, so no
        // shared instance changes.
        if (sliceSizeConfig.slice_size_wifi < 2 * 1024) {
            sliceSizeConfig.slice_size_wifi = 2 * 1024
        }
        if (sliceSizeConfig.slice_size_wifi > 2 * 1024 * 1024) {
            sliceSizeConfig.slice_size_wifi = 2 * 1024 * 1024
        }
        if (sliceSizeConfig.slice_size_4G < 2 * 1024) {
            sliceSizeConfig.slice_size_4G = 2 * 1024
        }
        if (sliceSizeConfig.slice_size_4G > 1024 * 1024) {
            sliceSizeConfig.slice_size_4G = 1024 * 1024
        }
        if (sliceSizeConfig.slice_size_3G < 2 * 1024) {
            sliceSizeConfig.slice_size_3G = 2 * 1024
        }
        if (sliceSizeConfig.slice_size_3G > 1024 * 1024) {
            sliceSizeConfig.slice_size_3G = 1024 * 1024
        }
        if (sliceSizeConfig.slice_size_2G < 2 * 1024) {
            sliceSizeConfig.slice_size_2G = 2 * 1024
        }
        if (sliceSizeConfig.slice_size_2G > 1024 * 1024) {
            sliceSizeConfig.slice_size_2G = 1024 * 1024
        }

        return sliceSizeConfig
    }

    override val elapsedTime: Long get() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[28].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 50625)
            if (result.isSupported) {
                return result.result as Long
            }
        }
        // Read timeout in milliseconds from RecvTimeoutMs, 30000 when unset.
        return KaraokeConfigManager.getInstance().run {
            val timeout = getInt("Upload", "RecvTimeoutMs", 30 * 1000)
            LogUtil.i(TAG, "getReadTimeout: $timeout")
            timeout
        }.toLong()
    }

    override val fileSize: Long get() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[30].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 50644)
            if (result.isSupported) {
                return result.result as Long
            }
        }
        // Write timeout in milliseconds from SendTimeoutMs, 30000 when unset.
        return KaraokeConfigManager.getInstance().run {
            val timeout = getInt("Upload", "SendTimeoutMs", 30 * 1000)
            LogUtil.i(TAG, "getWriteTimeout: $timeout")
            timeout
        }.toLong()
    }

    override val dns: Dns get() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[24].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 50600)
            if (result.isSupported) {
                return result.result as Dns
            }
        }
        // Creates a new resolver on each read, so a caller that wants one shared resolver must
        // keep the returned value.
        return RalroZaDnsResolver()
    }

    override val callback: MediaEventListener get() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[29].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 50637)
            if (result.isSupported) {
                return result.result as MediaEventListener
            }
        }
        // Each read wraps ClickReportManager's instance in a new UploadReporter that serves as the
        // MediaEventListener.
        return UploadReporter(
            ClickReportManager.getInstance()
        )
    }

    override val startTime: Long get() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[28].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 50632)
            if (result.isSupported) {
                return result.result as Long
            }
        }
        // Expiry from ClearExpireOperator, defaulting to 7 * 24 * 3600 * 1000L = 604800000, which
        // is seven days in milliseconds; it is read with getLong, so no widening is needed.
        return KaraokeConfigManager.getInstance().run {
            val expire =
                getLong("Upload", "ClearExpireOperator", 7 * 24 * 3600 * 1000L)
            LogUtil.i(TAG, "expire: $expire")
            expire
        }
    }

    /**
     * Does nothing here; an override stays open, so subclasses can replace it to react to errors.
     */
    override fun onError(errorCode: Int?, errorMsg: String?) {
    }

    companion object {
        /**
         * Log tag for every LogUtil call in this class.
         */
        const val TAG = "AbstractUploadConfig"
    }
}
