/*
 * A rounded card that shows a UGC preview above a chorus role lyric view. showLyric loads chorus
 * data for a ugcId on the main scope, trims the lyrics to the chorus time window and fills the
 * lyric view. Player callbacks start, stop or seek the lyric view only while the controller
 * reports that same ugcId as playing, so showLyric must run before they have any effect. If the
 * view is detached while a load is still running, the load is cancelled and repeated on the next
 * attach.
 */
package com.tencent.ralroza.record.module.prerecord.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.chorus.PelraRoInfo
import app.chorus.ValdaRenLoader
import app.player.event.MusicPlayerListener
import app.url.URLUtil2
import chorus.RoleLyric
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.ralroza.record.module.choruschoose.ui.ChorusRoleLyricView
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.tencent.ralroza.ugcpreview.UgcPreviewView
import com.lordaren.base.extension.setRoundedCorner
import com.belrinor.singpal.R
import service.ServiceLocator
import service.ServiceLocator2
import karaoke.player.KaraokePlayerController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import user.page.UserPageView
import kotlin.coroutines.CoroutineContext

class PlayCardWithBottomLyricView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), CoroutineScope, MusicPlayerListener {
    /**
     * Backs coroutineContext, so launch in showLyric runs on the main dispatcher.
     */
    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    var ugcPreviewView: UgcPreviewView? = null
    var lyricView: ChorusRoleLyricView? = null
    private var ugcId: String? = null
    private var lyricUid: Long? = null
    private var lyricJob: Job? = null
    /**
     * Set on detach only when lyricJob was still active, and cleared again on the next attach.
     */
    private var reloadOnAttach = false
    var chorusInfo: PelraRoInfo? = null
    private var chorusLoader: ValdaRenLoader? = null

    init {
        initView()
    }

