/*
 * Shows score feedback animations while recording. Each combo call maps a score to a level using
 * the thresholds from setScoreLevel, counts consecutive perfects, records the hit in a history
 * list and plays a Lottie animation loaded from one of the four folders given to
 * setLottieFilePath. fetchBitmap supplies that animation's images from the same folder and prefers
 * localized copies. seek trims the history back to a play time and restores the level and perfect
 * count. Work runs on a main-thread scope that is cancelled on detach, and JSON parsing is moved
 * to the IO dispatcher.
 */
package com.tencent.ralroza.record.module.recording.ui.widget

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout
import androidx.annotation.MainThread
import androidx.core.util.keyIterator
import app.device.LanguageUtil
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieImageAsset
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.TextDelegate
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.record.module.recording.ui.intonation.IntonationViewer
import com.lordaren.base.util.IoUtil
import service.ServiceLocator2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.Okio
import performance.DowngradeService
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.CoroutineContext

class RecordingComboView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet), CoroutineScope, ImageAssetDelegate {
    companion object {
        private const val TAG = "RecordingComboView"
        /**
         * Minimum gap, in IntonationViewer.CLOCK units, between two accepted combo calls. A call
         * made within this gap is dropped completely and is not counted.
         */
        private const val MIN_FLY_INTERVAL = 300
        const val LEVEL_PERFECT = 0
        const val LEVEL_GREAT = 1
        const val LEVEL_COOL = 2
        const val LEVEL_FAIL = 3
        const val OUT_OF_PERFECT = 0

        /**
         * Levels 0 to 2 (perfect, great, cool) count as combo hits and are added to comboList.
         * LEVEL_FAIL does not count.
         */
        fun isComboRange(scoreLevel:Int): Boolean {
            return scoreLevel <= LEVEL_COOL
        }

        const val DEFAULT_SCORE_PERFECT = 80
        const val DEFAULT_SCORE_GREAT = 75
        const val DEFAULT_SCORE_COOL = 60
    }

    private val coroutineScope= MainScope()
    /**
     * Clock time of the last combo call that passed the throttle.
     */
    private var mLastFlyTime = 0L
    /**
     * Called with the level index and the current perfect streak for every accepted call,
     * including fails.
     */
    var onComboTime: ((Int, Int) -> Unit)? = null
    private var perfectComboCount = 0
    /**
     * Looked up on the first combo call and then cached for the view's lifetime.
     */
    private var recordAnimDowngradeLevel: DowngradeConst.Level? = null

    /**
     * Maps each level key to its minimum score. SparseArray iterates keys in ascending order, so
     * combo tests the perfect threshold first.
     */
    private val mScoreLevelMap = SparseArray<Int>()

    /**
     * Indexed by level: 0 single perfect, 1 great, 2 cool, 3 perfect combo. The order is set by
     * setLottieFilePath.
     */
    val comboFilePaths: MutableList<String> = mutableListOf()

    data class ComboNode(val triggerTime: Long, val scoreLevel: Int, val perfectCnt: Int = 0)

    /**
     * Each node's level is equal to or better than the level of the node before it. combo clears
     * the list when a worse level arrives, and seek reads the list to restore state.
     */
    private val comboList: MutableList<ComboNode> = mutableListOf()

    private val lottieAnimationView = KaraLottieAnimationView(context)
    private val textDelegate = TextDelegate(lottieAnimationView)
    /**
     * Keyed by the user locale index. The value replaces "english" in image file names.
     */
    private val languageMap = mapOf<String, String>("id" to "indonesia", "vi" to "vietnam", "ar" to "arab")
    private var mScoreLevel = LEVEL_FAIL
    private val localeLanguage: String =
        LanguageUtil.getUserLocaleIndex(context)

