/*
 * Plays a level-up Lottie animation in which the image asset img_0.png is swapped for a level
 * picture fetched from a URL. showLevelAnim starts a chain of steps. First the resource manager
 * hands a downloaded directory to loadListener. Next searchDataDir finds the folder that holds
 * data.json, and ImageLoader fetches the level picture back to this view. Then onImageLoaded
 * scales the picture and posts loadLottieAnim to the worker handler. fetchBitmap serves the
 * picture while the animation loads, and animEndListener reports success. Every failing step
 * reports false through the same LoadCallback. levelUrl, callback, searchDir and levelBitmap carry
 * state along this chain, and each new showLevelAnim call overwrites them.
 */
package com.tencent.ralroza.party.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import com.airbnb.lottie.LottieImageAsset
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.StringUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import app.imageloader.ImageLoader
import app.imageloader.ImageLoader.ImageException as ImageLoadException
import app.imageloader.ImageLoader.ImageLoadListener
import imageoptions.ImageOptions
import app.download6.ResLoadCallback
import karaoke.evvivo.EvvivoResManager
import service.ServiceLocator2
import java.io.File
import java.lang.ref.WeakReference

/**
 * The view is its own ImageLoadListener, so the level picture requested in loadListener comes back
 * to onImageLoaded or onImageLoadFail here.
 */
class EvbeRoUpLevelLottieAnimView : KaraLottieAnimationView, ImageLoadListener {
    private var levelUrl: String? = null
    private var callback: LoadCallback? = null

    // 用于替换动画中 img_0.png 的等级图片
    private var levelBitmap: Bitmap? = null

    /**
     * Written in searchDataDir from the resource callback and read in loadLottieAnim on the worker
     * handler, so the write must be visible across threads.
     */
    @Volatile
    private var searchDir: String? = null

    /**
     * Returns at once, with no further state change, when the URL is empty. Otherwise it stores
     * the URL and callback, then asks the resource manager to force-load the "EvbeRoUpLevelLottie"
     * package, and the rest of the work continues in loadListener.
     */
    fun showLevelAnim(url: String?, callback: LoadCallback?) {
        val lastVar = url
        val thirdVar = callback
        val switches3 = SwordSwitches.switches3
        // When this switch bit is set and the proxy reports the call as supported, the method
        // returns without doing its own work; every method here opens with the same kind of guard.
        if (switches3 != null && (switches3[285].toInt() shr 3 and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(lastVar, thirdVar), this, 7084).isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "showEvbeRoUpLevelLottieAnim levelUrl: $lastVar")
        if (StringUtil.isEmpty(lastVar)) {
            thirdVar?.onResult(false)
            return
        }
        // Cleared so that a directory found by an earlier call cannot pass the emptiness check in
        // loadListener when the new search finds nothing.
        searchDir = null
        levelUrl = lastVar
        this.callback = thirdVar
        // The manager only gets a weak reference, but loadListener is a field of this view, so it
        // stays reachable while the view does.
        val wr = WeakReference<ResLoadCallback>(loadListener)
        ServiceLocator2.getService(EvvivoResManager::class).loadResAsyncForce("EvbeRoUpLevelLottie", wr)
    }

    /**
     * Receives false from any failed step and true when the animation ends; a run can report
     * through it more than once.
     */
    open interface LoadCallback {
        fun onResult(ret: Boolean)
    }

