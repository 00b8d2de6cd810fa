/*
 * Full-screen overlay that plays a lucky-rain video from a local file and then shows a won award,
 * driven by a CymeTixSession set through setCymeTixClickListener. startLuckyRain stores the
 * entrance view, places the animation below it and hands a state listener to the session; that
 * listener checks the video path and posts playback to the worker handler. Playback failure,
 * normal completion, a missing path or file, a null award and the end of the award animation all
 * lead to hideLuckyRain. hideLuckyRain posts removeLuckyView, which clears the children, hides the
 * view and resets the session.
 */
package com.ralroza.module_partylive_common.cymetix.ui

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.animation.listener.QuaviVioListener
import blast.room.CymeTixSession
import blast.room.CymeTixStateListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType
import com.lordaren.base.util.StatusBarUtil
import com.ralroza.module_partylive_common.cymetix.ui.widget.CymeTixOpenAwardView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import beldatia.WinAward
import java.io.File

class CymeTixLuckyView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private var entranceView: CymeTixEntranceView? = null
    private var clickListener: CymeTixSession? = null
    @Volatile
    private var clickFinishVideo = false // 是否点击提前结束了视频

    private var animView: AnimView? = null

    /**
     * A failure reports status -3 with the player's error type and then closes the overlay.
     */
    private val animListener = object : QuaviVioListener{
        override fun onFailed(errorType: Int, errorMsg: String?) {
            LogUtil.i(TAG, "playListener onFailed errorType: $errorType  errorMsg: $errorMsg")
            clickListener?.getState()?.reportStatus(-3, errorMsg, errorType.toLong())
            hideLuckyRain()
        }

        override fun onVideoComplete() {
            LogUtil.i(TAG, "playListener onVideoComplete mClickFinishVideo: $clickFinishVideo")
            if(!clickFinishVideo){
                hideLuckyRain()
            }
        }

        override fun onVideoDestroy() {
        }

        override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
        }

        override fun onVideoStart() {
        }

    }

    init {
        // A translucent black backdrop sits behind the video; isClickable below makes the overlay
        // consume touches so the views beneath do not get them.
        this.setBackgroundColor(Color.parseColor("#66000000"))
        LayoutInflater.from(context).inflate(R.layout.layout_blast_room_lucky_view, this)
        val param = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams = param
        animView = findViewById(R.id.blast_lucky_view)
        // CENTER_CROP fills the view while keeping the aspect ratio, cropping whatever overflows.
        animView?.scaleType = ScaleType.CENTER_CROP
        animView?.background = null
        isClickable = true
    }

    // 收起幸运雨
    private fun hideLuckyRain() {
        // Teardown runs as a task posted to the worker handler, not inside the calling callback.
        KaraokeProvider.getWorkerHandler().post { removeLuckyView() }
    }


    // 把动画视图放到入口视图下方
    fun updatePosition() {
        val location = IntArray(2)
        val statusBarHeight = StatusBarUtil.getStatusBarHeight()
        // The top margin is 70dp in px plus the status bar plus the entrance height; for example,
        // at 3x density: 210 + 72 + 120 = 402 px. The screen location only feeds the log, which
        // shows defaultPos plus 40dp while the entrance has no height.
        val defaultPos = DisplayUtil.dipToPx(70.0f) + statusBarHeight
        entranceView?.getLocationOnScreen(location)
        val entranceViewHeight = entranceView?.height ?: 0
        LogUtil.d(TAG, "initPosition pointY: ${if (entranceViewHeight <= 0) defaultPos + DisplayUtil.dipToPx(40.0f) else location[1]} entranceViewHeight $entranceViewHeight")
        // If animView's params are not RelativeLayout.LayoutParams, its position stays unchanged.
        val params = animView?.layoutParams as? RelativeLayout.LayoutParams
        if (params != null) {
            params.topMargin = defaultPos + entranceViewHeight
            animView?.layoutParams = params
        }
    }

    fun startLuckyRain(entrancePosition: CymeTixEntranceView?) {
        LogUtil.d(TAG, "startLuckyRain")
        this.entranceView = entrancePosition
        updatePosition()
        // Cleared so this run's completion and taps are handled again.
        clickFinishVideo = false
        // In the listener, an empty path reports -1 and closes, and a nonexistent file reports -2
        // and closes. Otherwise playback, the listener and the tap handler are set on the worker
        // handler.
        clickListener?.removeListener(object : CymeTixStateListener{
            override fun onTitleChanged(videoPath: String?) {
                LogUtil.i(TAG, "onGetLuckyVideoPath path: $videoPath")
                if(TextUtils.isEmpty(videoPath)){
                    hideLuckyRain()
                    clickListener?.getState()?.reportStatus(-1, "videoPath is null", 0)
                    return
                }
                val videoFile = File(videoPath!!)
                if(!videoFile.exists()){
                    LogUtil.i(TAG, "onGetLuckyVideoPath file !videoFile.exists() ")
                    clickListener?.getState()?.reportStatus(-2, "file !videoFile.exists()", 0)
                    hideLuckyRain()
                } else {
                    KaraokeProvider.getWorkerHandler().post {
                        //播放幸运雨视频
                        animView?.setAnimListener(animListener)
                        animView?.startPlay(videoFile)
                        // A tap ends playback once, removes all children and sets session mode 0;
                        // this path neither hides the overlay nor resets the session.
                        animView?.setOnClickListener {
                            if(!clickFinishVideo){
                                clickFinishVideo = true
                                animView?.q()
                                removeAllViews()
                                clickListener?.setMode(0)
                            }
                        }
                    }
                }
            }
        })
    }

    fun setCymeTixClickListener(clickListener: CymeTixSession?) {
        // startLuckyRain, showAward and the callbacks reach the session only through this field,
        // so they skip session calls while it is null.
        this.clickListener = clickListener
    }

    fun showAward(stWinAward: WinAward?, entrancePosition: View?){
        LogUtil.i(TAG, "onGetAward stWinAward giftName:${stWinAward?.strGiftName}")
        if(stWinAward == null) {
            hideLuckyRain()
            return
        }
        // The award view covers the overlay above the existing children and receives the award,
        // the entrance view and the session; when its animation ends, it clears the animation and
        // closes the overlay.
        val resultView = CymeTixOpenAwardView(context)
        resultView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(resultView)
        resultView.playOpenAward(object : CymeTixOpenAwardView.EndAnimationListener {
            override fun onEndAnimation() {
                resultView.clearAnimation()
                hideLuckyRain()
            }

        }, stWinAward, entrancePosition, clickListener)


    }

    private fun removeLuckyView(){
        // This also drops the inflated layout that holds animView, leaving the view empty.
        removeAllViews()
        this.visibility = View.GONE
        clickListener?.reset()
    }

    companion object {
        private const val TAG = "CymeTixLuckyView"
    }
}
