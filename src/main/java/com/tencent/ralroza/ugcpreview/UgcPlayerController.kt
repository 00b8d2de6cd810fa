/*
 * Declares the service contract for UGC preview playback: player state and seeking, the texture
 * surface, stereo balance, volume and loop mode, plus downloads, permissions and loading of
 * details, pictures, lyrics and obbligato. Listeners and views are handed in wrapped in
 * WeakReference, so the caller's own strong reference decides how long they stay reachable. Notify
 * callbacks are registered and unregistered as MusicStateListener pairs, and loadObbligato returns
 * the task type that setLyricLoader accepts.
 */
package com.tencent.ralroza.ugcpreview

import android.app.Activity
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import com.tencent.karaoke.module.ixvito.SongLanguageEnum
import app.download6.DownloadListenerBase
import app.driver.RankLine
import services.Service2 as BaseService
import notedata.Task2 as LoadTask
import notedata.QrcLoadListener
import notedata.StringCallback
import java.lang.ref.WeakReference

interface UgcPlayerController : BaseService {
    /**
     * Both timeOutTime and the result are nullable, so callers must handle getting no view back.
     */
    fun inflateView(
        inflater: LayoutInflater,
        layoutRes: Int,
        parent: ViewGroup?,
        attachToRoot: Boolean,
        timeOutTime: Long?
    ): View?

    fun getPlayerState(): Int
    fun isPause(): Boolean
    fun setTextureView(textureView: TextureView?)
    fun setStereoBalance(left: Float, right: Float)
    fun getTextureView(): TextureView?
    fun registerNotifyCallback(ugcPreviewNotifyUICallback: MusicStateListener): Boolean
    fun updatePlayCard(playCardData: UgcPlayerView.Data, position: Int)
    fun isUgcCached(ugcId: String?): Boolean
    fun setVolumeLevel(volumeLevel: Int)
    fun isPlayerReady(): Boolean
    fun setLoopMode(loopMode: Int)
    fun bindPictureListener(pictureWrapper: WeakReference<UgcPictureListener>, loadPageSize: Long, id: Int)
    fun addPlayerListener(onVideoPlayerListener: WeakReference<VideoPlayerListener>)
    /**
     * Accepts null, unlike addPlayerListener, so callers need not check before removing.
     */
    fun removePlayerListener(onVideoPlayerListener: WeakReference<VideoPlayerListener>?)
    fun bindUgcDetailView(detailView: WeakReference<UgcDetailView>?, ugcId: String?)
    fun beginDownload(downloadUrl: String?, savePath: String?, listener: DownloadListenerBase)
    fun getCurrentUgcId(): String?
    fun isMuted(): Boolean
    fun getCurrentPosition(): Int
    fun showUgcPreview(activity: Activity, fromTag: View?, ugcId: String?, songId: String?, source: Int, groupId: String, fromDetailPage: Boolean)
    fun stop(pauseReason: Int)
    fun setLyricLoader(task: LoadTask?)
    fun getMixer(): RankLine?
    fun getDuration(): Int
    fun seekTo(playTime: Int)
    fun unregisterNotifyCallback(callback: MusicStateListener)

    /**
     * 打开UGC详情页
     */
    fun openUgcDetail(activity: Activity?, ugcId: String?, songId: String?, source: Int)
    fun getSongLanguage(songId: String?): SongLanguageEnum?
    fun isPlaying(): Boolean
    fun requestPermission(tag: Int, activity: Activity?): Boolean
    fun loadObbligato(obbligatoId: String?, mListener: QrcLoadListener?, version: String?, noteLoadListener: StringCallback?): LoadTask
    /**
     * params defaults to null, so Kotlin callers may pass only the module.
     */
    fun getDowngradeLevel(module: IUgcPreviewDowngradeConst.Module, params: Map<String, Any>? = null): IUgcPreviewDowngradeConst.Level
}