    init {
        addView(lottieAnimationView, LayoutParams(-1, -1))
        lottieAnimationView.setTextDelegate(textDelegate)
        lottieAnimationView.setImageAssetDelegate(this)
        lottieAnimationView.setFontAssetDelegate(object : FontAssetDelegate() {
            override fun getFontPath(fontFamily: String): String {
                return "ITC_Avant_Garde_Gothic_Bold.otf"
            }
        })
        lottieAnimationView.h(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                lottieAnimationView.visibility = GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {
                lottieAnimationView.visibility = VISIBLE
            }

        })
    }

    /**
     * True from the second consecutive perfect onward. The perfect-combo folder (index 3) is then
     * used instead of the single-perfect one.
     */
    private fun isPerfectCombo():Boolean = perfectComboCount > 1

    /**
     * Restores the level and streak. Used by seek.
     */
    private fun updateComboStatus(scoreLevel: Int,perfectCnt: Int = 0) {
        mScoreLevel = scoreLevel
        perfectComboCount = perfectCnt
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Loads each image from the folder of the current level, or from the combo folder during a
     * perfect streak. If the load fails, it falls back to a 1x1 bitmap.
     */
    override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            var inputStream: InputStream? = null
            val language = languageMap[localeLanguage]
            val options = BitmapFactory.Options().apply {
                inScaled = true
                inDensity = 160
            }
            // 当前语言有对应的本地化图片时优先使用
            if (asset.fileName.contains("english") && language != null) {
                // For example, with locale "vi", "english_1.png" becomes "vietnam_1.png".
                val newImgName = asset.fileName.replace("english", language)
                val finalImgPath = comboFilePaths[if (isPerfectCombo()) LEVEL_FAIL else mScoreLevel] + "/" + asset.dirName + newImgName
                LogUtil.i(TAG, "finalImgPath=$finalImgPath")
                try {
                    inputStream = FileInputStream(File(finalImgPath))
                    bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                    return bitmap
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    inputStream?.close()
                }
            }
            val pathIndex = if (isPerfectCombo()) LEVEL_FAIL else mScoreLevel;
            val finalImgPath = comboFilePaths[pathIndex] + "/" + asset.dirName + asset.fileName
            try {
                inputStream = FileInputStream(File(finalImgPath))
                bitmap = BitmapFactory.decodeStream(inputStream, null, options)
            } catch (e: IOException) {
                e.printStackTrace();
            } finally {
                IoUtil.closeQuietly(inputStream)
            }
        } catch (e: IOException) {
            e.printStackTrace();
        } catch (e: OutOfMemoryError) {
            System.gc();
            e.printStackTrace();
        } finally {
            // Makes sure the normal path never hands Lottie a null image.
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
            }
        }
        return bitmap
    }


    @SuppressLint("RestrictedApi")
    @MainThread
    fun combo(scoreValue: Int, playTime: Long) {
        LogUtil.i(TAG, "fly score=$scoreValue")

        // This lookup happens before any scoring, so under the serious downgrade level the combo
        // stops and nothing is counted or reported.
        if (recordAnimDowngradeLevel == null) {
            recordAnimDowngradeLevel =
                (ServiceLocator2.getService(DowngradeService::class)
                    .getDowngradeLevel(DowngradeModuleDefine.RecordAnim))
        }
        if (recordAnimDowngradeLevel == DowngradeConst.Level.Downgrade_Level_Serious) {
            return
        }
        launch {
            val currentTime = IntonationViewer.CLOCK.currentTime()
            // Example: if the last accepted call was at 1000, a call at 1250 is ignored and a call
            // at 1300 is accepted.
            if (currentTime - mLastFlyTime < MIN_FLY_INTERVAL) {
                return@launch
            }

            mLastFlyTime = currentTime
            var index = 0

            // Each threshold that is missed bumps the index, so a score below all three thresholds
            // ends at 3, which is LEVEL_FAIL. With thresholds 80/75/60, a score of 77 fails
            // perfect and matches great, giving index 1.
            for ( level in mScoreLevelMap.keyIterator()) {
                if (scoreValue >= mScoreLevelMap[level]) {
                    index = level
                    mScoreLevel = level
                    break
                }
                ++index;
            }

            // Any result other than perfect resets the streak to zero.
            perfectComboCount = if(index == LEVEL_PERFECT) perfectComboCount + 1 else OUT_OF_PERFECT
            if(isComboRange(index)) {
                // A worse level than the last node starts a new history. For example, moving from
                // perfect to great clears the list before great is added.
                comboList.lastOrNull()?.let {
                    if (it.scoreLevel < index) comboList.clear()
                }
                comboList.add(ComboNode(playTime, index, perfectComboCount))
            }
            onComboTime?.invoke(index, perfectComboCount)

            if (lottieAnimationView.t()) {
                lottieAnimationView.l()
            }

            //连击Fail不显示
            if (index >= LEVEL_FAIL) {
                return@launch
            }

            LogUtil.i(TAG, "combo scoreLevel=$index")
            try {
                // Text layers whose text is empty show the streak, for example "x3" on the third
                // consecutive perfect.
                if (isPerfectCombo()) {
                    textDelegate.setText("", "x$perfectComboCount")
                }
                /**
                 * 1.一般情况索引0表示perfect
                 * 2.连击perfect时，使用连击perfect的路径索引
                 */
                val pathIndex = if (isPerfectCombo()) LEVEL_FAIL else index;
                //耗io操作，切到IO线程执行
                val taskResult = withContext(Dispatchers.IO) {
                    val resFilePath = comboFilePaths[pathIndex] + "/" + "data.json"
                    LogUtil.i(TAG, "combo resFilePath=$resFilePath")
                    // If the level has no data.json, the result is null and nothing is played.
                    if (!File(resFilePath).exists()) {
                        return@withContext null
                    }
                    var fileInputStream: FileInputStream? = null
                    try {
                        fileInputStream = FileInputStream(File(resFilePath))
                        return@withContext LottieCompositionFactory.fromJsonReaderSync(
                            JsonReader.of(
                                Okio.buffer(
                                    Okio.source(
                                        fileInputStream
                                    )
                                )
                            ), null
                        ).value
                    } catch (e: Exception) {
                        LogUtil.e(TAG, "combo error", e)
                    } finally {
                        IoUtil.closeQuietly(fileInputStream)
                    }
                    return@withContext null
                }
                // Runs back on the main scope after the IO step.
                if (taskResult != null) {
                    lottieAnimationView.setComposition(taskResult)
                    lottieAnimationView.visibility = VISIBLE
                    lottieAnimationView.w()
                }
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops pending combo work. Calls to launch on this cancelled scope do not run.
        coroutineScope.cancel()
    }

    @MainThread
    fun seek(targetTime: Int):ComboNode? {
        // The history is sorted by trigger time so that the last node left after trimming is the
        // latest one.
        if (comboList.size > 1) {
            comboList.sortWith { lhs, rhs ->
                compareValues(lhs.triggerTime, rhs.triggerTime)
            }
        }

        // Walks backwards so that removeAt does not shift indices that have not been visited yet.
        for (i in comboList.size - 1 downTo 0) {
            if (targetTime < comboList[i].triggerTime) {
                // The removal happens inside this log message's string template, so editing the
                // log line changes the behaviour.
                LogUtil.i(TAG, "seek targetTime=$targetTime, remove index=$i, remove node=${comboList.removeAt(i)}")
            }
        }

        // If no node remains, the state falls back to LEVEL_FAIL with no streak.
        val currentNode =  comboList.lastOrNull()
        updateComboStatus(currentNode?.scoreLevel ?: LEVEL_FAIL, currentNode?.perfectCnt ?: 0)
        return currentNode
    }

    //直接外部传入4个资源路径
    fun setLottieFilePath(coolJsonPath: String, greatJsonPath: String, singlePerfectJsonPath: String, comboPerfectJsonPath: String) {
        // The insertion order below decides which folder each level index uses.
        comboFilePaths.clear()

        comboFilePaths.add(singlePerfectJsonPath)
        comboFilePaths.add(greatJsonPath)
        comboFilePaths.add(coolJsonPath)

        comboFilePaths.add(comboPerfectJsonPath)

    }

    /**
     * Thresholds are applied only when 0 < cool < good < perfect, for example 60/75/80. Otherwise
     * the previous thresholds are kept, and before any valid call the map is empty.
     */
    fun setScoreLevel(cool: Int, good: Int, perfect: Int) {
        LogUtil.i(TAG, "score level cool=$cool, great=$good, perfect=$perfect")
        if ((cool + 1 <= good) and (good < perfect) and (cool > 0)) {
            mScoreLevelMap.put(LEVEL_PERFECT, perfect)
            mScoreLevelMap.put(LEVEL_GREAT, good)
            mScoreLevelMap.put(LEVEL_COOL, cool)
        }
    }
}
