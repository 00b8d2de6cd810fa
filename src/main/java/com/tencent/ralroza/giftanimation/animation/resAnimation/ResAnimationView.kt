/*
 * Plays a gift animation from a downloaded resource bundle. init builds a ResAnimationConfig,
 * initDirFile maps its sourcePath to a cache folder, and checkConfigResouceCompleted searches that
 * folder for a config.json file and a resource_1 folder. When both are present the player is built
 * at once; otherwise AnimationResDownloadManager is asked for the source, and onDownloadSuccess
 * builds the player later on the UI thread. initResAnimationPlayer parses the config and picks a
 * player through ResAnimationFactory, and the start, stop, pause, resume and seek calls forward to
 * it. Each method first checks a bit of SwordSwitches.switches18 and, when SwordProxy reports the
 * call supported, returns the proxy result instead of running its own body.
 */
package com.tencent.ralroza.giftanimation.animation.resAnimation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.resanimation.ResAnimationListener
import com.tencent.karaoke.util.FileUtil2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.giftanimation.animation.config.AnimResConfig
import com.tencent.ralroza.giftanimation.animation.config.CallbackConfig
import com.lordaren.base.util.ThreadUtils
import com.tencent.wesing.giftanimation.animation.resAnimation.AnimationResDownloadManager
import com.lordaren.base.util.IoUtil
import com.lordaren.base.util.JsonUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader

/**
 * Implements ResDownloadIistener so the downloader can report back to the same view that asked for
 * the files.
 */
class ResAnimationView: GiftAnimationView, ResDownloadIistener {

    companion object {
        const val TAG = "ResAnimationView"
    }

    /**
     * Set by init, with repeatCount stored one higher than passed; config and resFile are filled
     * in later by initResAnimationPlayer.
     */
    var mConfig: ResAnimationConfig? = null

    /**
     * Cache folder for the current sourcePath; it stays null until initDirFile runs with a config
     * present.
     */
    var mDirFile: File? = null

    /**
     * Null until initResAnimationPlayer builds a player; onDownloadSuccess uses this to avoid
     * building a second one.
     */
    var mAnimResPlayer: ResAnimationPlayer? = null

    /**
     * Handed to the player at build time and sent onInitSuccess with the parsed config as JSON.
     */
    var mAnimListener: ResAnimationListener? = null

    constructor(context: Context) : super(context) {}

    /**
     * True only when a config.json file and a resource_1 folder can both be found somewhere under
     * mDirFile; a null mDirFile gives false, because both searches return null for it.
     */
    private fun checkConfigResouceCompleted(): Boolean {
        val switches18 = SwordSwitches.switches18
        // If this bit is set and SwordProxy supports the call, its Boolean replaces the file
        // checks; every method below opens with the same pattern.
        if (switches18 != null && ((switches18[37].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 41099)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        val config = getConfigFile(mDirFile)
        if (config != null && config.exists()) {
            val resFile = getResFile(mDirFile)
            if (resFile != null && resFile.exists()) {
                return true
            }
        }
        return false
    }

    /**
     * Depth-first search: a matching file directly in this folder returns at once, while a match
     * inside a subfolder is kept and can be replaced by a match from a later subfolder, so the
     * last subfolder listed wins. Entries whose names contain _MACOSX are skipped. The test is on
     * the absolute path, case-insensitively, so any file under a folder whose path contains
     * config.json also matches.
     */
    private fun getConfigFile(dir: File?): File? {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[45].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(dir, this, 41165)
            if (result.isSupported) {
                return result.result as File?
            }
        }
        var result: File? = null
        val dirList = dir?.listFiles()
        if (dirList != null) {
            for (file in dirList) {
                if (file.name.contains("_MACOSX")) {
                    continue
                }

                // if child is the dir ,recursive call
                if (file.isDirectory) {
                    // The Elvis keeps an earlier find when this subfolder has no match.
                    result = getConfigFile(file) ?: result
                } else {
                    val name = file.absolutePath
                    if (name.contains("config.json", true)) {
                        return file
                    }
                }
            }
        }

        return result
    }


    /**
     * Looks for a folder, not a file, whose absolute path contains resource_1 in any case; a
     * matching folder returns at once without its contents being searched. Plain files are
     * ignored, and results from nested folders follow the same last-one-wins rule as
     * getConfigFile.
     */
    private fun getResFile(dir: File?): File? {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[47].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(dir, this, 41182)
            if (result.isSupported) {
                return result.result as File?
            }
        }
        var result: File? = null
        val dirList = dir?.listFiles()
        if (dirList != null) {
            for (file in dirList) {
                if (file.name.contains("_MACOSX")) {
                    continue
                }

                // if child is the dir ,recursive call
                if (file.isDirectory) {
                    val absolutePath = file.absolutePath
                    if (absolutePath.contains("resource_1", true)) {
                        return file
                    }
                    result = getResFile(file) ?: result
                }
            }
        }
        return result
    }