    override fun setAnimationFromUrl(url: String?, feature: String?) {
        val lastVar = url
        val thirdVar = feature
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[284].toInt() shr 1 and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(lastVar, thirdVar), this, 7074).isSupported) {
                return
            }
        }
        // The given feature is dropped and null is passed to the superclass instead.
        super.setAnimationFromUrl(lastVar, null)
    }

    /**
     * Holds the attribute set given to the constructor, which is null when the view is built in
     * code with default arguments.
     */
    val attrs: AttributeSet?

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        this.attrs = attrs
    }

    // 递归查找包含 data.json 的目录
    private fun searchDataDir(dir: File?) {
        val dirVar = dir
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[286].toInt() shr 6 and 1) > 0) {
            if (SwordProxy.proxyOneArg(dirVar, this, 7095).isSupported) {
                return
            }
        }
        if (dirVar == null || !dirVar.isDirectory) return
        // Folders whose name contains "_MACOSX" or "_macosx" are skipped along with everything
        // beneath them.
        if (dirVar.name.contains("_MACOSX") || dirVar.name.contains("_macosx")) {
            return
        }
        val list = dirVar.listFiles() ?: return
        if (list.isNotEmpty()) {
            // Files are walked in listFiles order and recursion happens before later siblings are
            // checked, so the last match written wins: if folder A lists subfolder B (holding
            // data.json) before its own data.json, searchDir ends as A.
            for (f1 in list) {
                if (f1 == null || TextUtils.isEmpty(f1.name)) {
                    continue
                }
                // A substring match, so a name like "data.json.bak" also counts.
                if (f1.name.contains("data.json")) {
                    searchDir = dirVar.absolutePath
                    break
                } else if (f1.isDirectory) {
                    searchDataDir(f1)
                }
            }
        }
    }

    private fun notifyLoadFailed() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[292].toInt() shr 4 and 1) > 0) {
            if (SwordProxy.proxyOneArg(this, null, 7141).isSupported) {
                return
            }
        }
        // Reached from onImageLoaded through the worker handler, so the failure is reported on
        // that thread.
        callback?.onResult(false)
    }

    private val animEndListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            // Uses whichever callback is stored when the animation ends, which is the one from the
            // latest showLevelAnim call.
            val cb = callback
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[273].toInt() shr 6 and 1) > 0) {
                if (SwordProxy.proxyOneArg(animation, this, 6991).isSupported) {
                    return
                }
            }
            cb?.onResult(true)
        }
    }

    private fun loadLottieAnim() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[293].toInt() shr 0 and 1) > 0) {
            if (SwordProxy.proxyOneArg(this, null, 7145).isSupported) {
                return
            }
        }
        x()
        h(animEndListener)
        // Expects data.json and an images folder side by side in the directory that searchDataDir
        // found.
        val jsonFile = File("$searchDir/data.json")
        val imageDir = File("$searchDir/images")
        val ret = loadAnimationFromFiles(jsonFile, imageDir)
        LogUtil.i(TAG, "onImageLoaded loadAnimation result: $ret")
        if (!ret) {
            callback?.onResult(false)
        } else {
            w()
        }
    }

    private val loadListener = object : ResLoadCallback {
        override fun onLoadResult(result: Int, resId: String?, path: String?) {
            val resultVar = result
            val resIdVar = resId
            val pathVar = path
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[274].toInt() shr 5 and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf(resultVar, resIdVar, pathVar), this, 6998).isSupported) {
                    return
                }
            }
            LogUtil.i(TAG, "showEvbeRoUpLevelLottieAnim onLoaded code: $resultVar  resId: $resIdVar  path: $pathVar")
            // Only result code 0 with a non-empty path continues; any other outcome reports false.
            if (resultVar == 0 && !StringUtil.isEmpty(pathVar)) {
                searchDataDir(File(pathVar))
                // No folder under the downloaded path held data.json.
                if (StringUtil.isEmpty(searchDir)) {
                    LogUtil.i(TAG, "showEvbeRoUpLevelLottieAnim onLoaded searchLottieDir empty!!!")
                    callback?.onResult(false)
                    return
                }
                // download bitmap
                ImageLoader.getInstance().preloadImage(context, levelUrl, ImageOptions(), this@EvbeRoUpLevelLottieAnimView)
            } else {
                callback?.onResult(false)
            }
        }
    }

    override fun onImageLoaded(url: String?, drawable: Drawable?, options: ImageOptions?, extra: Any?) {
        val drawableVar = drawable
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[281].toInt() shr 7 and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(url, drawableVar, options, extra), this, 7056).isSupported) {
                return
            }
        }
        // A missing or non-bitmap drawable is reported as a failure on the worker handler, the
        // same thread that the success path uses.
        if (drawableVar == null || drawableVar !is BitmapDrawable) {
            LogUtil.i(TAG, "onImageLoaded drawable error!!")
            KaraokeProvider.getWorkerHandler().post {
                notifyLoadFailed()
            }
            return
        }
        val bitmap = drawableVar.bitmap
        // Target width in pixels. A 720×400 picture gets a scale of 0.5 and becomes 360×200,
        // keeping its aspect ratio. A picture already 360 wide goes through createBitmap unscaled.
        val mSizeConfig = 360f
        val bitmapWidth = bitmap.width
        levelBitmap = if (bitmapWidth == mSizeConfig.toInt()) {
            Bitmap.createBitmap(bitmap)
        } else {
            val modifyScale = mSizeConfig / bitmapWidth
            LogUtil.i(TAG, "onImageLoaded need ratio: $modifyScale  width: $bitmapWidth")
            // 缩放到宽度 360
            val matrix = Matrix()
            matrix.postScale(modifyScale, modifyScale)
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        // Loading the animation from files is posted to the worker handler rather than run in the
        // image callback.
        KaraokeProvider.getWorkerHandler().post {
            loadLottieAnim()
        }
    }

    override fun fetchBitmap(asset: LottieImageAsset?): Bitmap? {
        val assetVar = asset
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[284].toInt() shr 6 and 1) > 0) {
            val proxyRet = SwordProxy.proxyOneArg(assetVar, this, 7079)
            if (proxyRet.isSupported) {
                return proxyRet.result as Bitmap?
            }
        }
        // Only the asset named img_0.png is replaced, and only while a level bitmap is held; every
        // other asset is loaded by the superclass.
        if (StringUtil.contentEquals(assetVar!!.fileName, "img_0.png") && levelBitmap != null) {
            LogUtil.i(TAG, "fetchBitmap mLevelBitmap!!")
            return levelBitmap
        }
        return super.fetchBitmap(assetVar)
    }

    override fun onImageLoadFail(url: String?, e: ImageLoadException?, options: ImageOptions?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[283].toInt() shr 5 and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(url, e, options), this, 7070).isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "onImageLoadFail!!")
        // Unlike the drawable-error path, this failure is reported directly on the thread that
        // delivered the listener call.
        callback?.onResult(false)
    }

    override fun onDetachedFromWindow() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[290].toInt() shr 3 and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 7124).isSupported) {
                return
            }
        }
        super.onDetachedFromWindow()
        // After detach, img_0.png falls back to the superclass until another picture is loaded.
        levelBitmap = null
    }

    companion object {
        private const val TAG = "EvbeRoUpLevelLottieAnimView"
    }
}
