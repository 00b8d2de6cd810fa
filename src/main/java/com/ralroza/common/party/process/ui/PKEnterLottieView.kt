/*
 * Plays a PK start animation: a Lottie animation over a background whose alpha fades in, plus two
 * user layers that run their own entrance when the Lottie animation starts. playPkStartAnim picks
 * the source. With both users set it uses bundled rank assets. Otherwise it uses a Lottie
 * directory found under the remote resource path, or falls back to bundled assets and starts a
 * forced download when none is found. When the Lottie animation ends, the background fades out and
 * the PkEnterAnimListener is told the entrance finished. setBackgroundState and setUserCallbacks
 * are read by the play methods, so they must be called before playPkStartAnim.
 */
package com.ralroza.common.party.process.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.ralroza.common.party.widgets.PkStartAnimUserLayer
import com.belrinor.singpal.R
import app.pk.callback.PkEnterAnimListener
import app.pk.TextBundle
import app.download6.ResLoadCallback
import karaoke.evvivo.EvvivoResManager
import service.ServiceLocator
import java.io.File
import java.lang.ref.WeakReference

class PKEnterLottieView @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var bgView: View
    private var animationView: KaraLottieAnimationView
    private var leftUserLayer: PkStartAnimUserLayer?
    private var rightUserLayer: PkStartAnimUserLayer?
    private var alphaAnimator: ValueAnimator? = null
    private var enterAnimListener: PkEnterAnimListener? = null
    private val logTag: String = "PkEnterLottieAnim"
    /**
     * Gates only the background fade-in in each play method; the fade-out at the end always runs.
     */
    private var shouldPlayAnim = true
    private var leftUser: TextBundle? = null
    private var rightUser: TextBundle? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_pk_enter_lottie_view, this)
        bgView = findViewById(R.id.v_bg)
        animationView = findViewById(R.id.v_animation)
        leftUserLayer = findViewById(R.id.left_user_layer)
        rightUserLayer = findViewById(R.id.right_user_layer)
    }

    /**
     * Shared by all three play paths. On end it replaces alphaAnimator with a 200 ms fade from 0.9
     * to 0, then calls onFinishEnterAnim, so cancelling on detach also covers the fade-out.
     */
    private val animListener = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator?) {
            leftUserLayer?.playEnterAnimation()
            rightUserLayer?.playEnterAnimation()
        }

        override fun onAnimationEnd(animation: Animator?) {
            alphaAnimator = ObjectAnimator.ofFloat(0.9f, 0f).apply {
                duration = 200
                addUpdateListener { valueAnimator ->
                    if (valueAnimator != null) {
                        val progress: Float = valueAnimator.animatedValue as Float
                        bgView.alpha = progress
                    }
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        enterAnimListener?.onFinishEnterAnim()
                    }
                })
                start()
            }
        }
    }

    /**
     * Only logs the result. It is kept in a field because the loader receives it through a
     * WeakReference and needs a strong holder to keep it alive.
     */
    private val demoteLoadListener = ResLoadCallback { code, resId, path ->
        LogUtil.d(
            "PKEnterLottieView",
            "showPKEnterLottieAnim emptyResLoader code:$code resId:$resId path:$path"
        )
    }

    /**
     * Plays only when the load succeeded with code 0, a non-empty path and a data.json directory
     * inside it. Every other outcome reports the entrance as finished.
     */
    private fun handleLoadedRes(code: Int, path: String, view: PKEnterLottieView) {
        if (code == 0 && !StringUtils.isEmpty(path)) {
            view.searchLottieDir(File(path))
            if (!StringUtils.isEmpty(view.resDir)) {
                // 资源存在
                view.playCachedAnim()
                return
            }
            LogUtil.i("PKEnterLottieView", "showPKEnterLottieAnim onLoaded searchLottieDir empty!!!")
        }
        // 不显示PK
        view.enterAnimListener?.onFinishEnterAnim()
    }

    private val pkLoadListener = ResLoadCallback { code, resId, path ->
        LogUtil.i("PKEnterLottieView", "showPKEnterLottieAnim onLoaded code: $code  resId: $resId  path: $path")
        KaraokeProvider.getWorkerHandler().post {
            handleLoadedRes(code, path ?: "", this)
        }
    }

    /**
     * Written by searchLottieDir, which may run on the worker thread through handleLoadedRes. It
     * is never cleared, so a directory found earlier still counts on later calls.
     */
    @Volatile
    private var resDir: String? = null

    /**
     * Fades the background in to 0.9 over 500 ms, the value the closing fade-out starts from.
     */
    fun startEnterAnim() {
        alphaAnimator = ObjectAnimator.ofFloat(0f, 0.9f).apply {
            duration = 500
            addUpdateListener { valueAnimator ->
                if (valueAnimator != null) {
                    bgView.alpha = valueAnimator.animatedValue as Float
                }
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling an animator also delivers onAnimationEnd, so a fade-out cancelled here still
        // calls onFinishEnterAnim.
        alphaAnimator?.cancel()
        alphaAnimator = null
        animationView.clearAnimation()
    }

    fun playPkStartAnim() {
        if (leftUser != null && rightUser != null) {
            playRankPkAnim()
            LogUtil.i("PKEnterLottieView", "Current is rank pk, realPlayRankPkStartAnim")
        } else {
            // 检查资源是否存在
            val pkResPath = ServiceLocator.getInstance().getService(EvvivoResManager::class.java)
                .getRemoteResPath(logTag)
            // Returns without calling the listener, so no finish is reported on this path.
            if (StringUtils.isEmpty(pkResPath)) {
                LogUtil.e("PKEnterLottieView", "showPKEnterLottieAnim ignore pkResPath is empty")
                return
            }
            searchLottieDir(File(pkResPath))
            if (StringUtils.isEmpty(resDir)) {
                LogUtil.i("PKEnterLottieView", "showPKEnterLottieAnim realPlayDemoteAnim")
                // Play the bundled animation now and fetch the remote one in the background
                playDemoteAnim()
                ServiceLocator.getInstance().getService(EvvivoResManager::class.java)
                    .loadResAsyncForce(logTag, WeakReference(demoteLoadListener))
            } else {
                LogUtil.e("PKEnterLottieView", "showPKEnterLottieAnim realPlayDemoteAnim $resDir")
                playCachedAnim()
            }
        }
    }

    fun playCachedAnim() {
        // Expects data.json and an images folder directly inside resDir. A false result reports
        // finish without playing anything.
        val result = animationView.loadAnimationFromFiles(File("${resDir}/data.json"), File("${resDir}/images"))
        LogUtil.i(
            "PKEnterLottieView", "onImageLoaded loadAnimation result: $result"
        )
        if (!result) {
            enterAnimListener?.onFinishEnterAnim()
            return
        }
        animationView.addAnimatorListener(animListener)
        animationView.playAnimation()
        if (shouldPlayAnim) {
            startEnterAnim()
        }
    }

    fun playDemoteAnim() {
        animationView.setAnimation("pk_start_animation/data.json")
        animationView.setImageAssetsFolder("pk_start_animation/images")
        animationView.addAnimatorListener(animListener)
        animationView.playAnimation()
        if (shouldPlayAnim) {
            startEnterAnim()
        }
    }

    fun playRankPkAnim() {
        // Users are bound after playback starts; the layers begin their entrance from
        // animListener's onAnimationStart.
        animationView.setAnimation("rank_pk_start_animation/data.json")
        animationView.setImageAssetsFolder("rank_pk_start_animation/images")
        animationView.addAnimatorListener(animListener)
        animationView.playAnimation()
        if (shouldPlayAnim) {
            startEnterAnim()
        }
        leftUser?.let {
            leftUserLayer?.bindUser(it)
        }
        rightUser?.let {
            rightUserLayer?.bindUser(it)
        }
    }

    fun setEnterAnimCallback(callback: PkEnterAnimListener?) {
        enterAnimListener = callback
    }

    /**
     * Depth-first walk that sets resDir to a directory holding an entry whose name contains
     * "data.json". It skips directories whose names contain _MACOSX or _macosx. Example:
     * root/a/data.json sets resDir to root/a. A match inside a subdirectory does not stop the
     * parent's loop, so later matches overwrite earlier ones. When nothing matches, resDir is left
     * unchanged.
     */
    fun searchLottieDir(file: File?) {
        if (file != null && file.isDirectory) {
            if (file.name.contains("_MACOSX") || file.name.contains("_macosx")) {
                return
            }
            if (file.listFiles() != null && file.listFiles()!!.isNotEmpty()) {
                for (file2 in file.listFiles()!!) {
                    if (file2 == null || TextUtils.isEmpty(file2.name)) continue
                    if (file2.name.contains("data.json")) {
                        resDir = file.absolutePath
                        return
                    }
                    if (file2.isDirectory) {
                        searchLottieDir(file2)
                    }
                }
            }
        }
    }

    fun setBackgroundState(colorId: Int, shouldPlayAnim: Boolean) {
        // colorId goes straight to setBackgroundColor, so it must be a color int, not a resource
        // id.
        bgView.setBackgroundColor(colorId)
        this.shouldPlayAnim = shouldPlayAnim
    }

    /**
     * Both values must be non-null for playPkStartAnim to choose the rank animation.
     */
    fun setUserCallbacks(left: TextBundle?, right: TextBundle?) {
        leftUser = left
        rightUser = right
    }

    companion object
}