    /**
     * 裁切歌词以只包含指定时间范围的内容
     *
     * @param lyricPack 原始歌词包
     * @param roleLyric 角色歌词，包含不同角色的歌词信息
     * @param startTime 歌词开始时间
     * @param endTime 歌词结束时间
     */
    private fun trimLyricRange(lyricPack: LyricPack?, roleLyric: RoleLyric?, startTime: Long, endTime: Long) {
        // A startIndex of -1 means no sentence reaches into the window. endIndex defaults to the
        // sentence count, so the range runs to the end when no sentence starts at or after
        // endTime.
        var startIndex = -1
        var endIndex = lyricPack?.primaryLyric?.sentences?.size ?: -1

        for ((index, sentence) in lyricPack?.primaryLyric?.sentences.orEmpty().withIndex()) {
            // Keeps the first sentence whose end passes startTime, even if it begins before it.
            // For example, with sentences at 0, 5000 and 10000, each lasting 4000, a startTime of
            // 6000 and an endTime of 10000 give startIndex 1 and endIndex 2.
            if (sentence.startTime + sentence.duration > startTime && startIndex < 0) {
                startIndex = index
            }
            // Sentences are assumed sorted by start time, so the first one at or past endTime ends
            // the range.
            if (sentence.startTime >= endTime) {
                endIndex = index
                break
            }
        }

        // 检查索引是否有效
        if (startIndex in 0..<endIndex) {
            // 裁切主歌词
            lyricPack?.primaryLyric?.sentences = lyricPack?.primaryLyric?.sentences?.subList(startIndex, endIndex)

            // 裁切翻译
            lyricPack?.translationLyric?.sentences = lyricPack?.translationLyric?.sentences?.subList(startIndex, endIndex)

            // 裁切角色歌词
            roleLyric?.also {
                // 裁切角色
                it.roles = it.roles.copyOfRange(startIndex, endIndex)

                // 裁切每个角色的歌词行
                val roleLyrics = it.roleKeys
                // Line numbers are shifted down by startIndex so that they index into the trimmed
                // sentence list. The roles array is cut by the same indices, so copyOfRange throws
                // if it holds fewer than endIndex entries.
                for (roleLyric in roleLyrics) {
                    val lyricLines = it.getLines(roleLyric)
                    lyricLines?.forEach {
                        it.lineNumber -= startIndex
                    }
                }
            }
        }
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.player_card_bottom_lyric, this, true)
        ugcPreviewView = findViewById(R.id.playerCardUgcPreviewView)
        // Hands the inflated preview view to the shared presenter so that it can drive it.
        ServiceLocator2.get(UgcPreviewPresenter::class).injectUgcPreviewViewImpl(ugcPreviewView)
        lyricView = findViewById(R.id.lyric_view)
        lyricView?.setShowFocusLine(false)
        lyricView?.setShowAllLyric(true)
        setRoundedCorner(this@PlayCardWithBottomLyricView, 18)
    }

    override fun onMusicPause(reason: Int) {
        // Stops only when this card's UGC is the one playing; other UGCs' events are ignored.
        if (ServiceLocator2.get(KaraokePlayerController::class).isUgcPlaying(ugcId)) {
            lyricView?.stop()
        }
    }

    override fun onMusicPlay(reason: Int) {
        if (ServiceLocator2.get(KaraokePlayerController::class).isUgcPlaying(ugcId)) {
            lyricView?.start()
            // The lyric view is seeked to the chorus startTimestamp (0 before info loads) plus the
            // player position.
            lyricView?.seekTo((chorusInfo?.startTimestamp ?: 0L) +
                ServiceLocator2.get(KaraokePlayerController::class).getCurrentPosition())
        }
    }

    override fun onMusicPreparing(reason: Int) {
    }

    override fun onMusicStop(reason: Int, isStop: Boolean) {
        if (ServiceLocator2.get(KaraokePlayerController::class).isUgcPlaying(ugcId)) {
            lyricView?.stop()
        }
    }

    fun setLyricVisibility(visibility: Int) {
        lyricView?.visibility = visibility
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (reloadOnAttach) {
            reloadOnAttach = false
            ugcId?.let { showLyric(it, lyricUid) }
        }
    }

    override fun onDetachedFromWindow() {
        // Only an unfinished load needs a reload, because a finished one has already filled the
        // view.
        if (lyricJob?.isActive == true) {
            reloadOnAttach = true
            lyricJob?.cancel()
        }
        super.onDetachedFromWindow()
    }

    fun showLyric(ugcId: String, uid: Long?) {
        this.ugcId = ugcId
        lyricUid = uid
        // The job is stored so that onDetachedFromWindow can tell whether the load is still
        // running.
        lyricJob = launch {
            chorusLoader = ValdaRenLoader()
            chorusInfo = chorusLoader?.loadPelraRoInfo(ugcId)
            LogUtil.i("PlayCardWithBottomLyricView", "chorusInfo:$chorusInfo")
            withContext(Dispatchers.Main) {
                val info = chorusInfo ?: return@withContext
                info.lyricPack ?: return@withContext
                info.lyricPack?.primaryLyric ?: return@withContext
                // Trimming mutates the loaded lyric objects in place before they reach the view.
                trimLyricRange(info.lyricPack,
                    info.chorusRoleLyric,
                    info.startTimestamp,
                    info.endTimestamp)
                info.chorusRoleLyric?.also {
                    // Every role colour is reset to 0 before the config is passed to the lyric
                    // view.
                    it.roles?.forEach { role ->
                        role.color = 0
                    }
                }
                lyricView?.setLyric(info.lyricPack)
                lyricView?.setSingerConfig(info.chorusRoleLyric)
                // Role "A" puts the avatar (built from uid, 0 if null, and avatarTimestamp) in the
                // first argument and the display name second. Any other role swaps the order.
                val isLeftA = info.strHcRole == "A"

                if (isLeftA) {
                    lyricView?.setRoleInfo(URLUtil2.getDefaultAvatarUrl(uid ?: 0L, info.avatarTimestamp),
                        ServiceLocator.getInstance().getService(UserPageView::class.java).displayName)
                } else {
                    lyricView?.setRoleInfo(ServiceLocator.getInstance().getService(UserPageView::class.java).displayName,
                        URLUtil2.getDefaultAvatarUrl(uid ?: 0L, info.avatarTimestamp))
                }
            }
        }
    }

    companion object
}
