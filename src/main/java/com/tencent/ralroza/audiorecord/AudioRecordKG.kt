/*
 * Records audio through a bound karaoke record service and encodes the captured buffers to M4A,
 * fitting that service to the suspend-based lifecycle steps of AudioRecordBase. doInit binds the
 * service and suspends until the connection callback fills recordService, which every later step
 * reads. doStart prepares the service, starts the encoder and registers recordCallback so that
 * each recorded buffer reaches the encoder. It then starts the service and waits for the start
 * callback before routing progress to the caller. doStop stops the encoder and the service and
 * deletes the PCM file, and doRelease unbinds and drops the service.
 */
package com.tencent.ralroza.audiorecord

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import context.AppContextHolder
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.recordsdk.media.KaraRecordService
import com.tencent.karaoke.recordsdk.media.KaraServiceSingInfo
import com.tencent.karaoke.recordsdk.media.OnProgressListener
import io.callback.ErrorListener
import io.callback.KaraScoreInfo
import io.callback.KaraokeScoreListener
import io.callback.PreparedListener
import io.callback.RecordListener
import io.callback.SingStartListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

private const val TAG = "AudioRecordKG"

// 基于官方封装的录音能力的封装
class AudioRecordKG : AudioRecordBase() {

    /**
     * Only the connection callbacks set this, and disconnect or doRelease clears it;
     * hasBindService checks whether it is non-null.
     */
    private var recordService: KaraRecordService? = null

    private var serviceConnection: ServiceConnection? = null

    /**
     * Kept so that doRelease unbinds with the same application context that did the binding.
     */
    private var appContext: Context? = null

    private val progressSmoother = ProgressSmoother()

    private val encoder = M4aEncoder()

    /**
     * Returns true only if the connection handed back the record service's ServiceBinder; if the
     * service is already bound, the call returns at once.
     */
    override suspend fun doInit(context: Context): Boolean {
        appContext = context.applicationContext

        bindServiceIfNeeded(context.applicationContext)

        return hasBindService()
    }

    override suspend fun doPause() {
        // The smoother is stopped before the service pauses, so no progress reaches the caller
        // while paused.
        progressSmoother.stop()
        recordService?.pause()
    }

    override suspend fun doRelease() {
        // Unbinding a connection that is not registered throws, so the failure is logged and
        // teardown continues.
        try {
            serviceConnection?.let {
                appContext?.unbindService(it)
            }
        } catch (e: Exception) {
            LogUtil.w(TAG, e)
        }

        recordService?.reset()
        recordService?.release()
        // With both fields cleared, hasBindService is false and the next doInit binds again.
        recordService = null
        serviceConnection = null
    }

    override suspend fun doResume() {
        val service = recordService
        // Suspends until the service reports that resume has finished; if the state check fails,
        // the resume is skipped but the smoother still restarts.
        val resumeFinish = CompletableDeferred<Unit>()
        val listener = SingStartListener {
            LogUtil.i(TAG, "resume finish")
            resumeFinish.complete(Unit)
        }
        if (service == null || service.getState() != 5) { // 内核是5暂停中
            LogUtil.w(TAG, "resume invalid state: $service ${service?.getState()}")
        } else {
            LogUtil.i(TAG, "resume do")
            service.resume(listener, 0)

            resumeFinish.await()
        }

        progressSmoother.start()
    }

