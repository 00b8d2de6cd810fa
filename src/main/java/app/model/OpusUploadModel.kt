package app.model

import androidx.annotation.WorkerThread
import app.login5.LoginResultCallback
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.karaoke.common.network.login.LoginUserSig
import services.Service2

/**
 * 上传Model 接口
 */
interface OpusUploadModel: Service2 {
    val isLoggedIn: Boolean
    
    /** Told when an album was created (its ids are in the create reply); nothing else is due by default. */
    fun notifyAlbumCreated() {
    }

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
