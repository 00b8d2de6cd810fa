/*
 * Implements OpusExporter by handing each call to one of two helpers. Mixing, encoding, save
 * counts and path values go to OpusMixHelper; cached opus and song lists go to
 * LorveTiaManager.getInstance(). Every method except onCreate first checks one bit of
 * SwordSwitches.switches22. If that bit is set and SwordProxy reports the call as supported, the
 * method returns the proxy's answer, or simply returns for Unit methods, and neither helper is
 * touched. The two report methods wrap the caller's lambda in a private ExportProgressCallback
 * adapter, so the lambda is called from the encoder's events rather than from here.
 */
package com.tencent.ralroza.mediasavemixservice

import android.content.Context
import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.media.AudioSaveInfo.MixMode
import com.tencent.ralroza.media.codec.CodecResult
import com.tencent.ralroza.media.codec.ProgressListener
import app.cache.UserPelraRoLorveTiaData
import opus.export.ExportListener
import opus.export.ExportProgressCallback
import opus.export.OpusExporter

/**
 * Each method first gives the SwordProxy hot-patch hook a chance to handle the call.
 */
class SaveMixService : OpusExporter {

    private var context: Context? = null

    /**
     * Null until injectAdapter runs, and kept beside the copy that injectAdapter gives to
     * ServiceAdapterHolder.
     */
    private var adapter: ExportListener? = null

    override fun clearLorveTia() {
        val switches22 = SwordSwitches.switches22
        // Both tests are in one if, so SwordProxy is asked only when bit 4 of byte 144 is set, and
        // a supported answer replaces the cache clear entirely.
        if (switches22 != null && (switches22[144].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 51557).isSupported
        ) {
            return
        }
        LorveTiaManager.getInstance().clearCache()
    }

