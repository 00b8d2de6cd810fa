/*
 * Shows a one-shot Lottie "egg" animation and decides when it should appear. The companion keeps
 * one interval shared by every instance. shouldShowEgg returns true for positive counts that are
 * multiples of that interval, unless the downgrade service puts the RecordAnim module at its
 * serious level. Callers first give setLottieFile the JSON path and image folder, then call
 * trigger, which loads the JSON off the main thread, caches the parsed composition and plays it.
 * The listener set in init shows the view when the animation starts and hides it when it ends or
 * is cancelled. Nearly every method first tests a SwordSwitches bit; when the bit is set and
 * SwordProxy reports isSupported, the method returns early, with the proxy's result where it has
 * one.
 */
package com.tencent.ralroza.record.module.recording.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.lordaren.base.util.IoUtil
import service.ServiceLocator
import performance.DowngradeService
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The coroutine scope is a MainScope, so work launched by trigger starts on the main thread and
 * stops once the view leaves the window.
 */
class PaintedEggShellView constructor(
    context: Context,
    attributeSet: AttributeSet?
) : KaraLottieAnimationView(context, attributeSet), CoroutineScope {
    companion object {
        private const val TAG = "PaintedEggShellView"

        /**
         * This lives in the companion, so one setInterval call changes the interval for every
         * instance; it starts at 5.
         */
        private var eggShellInterval = 5

        fun getInterval(): Int {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && (switches11[70].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 24567)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            return eggShellInterval
        }

        fun shouldShowEgg(condition: Int): Boolean {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && (switches11[73].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(condition, this, 24588)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // A serious downgrade of the record animation module blocks the egg whatever the
            // count.
            return if (ServiceLocator.getService(DowngradeService::class)
                    .getDowngradeLevel(DowngradeModuleDefine.RecordAnim) == DowngradeConst.Level.Downgrade_Level_Serious
            ) {
                false
            } else {
                // Worked example with interval 5: counts 5 and 10 show the egg and 7 does not,
                // while 0 and negative counts never do because of the condition > 0 test. The
                // interval must be non-zero, since condition % 0 throws ArithmeticException.
                condition > 0 && 0 == condition % getInterval()
            }
        }

        fun setInterval(interval: Int) {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && (switches11[72].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(interval, this, 24578).isSupported
            ) {
                return
            }
            // There is no range check here, and the value becomes the divisor in shouldShowEgg.
            eggShellInterval = interval
        }

        /** The hit count that shows the egg (the interval), under the name the record page sets it. */
        var TRIGGER_COUNT_SUCCESS: Int
            get() = getInterval()
            set(value) = setInterval(value)

        /** shouldShowEgg, under the name the record page asks it. */
        fun isTriggerCount(count: Int): Boolean = shouldShowEgg(count)

        /**
         * This runs on every frame update and logs the played fraction, from 0 to 1.
         */
        private fun logAnimationUpdate(value: ValueAnimator) {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && (switches11[86].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, null, 24694).isSupported
            ) {
                return
            }
            LogUtil.i(
                TAG,
                "onAnimationUpdate value=${value.animatedFraction}"
            )
        }
    }

    /**
     * This block runs before the property initializers declared below it, so lottiePath,
     * composition and scope are not yet set here and must not be used.
     */
    init {
        // With no repeats the animation plays once per trigger, so the end callback fires and
        // hides the view.
        repeatCount = 0
        addAnimatorUpdateListener {
            logAnimationUpdate(it)
        }
        h(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                val switches11 = SwordSwitches.switches11
                if (switches11 != null && (switches11[70].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 24564).isSupported
                ) {
                    return
                }
                // This hides the view again once the single play finishes.
                visibility = GONE
            }

            override fun onAnimationCancel(animation: Animator?) {
                val switches11 = SwordSwitches.switches11
                if (switches11 != null && (switches11[71].toInt() shr 4 and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 24573).isSupported
                ) {
                    return
                }
                visibility = GONE
            }

            override fun onAnimationStart(animation: Animator?) {
                val switches11 = SwordSwitches.switches11
                if (switches11 != null && (switches11[68].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 24551).isSupported
                ) {
                    return
                }
                LogUtil.i(
                    TAG,
                    "onAnimationStart"
                )
                visibility = VISIBLE
            }
        })
    }
    
    /**
     * This is the path of the JSON to play next; while it is null, trigger does nothing.
     */
    private var lottiePath: String? = null
    /**
     * This is the path of the last load attempt, recorded whether or not that load succeeded.
     */
    private var previousLottiePath: String? = null
    /**
     * The parsed animation is kept across triggers. It is null before the first load or after a
     * failed one, and either case forces a reload on the next trigger.
     */
    private var composition: LottieComposition? = null
    private val scope = MainScope()
    /**
     * The launch call in trigger resolves to this context, so cancelling it also stops an
     * in-flight load or play.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && (switches11[75].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 24607)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    override fun onDetachedFromWindow() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[83].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 24669).isSupported
        ) {
            return
        }
        super.onDetachedFromWindow()
        // This cancels the MainScope job. Coroutines launched afterwards start cancelled, so a
        // detached view no longer loads or plays.
        cancel()
    }

    /**
     * This only stores the path and passes the image folder to setImageDirPath; no file is read
     * until trigger runs.
     */
    fun setLottieFile(lottiePath: String?, imagePath: String) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[80].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(lottiePath, imagePath), this, 24648).isSupported
        ) {
            return
        }
        // trigger compares this path with the one the cached composition was loaded from.
        this.lottiePath = lottiePath
        LogUtil.i(TAG, "setLottieFilePath lottiePath=$lottiePath")
        setImageDirPath(File(imagePath))
    }

    @SuppressLint("RestrictedApi")
    fun trigger(
        onTrigger: (() -> Unit)?
    ) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[82].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(onTrigger, this, 24657).isSupported
        ) {
            return
        }
        // When no path is set, nothing happens and onTrigger is never called. Inside run, this is
        // the path string as read at call time, which this@run names below.
        lottiePath?.run {
            launch {
                val launchSwitches = SwordSwitches.switches11
                if (launchSwitches != null && (launchSwitches[74].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyOneArg(Unit, this, 24596).isSupported
                ) {
                    return@launch
                }
                LogUtil.i(
                    TAG,
                    "trigger lottiePath=$lottiePath"
                )
                // Reload only when nothing is cached or the file path changed
                if (composition == null || previousLottiePath != lottiePath) {
                    // The file is read and parsed on the IO dispatcher, and the coroutine returns
                    // to the main thread to assign the result.
                    composition = withContext(Dispatchers.IO) {
                        val loadSwitches = SwordSwitches.switches11
                        if (loadSwitches != null && (loadSwitches[72].toInt() shr 2 and 1) > 0) {
                            val result = SwordProxy.proxyOneArg(Unit, this, 24579)
                            if (result.isSupported) {
                                return@withContext result.result as LottieComposition?
                            }
                        }
                        var ism: FileInputStream? = null
                        try {
                            ism = FileInputStream(File(this@run))
                            LottieCompositionFactory.fromJsonInputStreamSync(ism, null).value
                        } catch (e: Exception) {
                            LogUtil.e(
                                TAG,
                                "load lottie json error",
                                e
                            )
                            null
                        } finally {
                            // This runs whether parsing succeeded or threw, including when opening
                            // failed and ism is still null.
                            IoUtil.closeQuietly(ism)
                        }
                    }
                    // This is recorded even when loading failed, so the check above moves to the
                    // new path either way.
                    previousLottiePath = this@run
                }
                // Inside this block, this is the composition, while visibility still refers to the
                // view. The view is made visible before the composition is set. onTrigger runs
                // only when a composition exists, and only after w() has been called.
                composition?.run {
                    visibility = VISIBLE
                    setComposition(this)
                    LogUtil.i(
                        TAG,
                        "play fullscreen painted egg shell"
                    )
                    w()
                    onTrigger?.invoke()
                }
            }
        }
    }
}
