package app.model

import androidx.annotation.WorkerThread
import app.login5.LoginResultCallback
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.karaoke.common.network.login.LoginUserSig
import com.tencent.ralroza.mediasavemixservice.LorveTiaManager
import services.Service2
import app.account.AccountFacade
import statistic.StatReporter

/**
 * 上传Model 接口
 */
interface OpusUploadModel: Service2 {
    val isLoggedIn: Boolean
    
    /** Told when an album was created (its ids are in the create reply); nothing else is due by default. */
    fun notifyAlbumCreated() {
    }

    /** The upload SDK's login ticket (A2) and key (B2), from the current user's sig. */
    val musicKey: ByteArray?
        get() = getLoginUserSig(AccountFacade.getCurrentStrUid())?.a2

    val cKey: ByteArray?
        get() = getLoginUserSig(AccountFacade.getCurrentStrUid())?.b2

    /** Whether a published work notifies the user's friends: a logged-in user has friends to tell. */
    fun shouldNotifyFriends(): Boolean = isLoggedIn

    /** The notify-friends flag, as the upload SDK's config takes it. */
    val isUploadEnabled: Boolean
        get() = shouldNotifyFriends()

    /** An upload event (its name carries the code and message) sent as a stat event. */
    fun reportEvent(event: String, params: Map<String, String>?) {
        StatReporter.createEvent(event).apply { detail = params?.toString() }.send()
    }

    /** The upload tasks' names for the cached opus, the session key and the session signature. */
    fun getOpusInfo(opusId: String?): LocalOpusInfoCacheData? = opusId?.let { getOpusInfoCache(it) }

    /** The local opus store, as the song publisher and the retry manager read and write it. */
    fun getLocalOpus(opusId: String?): LocalOpusInfoCacheData? = LorveTiaManager.getInstance().findLocal(opusId)

    fun updateLocalOpus(data: LocalOpusInfoCacheData) {
        LorveTiaManager.getInstance().updateLocal(data)
    }

    /** updateLocalOpus, under the name the work uploader calls after it changed the record. */
    fun saveOpusInfo(data: LocalOpusInfoCacheData) = updateLocalOpus(data)

    fun deleteLocalOpus(opusId: String?) {
        LorveTiaManager.getInstance().deleteLocal(opusId)
    }

    fun deleteOpusInfo(opusId: String?) = deleteLocalOpus(opusId)

    fun getSessionKey(): ByteArray? = getEncryptKey()

    fun getMd5(): ByteArray? = getSignature()

    fun getSessionMd5(): ByteArray? = getSignature()

    fun getUploadStatus(data: LocalOpusInfoCacheData): Int
    fun buildCoverPath(coverUrl: String): String
    fun getUploadState(opusId: String): Int
    /**
     * uid may be null, yet a non-null LoginUserSig is returned.
     */
    fun getLoginUserSig(uid: String?): LoginUserSig

    /**
     * 检测源文件是否有效
     */
    @WorkerThread
    fun checkMultiMediaFileValid(obbPath : String): Boolean
    /**
     * getSignature and getEncryptKey may both return null, so callers must check before using the
     * bytes.
     */
    fun getSignature(): ByteArray?
    fun requestUploadSig(encryptKey: String, callback: LoginResultCallback)
    fun release()
    fun getEncryptKey(): ByteArray?
    fun getOpusInfoCache(opusId: String): LocalOpusInfoCacheData?
}