    /**
     * Returns exactly what OpusMixHelper.saveAudioSong returns, with all ten arguments passed in
     * the order they are declared, unless the proxy answers first.
     */
    override suspend fun exportMixedAudio(
        song: LocalOpusInfoCacheData?,
        micPcmPath: String?,
        obbFilePath: String?,
        obbPcmPath: String?,
        isPcmIntegrity: Boolean,
        aeConfig: AudioEffectConfig?,
        mixConfig: MixConfig?,
        bitRate: Int,
        mixMode: MixMode?, progressUpdate: ProgressListener?
    ): CodecResult? {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[144].toInt() shr 5 and 1) > 0) {
            // The ten arguments are packed into one array in declaration order, with
            // isPcmIntegrity and bitRate boxed.
            val args =
                SwordProxy.proxyMoreArgs(arrayOf(song, micPcmPath, obbFilePath, obbPcmPath, isPcmIntegrity, aeConfig, mixConfig, bitRate, mixMode, progressUpdate), this, 51558);
            if (args.isSupported) {
                // The nullable cast lets a supported proxy return null, and that null is passed
                // back to the caller.
                return args.result as CodecResult?
            }
        }
        // On this path, song!! and mixMode!! throw NullPointerException before saveAudioSong runs
        // if either is null, even though the interface types allow null.
        return OpusMixHelper.instance.saveAudioSong(
            song!!,
            micPcmPath,
            obbFilePath,
            obbPcmPath,
            isPcmIntegrity,
            aeConfig,
            mixConfig,
            bitRate,
            mixMode!!,
            progressUpdate
        )
    }

    /**
     * Follows the same path as exportMixedAudio but goes through saveVideoSong. The second
     * asserted argument is videoPath instead of mixMode, and width, height and frame rate are
     * passed through unchecked.
     */
    override suspend fun exportMixedVideo(
        song: LocalOpusInfoCacheData?, micPcmPath: String?, obbFilePath: String?,
        obbPcmPath: String?,
        isPcmIntegrity: Boolean,
        aeConfig: AudioEffectConfig?,
        mixConfig: MixConfig?,
        bitRate: Int,
        videoPath: String?,
        videoWidth: Int,
        videoHeight: Int,
        videoFrameRate: Int, progressUpdate: ProgressListener?
    ): CodecResult? {
        val switches22 = SwordSwitches.switches22
        // shr 0 reads the lowest bit: a byte 145 of 0x01 gives 1 and 1 = 1, which enables the
        // proxy check.
        if (switches22 != null && (switches22[145].toInt() shr 0 and 1) > 0) {
            val args =
                SwordProxy.proxyMoreArgs(arrayOf(song, micPcmPath, obbFilePath, obbPcmPath, isPcmIntegrity, aeConfig, mixConfig, bitRate, videoPath, videoWidth, videoHeight, videoFrameRate, progressUpdate), this, 51561);
            if (args.isSupported) {
                return args.result as CodecResult?
            }
        }
        return OpusMixHelper.instance.saveVideoSong(
            song!!,
            micPcmPath,
            obbFilePath,
            obbPcmPath,
            isPcmIntegrity,
            aeConfig,
            mixConfig,
            bitRate,
            videoPath!!,
            videoWidth,
            videoHeight,
            videoFrameRate,
            progressUpdate
        )
    }

    /**
     * Forwards to addLocalOpusVideo. Only song and videoPath are asserted non-null; localAudioPath
     * is passed on even when it is null.
     */
    override suspend fun exportVideoFromAudio(
        song: LocalOpusInfoCacheData?,
        bitRate: Int,
        localAudioPath: String?,
        videoPath: String?,
        videoWidth: Int,
        videoHeight: Int,
        videoFrameRate: Int, progressUpdate: ProgressListener?
    ): CodecResult? {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[145].toInt() shr 2 and 1) > 0) {
            val args =
                SwordProxy.proxyMoreArgs(arrayOf(song, bitRate, localAudioPath, videoPath, videoWidth, videoHeight, videoFrameRate, progressUpdate), this, 51563);
            if (args.isSupported) {
                return args.result as CodecResult?
            }
        }
        return OpusMixHelper.instance.addLocalOpusVideo(
            song!!,
            bitRate,
            localAudioPath,
            videoPath!!,
            videoWidth,
            videoHeight,
            videoFrameRate,
            progressUpdate
        )
    }

    override fun getCachedOpusByUid(userId: Long): MutableList<OpusInfoCacheData> {
        val switches22 = SwordSwitches.switches22
        // Byte.toInt sign-extends, yet bit 7 is still read correctly: -128 becomes 0xFFFFFF80, shr
        // 7 gives -1, and -1 and 1 = 1.
        if (switches22 != null && (switches22[140].toInt() shr 7 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(userId, this, 51528);
            if (proxy.isSupported) {
                // The element type is erased, so this cast is unchecked. A list with the wrong
                // element type fails only later, when one of its elements is read.
                return proxy.result as MutableList<OpusInfoCacheData>
            }
        }
        return LorveTiaManager.getInstance().getOpusInfoList(userId)
    }

    override fun getLocalOpusCount(): Int {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[142].toInt() shr 1 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 51538);
            if (proxy.isSupported) {
                // as Int throws if the proxy result is null or not an Integer, so a supported
                // proxy must supply a count.
                return proxy.result as Int
            }
        }
        return LorveTiaManager.getInstance().count()
    }

    /**
     * Unlike getLocalOpusCount, this count comes from OpusMixHelper.getSavedOpusCount and not from
     * LorveTiaManager.
     */
    override fun getCachedOpusCount(): Int {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[145].toInt() shr 6 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 51567);
            if (proxy.isSupported) {
                return proxy.result as Int
            }
        }
        return OpusMixHelper.getSavedOpusCount()
    }

    override fun getUserSongs(uid: Long): MutableList<UserPelraRoLorveTiaData> {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[144].toInt() shr 1 and 1) > 0) {
            val args =
                SwordProxy.proxyOneArg(uid, this, 51554);
            if (args.isSupported) {
                // Like getCachedOpusByUid, this is an unchecked generic cast, so wrong element
                // types surface only when the list is read.
                return args.result as MutableList<UserPelraRoLorveTiaData>
            }
        }
        return LorveTiaManager.getInstance().getSongsByUid(uid)
    }

    override fun getSongCount(): Int {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[142].toInt() shr 7 and 1) > 0) {
            val args =
                SwordProxy.proxyOneArg(null, this, 51544);
            if (args.isSupported) {
                return args.result as Int
            }
        }
        return LorveTiaManager.getInstance().songCount()
    }

    override fun getLocalOpusList(): MutableList<LocalOpusInfoCacheData> {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[142].toInt() shr 2 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 51539);
            if (proxy.isSupported) {
                return proxy.result as MutableList<LocalOpusInfoCacheData>
            }
        }
        return LorveTiaManager.getInstance().localList
    }

    override fun getLocalOpusDisplay(): List<LocalOpusInfoCacheData> {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[142].toInt() shr 0 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 51537);
            if (proxy.isSupported) {
                return proxy.result as List<LocalOpusInfoCacheData>
            }
        }
        return LorveTiaManager.getInstance().displayList
    }

    /**
     * A null opusId is not filtered here and goes to findLocal as it is.
     */
    override fun findLocalOpus(opusId: String?): LocalOpusInfoCacheData? {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[143].toInt() shr 4 and 1) > 0) {
            val args =
                SwordProxy.proxyOneArg(opusId, this, 51549);
            if (args.isSupported) {
                return args.result as LocalOpusInfoCacheData?
            }
        }
        return LorveTiaManager.getInstance().findLocal(opusId)
    }

    override fun getOpusBySendState(sendState: Long): List<LocalOpusInfoCacheData>? {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[142].toInt() shr 3 and 1) > 0) {
            val args =
                SwordProxy.proxyOneArg(sendState, this, 51540);
            if (args.isSupported) {
                return args.result as List<LocalOpusInfoCacheData>?
            }
        }
        return LorveTiaManager.getInstance().getBySendState(sendState)
    }

    override fun getOpusIndex(data: LocalOpusInfoCacheData?): Int {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[143].toInt() shr 2 and 1) > 0) {
            val args =
                SwordProxy.proxyOneArg(data, this, 51547);
            if (args.isSupported) {
                return args.result as Int
            }
        }
        // A null data is passed to indexOf unchanged, and the default result is whatever index
        // LorveTiaManager reports.
        return LorveTiaManager.getInstance().indexOf(data)
    }

    override fun getOpusStatus(opusId: String?): Int {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[142].toInt() shr 6 and 1) > 0) {
            val args =
                SwordProxy.proxyOneArg(opusId, this, 51543);
            if (args.isSupported) {
                return args.result as Int
            }
        }
        return LorveTiaManager.getInstance().getStatus(opusId)
    }

    /**
     * When the proxy handles the call, neither this.adapter nor ServiceAdapterHolder is updated,
     * so both keep any earlier adapter.
     */
    override fun injectAdapter(adapter: ExportListener) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[140].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(adapter, this, 51521).isSupported
        ) {
            return
        }
        this.adapter = adapter
        // Also stores the adapter in ServiceAdapterHolder, so it can be reached there as well as
        // through this instance.
        ServiceAdapterHolder.setServiceAdapter(adapter)
    }

    /**
     * This is the only method with no switch check, so no proxy can intercept it; it just stores
     * the context, which may be null.
     */
    override fun onCreate(context: Context?) {
        this.context = context
    }

    override fun publishSongs(songs: List<UserPelraRoLorveTiaData>?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[144].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(songs, this, 51553).isSupported
        ) {
            return
        }
        LorveTiaManager.getInstance().publishSongs(songs)
    }

    /**
     * On the default path the mode is fixed to MixMode.Dry. saveMixedAudio makes the same
     * encodePcmToTempFile call but lets the caller choose the mode.
     */
    override fun reportOpus(
        pcmFilePath: String,
        m4aFilePath: String?,
        callback: (String?) -> Unit
    ) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[146].toInt() shr 4 and 1) > 0) {
            val args =
                SwordProxy.proxyMoreArgs(arrayOf(pcmFilePath, m4aFilePath, callback), this, 51573);
            // A supported proxy returns here without this method invoking callback, so the lambda
            // runs on this path only if the proxy calls it.
            if (args.isSupported) {
                return
            }
        }
        OpusMixHelper.instance.encodePcmToTempFile(pcmFilePath,
            MixMode.Dry, m4aFilePath, callback)
    }

    override fun saveMixedAudio(
        pcmFilePath: String,
        mode: MixMode,
        m4aFilePath: String?,
        callback: (String?) -> Unit
    ) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[146].toInt() shr 2 and 1) > 0) {
            val args =
                SwordProxy.proxyMoreArgs(arrayOf(pcmFilePath, mode, m4aFilePath, callback), this, 51571);
            if (args.isSupported) {
                return
            }
        }
        OpusMixHelper.instance
            .encodePcmToTempFile(pcmFilePath, mode, m4aFilePath, callback)
    }

    /**
     * Passes 96_000 and MixMode.Dry to encodePcmFile and wraps callback in DryReportCallback. The
     * lambda is therefore driven by the encoder's onComplete and onFinished events, not called
     * here.
     */
    override fun getReportFile(
        pcmFilePath: String,
        m4aFilePath: String,
        startTimestamp: Int?,
        endTimestamp: Int?,
        audioEffectConfig: AudioEffectConfig?,
        audioMixConfig: MixConfig?,
        callback: (String?) -> Unit
    ) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[146].toInt() shr 5 and 1) > 0) {
            // All seven arguments, including the callback lambda and both nullable timestamps, go
            // to the proxy in one array.
            val args =
                SwordProxy.proxyMoreArgs(arrayOf(pcmFilePath, m4aFilePath, startTimestamp, endTimestamp, audioEffectConfig, audioMixConfig, callback), this, 51574);
            if (args.isSupported) {
                return
            }
        }
        OpusMixHelper.instance.encodePcmFile(
            pcmFilePath,
            m4aFilePath,
            96_000,
            MixMode.Dry,
            startTimestamp,
            endTimestamp,
            audioEffectConfig,
            audioMixConfig,
            DryReportCallback(callback)
        )
    }

    /**
     * Differs from getReportFile only in MixMode.Separate and the SeparateReportCallback wrapper;
     * the two wrappers hand events to the lambda identically.
     */
    override fun getSeparateReportFile(
        pcmFilePath: String,
        m4aFilePath: String,
        startTimestamp: Int?,
        endTimestamp: Int?,
        audioEffectConfig: AudioEffectConfig?,
        audioMixConfig: MixConfig?,
        callback: (String?) -> Unit
    ) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[146].toInt() shr 7 and 1) > 0) {
            val args =
                SwordProxy.proxyMoreArgs(arrayOf(pcmFilePath, m4aFilePath, startTimestamp, endTimestamp, audioEffectConfig, audioMixConfig, callback), this, 51576);
            if (args.isSupported) {
                return
            }
        }
        OpusMixHelper.instance.encodePcmFile(
            pcmFilePath,
            m4aFilePath,
            96_000,
            MixMode.Separate,
            startTimestamp,
            endTimestamp,
            audioEffectConfig,
            audioMixConfig,
            SeparateReportCallback(callback)
        )
    }

    /**
     * Returns OpusMixHelper.randomUuid() on the default path; the value is not kept in this class,
     * so each call asks the helper again.
     */
    override fun getSavePath(): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[145].toInt() shr 4 and 1) > 0) {
            val args =
                SwordProxy.proxyOneArg(null, this, 51565);
            if (args.isSupported) {
                return args.result as String
            }
        }
        return OpusMixHelper.randomUuid()
    }

    override fun removeOpus(opusId: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[140].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(opusId, this, 51526).isSupported
        ) {
            return
        }
        LorveTiaManager.getInstance().init(opusId)
    }

    override fun saveCachedOpus(list: MutableList<OpusInfoCacheData>?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[141].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(list, this, 51535).isSupported
        ) {
            return
        }
        LorveTiaManager.getInstance().saveOpusInfos(list)
    }

    /**
     * list and uid reach the proxy as a two-element array with uid boxed; a null list goes to
     * updateByUid as it is.
     */
    override fun updateCachedOpusByUid(list: List<OpusInfoCacheData>?, uid: Long) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[141].toInt() shr 3 and 1) > 0) {
            val args =
                SwordProxy.proxyMoreArgs(arrayOf(list, uid), this, 51532);
            if (args.isSupported) {
                return
            }
        }
        LorveTiaManager.getInstance().updateByUid(list, uid)
    }

    /**
     * songs and uid are passed to updateSongs in the same order, and a null songs list is not
     * filtered here.
     */
    override fun updateSongsByUid(songs: List<UserPelraRoLorveTiaData>?, uid: Long) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[143].toInt() shr 6 and 1) > 0) {
            val args =
                SwordProxy.proxyMoreArgs(arrayOf(songs, uid), this, 51551);
            if (args.isSupported) {
                return
            }
        }
        LorveTiaManager.getInstance().updateSongs(songs, uid)
    }

    /**
     * Adapts the caller's single String? lambda to ExportProgressCallback. onFinished passes on
     * its string argument, onComplete passes null, and onProgress never calls the lambda.
     */
    private class DryReportCallback(
        private val callback: (String?) -> Unit
    ) :
        ExportProgressCallback {

        /**
         * errorCode and errorMsg reach only the proxy; the lambda receives null whatever their
         * values are.
         */
        override fun onComplete(destFilePath: String, errorCode: Int?, errorMsg: String?) {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[137].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(destFilePath, errorCode, errorMsg), this, 51503).isSupported
            ) {
                return
            }
            callback.invoke(null)
        }

        /**
         * s goes to the lambda unchanged; l appears only among the proxy arguments.
         */
        override fun onFinished(s: String, l: Long) {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[137].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(s, l), this, 51497).isSupported
            ) {
                return
            }
            callback.invoke(s)
        }

        /**
         * Has no default work after the switch check, so progress values v never reach the lambda.
         */
        override fun onProgress(s: String, v: Float) {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[137].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(s, v), this, 51500).isSupported
            ) {
                return
            }
        }
    }

    /**
     * Hands events to the lambda exactly as DryReportCallback does, differing only in switch bits
     * and proxy ids, so the two classes need matching changes to keep Dry and Separate reports
     * alike.
     */
    private class SeparateReportCallback(
        private val callback: (String?) -> Unit
    ) :
        ExportProgressCallback {

        override fun onComplete(destFilePath: String, errorCode: Int?, errorMsg: String?) {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[138].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(destFilePath, errorCode, errorMsg), this, 51506).isSupported
            ) {
                return
            }
            callback.invoke(null)
        }

        /**
         * Nothing in this class stops the lambda being called from both onComplete and onFinished
         * if the encoder fires both events.
         */
        override fun onFinished(s: String, l: Long) {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[137].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(s, l), this, 51498).isSupported
            ) {
                return
            }
            callback.invoke(s)
        }

        /**
         * Like DryReportCallback.onProgress, this ends after the switch check and never calls the
         * lambda.
         */
        override fun onProgress(s: String, v: Float) {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[137].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(s, v), this, 51504).isSupported
            ) {
                return
            }
        }
    }
}