    override suspend fun doStart(
        config: AudioRecordConfig,
        onProgress: (Long) -> Any?,
        onError: (Int) -> Any?,
    ): Unit = withContext(Dispatchers.IO) {
        val service = recordService
        if (service == null) {
            LogUtil.w(TAG, "recordService is null, can not start")
            onError(-1)
            return@withContext
        }

        // The PCM and mix paths both come from outputPath, e.g. /a/b.m4a becomes /a/b.m4a_pcm,
        // which is the same file doStop deletes.
        val karaServiceSingInfo = KaraServiceSingInfo()
        // 默认：内部歌词显示、硬解码
        karaServiceSingInfo.mode = 30
        // 开启vad
        karaServiceSingInfo.enableVad = true
        // pcm文件目录，录音和混合都使用这个目录，不支持更换
        karaServiceSingInfo.pcmPath = config.outputPath + "_pcm"
        // k歌合成文件
        karaServiceSingInfo.mixPath = config.outputPath + "_pcm"
        // opus文件地址，与使用分段编码功能时需要设置
        karaServiceSingInfo.opusPath = ""
        // 分段合成拼接文件列表，不使用分段编码功能时不需要设置
        karaServiceSingInfo.segmentListPath = ""

        // 等待预加载完成
        val prepared = CompletableDeferred<Boolean>()
        val started = CompletableDeferred<Boolean>()
        val preparedListener = PreparedListener {
            LogUtil.i(TAG, "prepared finish $it")
            prepared.complete(true)
        }

        // Completes both deferreds so that whichever wait is pending resumes with false.
        // Completing an already completed deferred has no effect, so a late error leaves earlier
        // results as they were.
        val errorListener = ErrorListener {
            LogUtil.i(TAG, "on error $it")
            prepared.complete(false)
            started.complete(false)
            onError(it)
        }

        service.prepare(karaServiceSingInfo, KaraScoreInfo(), preparedListener, errorListener)

        // On failure onError has already run, so the method returns without starting the encoder
        // or the service.
        val preparedRet = prepared.await()
        if (!preparedRet) { // 录制预加载失败
            return@withContext
        }

        // The encoder is started before the record listener is registered, so it is running when
        // the first buffer arrives.
        encoder.start(config, onError)

        service.addOnRecordListener(recordCallback)

        // 等待开始
        val progressListener = object : OnProgressListener {
            // Service progress goes into the smoother, which forwards it to the caller only after
            // onProgress is assigned below.
            override fun onProgressUpdate(progress: Int, duration: Int) {
                progressSmoother.updateSmoothProgress(progress)
            }

            override fun onComplete() {}
        }
        // start requires scoring callbacks, but every one of them is ignored here.
        val scoreListener = object : KaraokeScoreListener {
            override fun onGroveUpdate(grove: Int, isHit: Boolean, time: Long) {}

            override fun onHeadsetStateChange(isPlugged: Boolean, isWired: Boolean, isChanged: Boolean) {}

            override fun onPitchUpdate(floats: Array<FloatArray>, value: Float) {}

            override fun onSentenceUpdate(score: Int, index: Int, total: Int, allScore: IntArray, check: ByteArray) {}

            override fun onSentenceUpdate(score: Int, index: Int, total: Int, allScore: IntArray, check: ByteArray, refFlag: Int) {}

            override fun onMultiSentenceUpdate(score: Int, lineId: Int, segmentId: Int, lineRate: Int) {}

            override fun onSentenceScoreFinish(score: Int, maxLine: Boolean, countdown: Boolean, lineRate: Int) {}

            override fun onCalorieSentenceUpdate(score: Int, calories: Int, speed: Float, count: Int, caloriesList: IntArray, segmentCalories: FloatArray, segmentScores: ByteArray) {}

            override fun onSkillUpdate(score: Int, skillId: Int, duration: Int) {}

            override fun onVisualUpdate(visual: Int) {}
        }
        // The doStart coroutine stays suspended until this start callback or an error fires.
        service.start(progressListener, scoreListener, SingStartListener {
            LogUtil.i(TAG, "start finish")
            started.complete(true)
        }, 0)

        // False means the error listener fired and has already passed the code to onError.
        if (!started.await()) {
            return@withContext
        }

        // 开始录制
        progressSmoother.onProgress = onProgress
        progressSmoother.resume()
    }

    override suspend fun doStop(): Unit = withContext(Dispatchers.IO) {
        // Progress is cleared first so that nothing further reaches the caller during teardown.
        progressSmoother.clear()

        encoder.stop()

        val service = recordService
        if (service == null || service.getState() == 1) { // 内核是1未开始
            LogUtil.w(TAG, "stop invalid state: $service ${service?.getState()}")
        } else { // 调stop方法
            LogUtil.i(TAG, "stop do")
            service.stop()
        }

        // 删除pcm
        encoder.config?.let {
            File(it.outputPath + "_pcm").delete()
        }
    }

    private suspend fun bindServiceIfNeeded(context: Context) {
        LogUtil.i(TAG, "bindServiceIfNeeded hasBindService : ${hasBindService()}")

        if (hasBindService()) {
            return
        }

        // Completed on both connect and disconnect, so the bind wait always ends once a callback
        // arrives; recordService stays null if the binder is of another type.
        val deferred = CompletableDeferred<Unit>()

        val serviceConnectionL = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                LogUtil.i(TAG, "onServiceConnected $name $service")
                if (service is KaraRecordService.ServiceBinder) {
                    recordService = service.getService()
                }

                deferred.complete(Unit)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                LogUtil.i(TAG, "onServiceDisconnected $name")

                recordService = null

                deferred.complete(Unit)
            }

        }

        serviceConnection = serviceConnectionL

        val intent = Intent(context, KaraRecordService::class.java)
        // BIND_AUTO_CREATE creates the service if it is not already running.
        context.bindService(intent, serviceConnectionL, Context.BIND_AUTO_CREATE)

        // 内核依赖这两行
        AppContextHolder.init(context.applicationContext)
        kernelcontext.AppContextHolder.init(context.applicationContext)

        deferred.await()
    }

    private fun hasBindService() = recordService != null

    /**
     * Feeds each recorded buffer to the encoder and unregisters itself when the service stops, so
     * the next doStart can register it again.
     */
    private val recordCallback = object : RecordListener {
        override fun onRecord(buf: ByteArray, size: Int, extra: Int) {
            encoder.encode(buf, size)
        }

        override fun onSeek(position: Int, seq: Int, flag: Int) {
            // Seeking is not supported here: error throws an IllegalStateException.
            error("AudioRecordKG not support seek yet!")
        }

        override fun onStop(reason: Int) {
            recordService?.removeOnRecordListener(this)
        }
    }
}
