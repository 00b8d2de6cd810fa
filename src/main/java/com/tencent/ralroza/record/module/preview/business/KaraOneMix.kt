/*
 * Runs a one-time vocal analysis through KaraPreviewController and turns the beautify effect on
 * when the user has asked for it. loadData registers the finish listener and prepares the effect
 * chain. onPlayerInitFinish or openVoiceBeautify then start the analysis on Dispatchers.Default
 * through tryOpenVoiceBeautify. When the analysis finishes, the listener records success and
 * enables the effect if the user's switch is on. Then, on the UI thread, it resumes playback
 * paused for the analysis and runs the stored callback. The volatile flags are shared between the
 * UI thread, the analysis coroutine and the listener.
 */
package com.tencent.ralroza.record.module.preview.business

import androidx.annotation.UiThread
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.media.util.OneMixAnalyzeResult
import com.tencent.ralroza.record.module.recording.ui.common.TimeSlot
import com.lordaren.base.util.ThreadUtils
import com.lordaren.base.util.ToastUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mediacallback.MixAnalyzeCallback

class KaraOneMix(private val scope: CoroutineScope) {

    /**
     * Set by loadData and passed to setLoudnessConfig for each analysis, as an empty string when
     * null.
     */
    private var configData: String? = null

    /**
     * The start time is stamped in tryOpenVoiceBeautify and the end time in the finish listener;
     * the duration only feeds logs and debug toasts.
     */
    private val processTimeSlot = TimeSlot(0L, 0L)

    private enum class OneMixState {
        Idle,
        Processing
    }

    /**
     * Processing from the launch of an analysis until analyzeOneMixPcm returns; it blocks
     * duplicate analyses and blocks closing.
     */
    @Volatile
    private var voiceState = OneMixState.Idle

    @Volatile
    private var voiceBeautifyEnabled = false // 一键美音的开关状态（用户最终决策开关状态）

    @Volatile
    private var playerReady = false // 播放器是否初始化完成

    @Volatile
    private var pendingCallback: (() -> Any)? = null // 待处理的回调 用来在一键美音完成后执行

    enum class OneMixResult {
        No,
        Success
    }

    /**
     * Only ever set to Success in this class, so after the first finished analysis
     * openVoiceBeautify enables the effect directly instead of analysing again.
     */
    @Volatile
    private var mixResult = OneMixResult.No

    /**
     * Set together with the pause in openVoiceBeautify; compareAndSet in the listener resumes
     * playback once per pause.
     */
    private val stopPending = AtomicBoolean(false) // 分析完成后是否需要恢复播放

    val oneMixManager: KaraPreviewController = KaraPreviewController.instance

    private val analyzeFinishCallback = object : MixAnalyzeCallback {
        override fun onMixAnalyzed(result: OneMixAnalyzeResult) {
            LogUtil.i(TAG, "onAnalyzeFinish result = $result")
            mixResult = OneMixResult.Success
            processTimeSlot.endTime = System.currentTimeMillis()
            showToast("一键美音耗时：${processTimeSlot.duration}(ms)")
            LogUtil.i(TAG, "oneMixProcrssCost = ${processTimeSlot.duration}")

            // 如果用户已经打开了美音，则选择美音
            if (voiceBeautifyEnabled) {
                LogUtil.i(TAG, "onAnalyzeFinish chooseMix")

                // 1. 打开美音
                val start = System.nanoTime()
                oneMixManager.setOneMixEnabled(true)
                val costTime = System.nanoTime() - start
                LogUtil.i(TAG, "onAnalyzeFinish open onemix cost = ${costTime / 1000}")

                // 2. 主线程中开启美音并提示
                ThreadUtils.runOnUiThread {
                    // mixResult is already Success here, so this takes the direct branch and
                    // enables the effect a second time with an empty callback.
                    openVoiceBeautify {}
                    ToastUtils.showShort("已自动为您一键美音")
                }
            }

            // 3. 恢复播放并执行待处理的回调
            ThreadUtils.runOnUiThread {
                // 需要时恢复播放
                if (stopPending.compareAndSet(true, false)) {
                    // 停止->播放
                    oneMixManager.resume()
                }

                // 执行待处理的回调
                val callback = pendingCallback
                callback?.invoke()
                pendingCallback = null
            }
        }
    }