    /**
     * Does nothing without mConfig, leaving mDirFile as it was. The folder name is the sourcePath
     * hash widened to Long before abs, so a hash of -5 gives folder 5, and Int.MIN_VALUE cannot
     * stay negative.
     */
    private fun initDirFile() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[44].toInt() shr 2) and 1) > 0 && (SwordProxy.proxyOneArg(null, this, 41155).isSupported)) return
        if (mConfig != null) {
            val parentFile = File(FileUtil2.getRootDir(), "animations")
            //检查主目录并且创建主目录
            if (!parentFile.exists()) {
                // The mkdirs result is only logged; a failure is not handled here.
                LogUtil.d(TAG, "getAnimationDir mkdir " + parentFile.mkdirs())
            }
            mDirFile = File(parentFile, Math.abs(mConfig!!.sourcePath.hashCode().toLong()).toString())
            LogUtil.d(TAG, "initDirFile " + mDirFile?.absolutePath)
        }
    }

    /**
     * Needs mDirFile set first, since both searches start from it. If the config cannot be parsed
     * it returns before making a player, so neither the player nor onInitSuccess happens.
     */
    private fun initResAnimationPlayer(bitmap: Bitmap?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[34].toInt() shr 4) and 1) > 0 && (SwordProxy.proxyOneArg(bitmap, this, 41077).isSupported)) return
        val config = getConfigFile(mDirFile)
        LogUtil.d(TAG, "config file " + config?.absolutePath)
        if (mConfig != null) {
            mConfig!!.config = decodeRes(config)
        }
        LogUtil.d(TAG, "initResAnimationPlayer " + mConfig?.autoPlay + " ; " + mConfig?.config?.toString())
        		if (mConfig?.config == null) return
        if (mConfig != null) {
            mConfig!!.resFile = getResFile(mDirFile)
        }
		LogUtil.d(TAG, "resource file = " + mConfig?.resFile?.absolutePath)
        					// Resourcetype from the parsed config selects the player; a null from
        					// the factory leaves mAnimResPlayer null, and the control methods then
        					// do nothing.
        					val realType = mConfig?.config!!.Resourcetype
        val resAnimationPlayer = ResAnimationFactory.getResAnimationPlayer(realType, this)
        mAnimResPlayer = resAnimationPlayer
        resAnimationPlayer?.initAnimationView(mConfig, mAnimListener)

        //response success callback
        if (mAnimListener != null) {
            // Sends the config and lottieExtra as JSON, or an empty string when serialising
            // returns null.
            val json = JsonUtils.toJsonQuietly(CallbackConfig(mConfig?.config, mConfig?.lottieExtra))
            mAnimListener!!.onInitSuccess(json ?: "")
        }
    }


    /**
     * Synchronized on this view. Returns null for a null file or one that cannot be opened; other
     * exceptions from reading or parsing are not caught here, and the reader is closed in every
     * case.
     */
    @Synchronized
    fun decodeRes(configFile: File?): AnimResConfig? {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[51].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(configFile, this, 41210)
            if (result.isSupported) {
                return result.result as AnimResConfig?
            }
        }
        if (configFile == null) return null
        LogUtil.d(TAG, "decodeRes from localPath " + configFile.absolutePath)
        var reader: FileReader? = null
        return try {
            reader = FileReader(configFile)
            JsonUtils.parseReader(reader, AnimResConfig::class.java)
        } catch (e: FileNotFoundException) {
            LogUtil.e(TAG, "file not found configFile: " + configFile.absolutePath)
            null
        } finally {
            IoUtil.closeQuietly(reader)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[55].toInt() shr 7) and 1) > 0 && (SwordProxy.proxyOneArg(canvas, this, 41248).isSupported)) return
        super.dispatchDraw(canvas)
    }

    /**
     * Level starts at 1 and rises by one for each Level entry that is not -1 and is no greater
     * than giftNum. Example: Level [10, 50, -1] with giftNum 30 gives 2, since only 10 qualifies.
     * With no config or no Level array the result is 1.
     */
    fun getAnimResLevel(giftNum: Int): Int {    //获取动画的校准等级
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[53].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(giftNum, this, 41227)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        var level = 1
        if (mConfig != null) {
            val config: AnimResConfig?
            if (null != mConfig!!.config.also { config = it }) {
                val levelArray = config!!.Level
                if (levelArray != null) {
                    var i = 0
                    for (item in levelArray) {
                        if (item != -1 && levelArray[i] <= giftNum) {
                            ++level
                        }
                        i++
                    }
                }
            }
        }
        return level
    }

    /**
     * Unlike the private search, this builds the fixed path mDirFile/config.json without checking
     * that the file exists, creating mDirFile first when it is missing.
     */
    fun getConfigFile(): File? {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[48].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 41191)
            if (result.isSupported) {
                return result.result as File?
            }
        }
        return if (mDirFile != null) {
            if (!mDirFile!!.exists()) {
                LogUtil.d("AbsResAnimationPlayer", "getConfigFile mkdir " + mDirFile?.mkdirs())
            }

            File(mDirFile, "config.json")
        } else {
            LogUtil.d(TAG, "getConfigFile null")
            null
        }
    }

    /**
     * Same as getConfigFile() but for the fixed path mDirFile/resource_1.
     */
    fun getResFile(): File? {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[49].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 41198)
            if (result.isSupported) {
                return result.result as File?
            }
        }
        return if (mDirFile != null) {
            if (!mDirFile!!.exists()) {
                LogUtil.d(TAG, "getResFile mkdir " + mDirFile?.mkdirs())
            }
            File(mDirFile, "resource_1")
        } else {
            LogUtil.d(TAG, "getResFile null")
            null
        }
    }

    /**
     * Wraps the url in a new ResAnimationConfig carrying loop and repeatCount, then defers to the
     * config overload.
     */
    fun init(url: String, listener: ResAnimationListener? = null, loop: Boolean? = null, repeatCount: Int? = null, bitmap: Bitmap? = null): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[30].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, listener, loop, repeatCount, bitmap), this, 41047)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        val config = ResAnimationConfig(url)
        config.loop = loop
        config.repeatCount = repeatCount
        return init(config, listener, bitmap)
    }

    /**
     * Returns true only when the files were already cached and the player was built now; false
     * means a download was requested and the player comes later from onDownloadSuccess.
     */
    override fun init(config: ResAnimationConfig, listener: ResAnimationListener?, bitmap: Bitmap?): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[32].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(config, listener, bitmap), this, 41064)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        LogUtil.d(TAG, "init source = " + config.sourcePath + " loop = " + config.loop
                + " repeatCount = " + config.repeatCount + " mode = " + config.resizeMode)

        mConfig = config
        val repeatCnt = mConfig?.repeatCount
        // The stored count is one more than requested: null becomes 1 and 2 becomes 3.
        mConfig?.repeatCount = if (repeatCnt != null) repeatCnt + 1 else 1

        mAnimListener = listener
        // Order matters: mDirFile must be set before the completeness check, which searches under
        // it.
        initDirFile()
        if (! checkConfigResouceCompleted()) {
            // This view is the callback, and sourcePath is the same string whose hash named
            // mDirFile.
            AnimationResDownloadManager.getDownloader().requestDownload(mConfig!!.sourcePath, this)
        } else {
            initResAnimationPlayer(bitmap)
            return true
        }
        return false
    }

    override fun onAttachedToWindow() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[38].toInt() shr 5) and 1) > 0 && (SwordProxy.proxyOneArg(null, this, 41110).isSupported)) return
        super.onAttachedToWindow()
        LogUtil.d(TAG, "onAttachedToWindow $this")
    }

    override fun onDetachedFromWindow() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[38].toInt() shr 7) and 1) > 0 && (SwordProxy.proxyOneArg(null, this, 41112).isSupported)) return
        super.onDetachedFromWindow()
        LogUtil.d(TAG, "onDetachedFromWindow $this")
    }

    /**
     * Only logs; the listener is not told and mAnimResPlayer stays null.
     */
    override fun onDownloadFail() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[59].toInt() shr 1) and 1) > 0 && (SwordProxy.proxyOneArg(null, this, 41274).isSupported)) return
        LogUtil.d(TAG, "onDownloadFail")
    }

    override fun onDownloadSuccess() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[57].toInt() shr 7) and 1) > 0 && (SwordProxy.proxyOneArg(null, this, 41264).isSupported)) return
        LogUtil.d(TAG, "onDownloadSuccess")
        // Player creation is posted to the UI thread, and the null check skips it when a player
        // already exists.
        ThreadUtils.runOnUiThread {
            val lambdaSwitches = SwordSwitches.switches18
            if (lambdaSwitches != null && ((lambdaSwitches[62].toInt() shr 0) and 1) > 0 && (SwordProxy.proxyOneArg(this, null, 41297).isSupported)) return@runOnUiThread
            if (mAnimResPlayer == null) {
                LogUtil.d(TAG, "onDownloadSuccess initview")
                initResAnimationPlayer(null)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[54].toInt() shr 7) and 1) > 0 && (SwordProxy.proxyOneArg(canvas, this, 41240).isSupported)) return
        super.onDraw(canvas)
    }

    override fun pauseAnimation() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[41].toInt() shr 4) and 1) > 0 && (SwordProxy.proxyOneArg(null, this, 41133).isSupported)) return
        // This and the other control calls below forward to the player and do nothing while it is
        // null, such as before a download finishes.
        mAnimResPlayer?.pauseResAnimation()
    }

    override fun requestLayout() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[56].toInt() shr 7) and 1) > 0 && (SwordProxy.proxyOneArg(null, this, 41256).isSupported)) return

        // When any size or position is non-zero, the view is measured exactly at its current size
        // and laid out at its current bounds right away, before the normal request; a fully zeroed
        // view only gets the normal request. Any exception here is printed and swallowed.
        try {
            var needLayout = false
            if (measuredWidth != 0) {
                needLayout = true
            }
            if (measuredHeight != 0) {
                needLayout = true
            }
            if (left != 0) {
                needLayout = true
            }
            if (top != 0) {
                needLayout = true
            }
            if (right != 0) {
                needLayout = true
            }
            if (bottom != 0) {
                needLayout = true
            }
            if (needLayout) {
                LogUtil.d(TAG, "requestLayout in measure and layout")
                measure(
                    MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
                )
                layout(left, top, right, bottom)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.requestLayout()
    }

    override fun resumeAnimation() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[42].toInt() shr 4) and 1) > 0 && (SwordProxy.proxyOneArg(null, this, 41141).isSupported)) return
        mAnimResPlayer?.resumeResAnimation()
    }

    override fun seek(i: Int) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[43].toInt() shr 0) and 1) > 0 && (SwordProxy.proxyOneArg(i, this, 41145).isSupported)) return
        mAnimResPlayer?.seek(i)
    }

    fun setAnimationListener(listener: ResAnimationListener) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[39].toInt() shr 6) and 1) > 0 && (SwordProxy.proxyOneArg(listener, this, 41119).isSupported)) return
        // Setting this before a pending download completes lets onInitSuccess reach the new
        // listener.
        mAnimListener = listener
    }

    override fun startAnimation() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[40].toInt() shr 3) and 1) > 0 && (SwordProxy.proxyOneArg(null, this, 41124).isSupported)) return
        mAnimResPlayer?.startResAnimation(true)
    }

    override fun stopAnimation() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[41].toInt() shr 0) and 1) > 0 && (SwordProxy.proxyOneArg(null, this, 41129).isSupported)) return
        mAnimResPlayer?.stopResAnimation()
    }

}
