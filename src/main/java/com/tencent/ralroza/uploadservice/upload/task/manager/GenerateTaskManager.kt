/*
 * Builds upload work for songs, MVs, images and plain files by turning cached opus data into a
 * SongUploadData and handing it, or a path, to UploadTaskFactory. One instance is created lazily
 * and reached through getInstance, since the constructor is private. createMvUploadTask calls
 * createSongUploadTask first and passes its result to the factory, while the image and file
 * methods go straight to the factory. Each entry point first checks its own bit of
 * SwordSwitches.switches22 and, when the SwordProxy result is supported, returns it and skips the
 * local logic.
 */
package com.tencent.ralroza.uploadservice.upload.task.manager

import VALLERIA.KtvRoomDuet
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.device.JceCodec
import app.flow.SongUploadData
import app.flow.UploadTask
import app.flow.UploadTaskFactory
import app.flow.UploadTaskListener

/**
 * 生成歌曲、图片和文件上传任务
 */
class GenerateTaskManager private constructor() {
    companion object {
        /**
         * The synchronized lazy holder makes concurrent first calls share one instance. The
         * factory is an anonymous function object, so the this passed to proxyOneArg is that
         * object and not the manager. A supported proxy result becomes the cached instance.
         */
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED, object : () -> GenerateTaskManager {
            override fun invoke(): GenerateTaskManager {
                val switches22 = SwordSwitches.switches22
                if (switches22 != null && (switches22[28].toInt() shr 5 and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(
                        null,
                        this,
                        50630
                    )
                    if (result.isSupported) {
                        return result.result as GenerateTaskManager
                    }
                }
                return GenerateTaskManager()
            }
        })

        fun getInstance(): GenerateTaskManager {
            val switches22 = SwordSwitches.switches22
            // Here this is the companion object; a supported proxy result is returned without
            // touching the lazy holder, so it is neither created nor cached by this path.
            if (switches22 != null && (switches22[27].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(
                    null,
                    this,
                    50622
                )
                if (result.isSupported) {
                    return result.result as GenerateTaskManager
                }
            }
            return instance.value
        }

        /** The lazily made instance, under the name the upload proxy asks for it by. */
        fun getLazyInstance(): GenerateTaskManager = getInstance()
    }

    /**
     * Returns plain data, not a task. Every argument is taken from songData, and hookRecordEvent,
     * audioToVideo, multiScore and opusSize are JCE-encoded to bytes before being passed.
     */
    fun createSongUploadTask(songData: LocalOpusInfoCacheData): SongUploadData {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[35].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(songData, this, 50686)
            if (result.isSupported) {
                return result.result as SongUploadData
            }
        }
        with(songData) {
            // hcUid and joinHcUid are packed into a KtvRoomDuet and encoded, and the bytes become
            // the last constructor argument.
            val ktvRoomDuet = JceCodec.encodeJce(KtvRoomDuet(hcUid, joinHcUid))

            // Arguments are positional, so their order must match the SongUploadData constructor
            // exactly. Swapping two fields of the same type would still compile but would send
            // wrong values.
            val uploadData = SongUploadData(
                beatRatio,
                userId,
                scoreRank,
                isSongScored,
                mapExt,
                chorusPassBack,
                opusType,
                chorusUgcId,
                chorusScore,
                chorusReverb,
                chorusTitle,
                songName,
                scoreDetail,
                totalScore,
                sentenceCount,
                filePath,
                isSegment,
                versionQrc,
                reservedFlag,
                ugcId,
                segmentStart,
                segmentEnd,
                reverb,
                voiceType,
                songId,
                songFormat,
                description,
                feedClientKey,
                opusCoverUrl,
                opusCoverFbUrl,
                opusCoverPath,
                coverType,
                latitude,
                longitude,
                poiId,
                poiName,
                city,
                activityId,
                opusId,
                chorusUgcVid,
                hookRelativeStart,
                hookRelativeEnd,
                hookVcConfigType,
                hookVcConfigVersion,
                JceCodec.encodeJce(hookRecordEvent),
                JceCodec.encodeJce(audioToVideo),
                partyId,
                JceCodec.encodeJce(multiScore),
                JceCodec.encodeJce(opusSize),
                ktvRoomDuet
            )
            return uploadData
        }
    }

    /**
     * Returns whatever createSongImageTask returns, which the declared type allows to be null.
     */
    fun createImageUploadTask(
        imagePath: String,
        imageType: Int,
        mapExt: Map<String, ByteArray>?,
        uploadTaskUIListener: UploadTaskListener?
    ): UploadTask? {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[33].toInt() shr 1 and 1) > 0) {
            // The array carries all four parameters in declaration order, null values included.
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(
                    imagePath,
                    imageType,
                    mapExt,
                    uploadTaskUIListener
                ), this, 50666
            )
            if (result.isSupported) {
                return result.result as UploadTask
            }
        }
        // mapExt is passed through unchanged, null included.
        return UploadTaskFactory.createSongImageTask(
            imagePath,
            imageType,
            mapExt,
            uploadTaskUIListener
        )
    }

    /**
     * Same as createImageUploadTask with mapExt fixed to null, and it is gated by a different
     * proxy bit.
     */
    fun createImageUploadTaskWithoutExt(
        imagePath: String,
        imageType: Int,
        uploadTaskUIListener: UploadTaskListener?
    ): UploadTask? {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[32].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(
                    imagePath,
                    imageType,
                    uploadTaskUIListener
                ), this, 50657
            )
            if (result.isSupported) {
                return result.result as UploadTask
            }
        }
        return UploadTaskFactory.createSongImageTask(
            imagePath,
            imageType,
            null,
            uploadTaskUIListener
        )
    }

    fun createMvUploadTask(
        songData: LocalOpusInfoCacheData,
        remoteMVCoverUrl: String?,
        uploadTaskUIListener: UploadTaskListener?
    ): UploadTask? {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[30].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(
                    songData,
                    remoteMVCoverUrl,
                    uploadTaskUIListener
                ), this, 50646
            )
            if (result.isSupported) {
                return result.result as UploadTask
            }
        }
        // createSongUploadTask runs first with its own proxy check, and its SongUploadData,
        // together with the cover URL and the listener, makes the song task.
        return UploadTaskFactory.createSongTask(
            createSongUploadTask(songData),
            remoteMVCoverUrl,
            uploadTaskUIListener
        )
    }

    /**
     * Generic file uploads are built by createGarviBexTask.
     */
    fun createFileUploadTask(
        filePath: String,
        uploadTaskUIListener: UploadTaskListener?
    ): UploadTask? {
        // The proxy hook for plain file uploads sits on bit 5 of switches22[34].
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[34].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(
                    filePath,
                    uploadTaskUIListener
                ), this, 50678
            )
            if (result.isSupported) {
                return result.result as UploadTask
            }
        }
        // Only the path and the listener go to the factory; no type or ext map is given for file
        // uploads.
        return UploadTaskFactory.createGarviBexTask(filePath, uploadTaskUIListener)
    }
}