    // 加载数据
    fun loadData(config: String?) {
        LogUtil.d(TAG, "loadData config is null = ${config == null}")
        this.configData = config
        oneMixManager.setEffectListener(analyzeFinishCallback)
        oneMixManager.prepareEffectChain()
    }

    /**
     * 户的播放器初始化完成回调
     * @param needChoose 初始化完成后是否自动选择
     * @param callback  初始化完成（一键美音完成后 且选择一键美音）的回调
     */
    @UiThread
    fun onPlayerInitFinish(needChoose: Boolean, callback: (() -> Any)?) {
        LogUtil.i(TAG, "onPlayerInitFinish needChoose = $needChoose")
        playerReady = true
        if (needChoose) {
            // 播放器初始化完成后要求自动选择
            LogUtil.i(TAG, "onPlayerInitFinish openVoiceBeautify")
            openVoiceBeautify(callback)
        } else if (mixResult == OneMixResult.No) {
            LogUtil.i(TAG, "onPlayerInitFinish tryOpenVoiceBeautify")
            tryOpenVoiceBeautify()
        }
    }

    fun tryOpenVoiceBeautify() {
        LogUtil.i(TAG, "tryOpenVoiceBeautify: call")
        if (voiceState == OneMixState.Processing) {
            showToast("当前正在执行美音中，不必重复执行，等待美音处理结束")
            return
        }
        processTimeSlot.startTime = System.currentTimeMillis()
        voiceState = OneMixState.Processing
        // The listener is registered again here because closeVoiceBeautify clears it.
        oneMixManager.setEffectListener(analyzeFinishCallback)
        scope.launch(Dispatchers.Default) {
            oneMixManager.setLoudnessConfig(configData ?: "")
            val startTime = System.currentTimeMillis()
            oneMixManager.analyzeOneMixPcm()
            LogUtil.i(TAG, "oneMixProcrssCost = ${System.currentTimeMillis() - startTime}")
            voiceState = OneMixState.Idle
        }
    }

    fun openVoiceBeautify(callback: (() -> Any)?) {
        voiceBeautifyEnabled = true
        LogUtil.i(TAG, "openVoiceBeautify,now state = $voiceState")
        // Before analysis only the latest callback is kept and it runs from the analysis finish
        // handler; after analysis it runs directly from this method.
        if (mixResult == OneMixResult.No) {
            // 说明还没进行分析
            pendingCallback = callback
            // A second call during the analysis replaces the pending callback and pauses again,
            // but tryOpenVoiceBeautify refuses to start a second analysis.
            oneMixManager.pause()
            stopPending.set(true) // 分析完成后需恢复播放
            tryOpenVoiceBeautify()
        } else {
            // 已经分析结束，直接开启美音
            val start = System.nanoTime()
            oneMixManager.setOneMixEnabled(true)
            val costTime = System.nanoTime() - start
            LogUtil.i(TAG, "openVoiceBeautify open onemix cost = ${costTime / 1000}")
            // Runs synchronously on the caller's thread, unlike the deferred path, where it runs
            // on the UI thread.
            callback?.invoke()
        }
    }

    fun closeVoiceBeautify() {
        voiceBeautifyEnabled = false
        LogUtil.i(TAG, "closeVoiceBeautify,voiceState = $voiceState")
        // Returning early leaves the listener registered, so the running analysis still records
        // its result and resumes paused playback.
        if (voiceState == OneMixState.Processing) {
            showToast("当前正在执行美音中，不能关闭，等待美音处理结束")
            return
        }
        // 只做数据结果的设置，不做停止播放&播放完成后的回调的通知
        oneMixManager.setOneMixEnabled(false)
        voiceState = OneMixState.Idle // 允许重新进行分析
        // After this, finish events are not delivered until loadData or a new analysis registers
        // the listener again.
        oneMixManager.setEffectListener(null)
    }

    companion object {
        private const val TAG = "KaraOneMix"
    }
}
