/*
 * Runs network speed tests on up to two RTC engine types for a live room and chooses which type to
 * push with. onRoomInfo starts the flow: unless the config store names a valid type, it creates
 * the main engine for the room's type and tests it, unless a fresh cached quality other than 0, 1
 * or -1 makes the test unnecessary. A main result below level 2 brings in a cached or newly
 * measured result for the peer type, and the backup's result ends the flow; failure is reported
 * when both stored qualities are 0 or -1. Results sit in speedTestResults keyed by type, and a
 * 15-second countdown reports ticks to the observer while the main test runs.
 * returnSdkTypeBySpeedTest reads the stored results, and recycleSpeed stops and releases both
 * engines and then reports timings.
 */
package app.live.room

import app.account.AccountFacade
import android.content.SharedPreferences
import android.os.CountDownTimer
import party.live.rtc.RtcResultCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.business.AvConfController
import com.tencent.karaoke.module.live.util.RoomInfoTransfer
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.rtc.internal.RTCManagerHolder
import com.ralroza.common.rtc.RtcConfigCommon
import com.ralroza.common.rtc.RtcTypeHelper
import com.ralroza.common.rtc.rtcReport.RtcTechReport
import app.audio.PrefsUtil
import ralvibex.RoomInfo
import rtc.api.RtcEngine
import rtc.data.SpeedTestParam
import rtc.data.SpeedTestResult
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the host fragment only weakly. The observer is optional, so every notification is a
 * null-safe call.
 */
class LiveRoomSpeedServiceImpl(
    weakHostFragment: WeakReference<KtvBaseFragment>,
    onLiveRoomSpeedResultObserver: SpeedTestObserver?
) : RoomInfoListener {

    companion object {
        private const val TAG = "LiveRoomSpeedServiceImpl"

        //RTC SDK类型
        private const val TME_RTC_SDK_TYPE_TME = 1
        /**
         * Type 1 is the default main type and type 4 its default peer; peerSdkType maps between
         * them.
         */
        private const val TME_RTC_SDK_TYPE_ZEGO = 4

        //测速缓存有效期
        private const val KEY_SPEED_TEST_EXPIRE_INTERVAL = "rtcSpeedTestExpireInterval"
        /**
         * Cache lifetime in hours, used when the config store has no value;
         * obtainLatestSpeedResult compares elapsed whole hours against it.
         */
        private const val DEFAULT_SPEED_TEST_EXPIRE_INTERVAL = 24

        //配置指定的RTC类型
        private const val KEY_TME_RTC_SDK_TYPE = "rtcSdkType"
        //测速结果缓存key后缀
        private const val KEY_PREFS_EXPIRE = "_startTime"
        /**
         * Suffixes appended to the per-type cache name: the bare name holds the quality level,
         * "_bitrate" the measured up bandwidth and "_startTime" the write time in milliseconds.
         */
        private const val KEY_PREFS_BITRATE = "_bitrate"

        //测速超时时间
        private const val SPEED_TIMEOUT = 15
    }

    private val hostFragment = weakHostFragment
    private val resultObserver = onLiveRoomSpeedResultObserver

    /**
     * Engine for the room's own type; it is replaced on each onRoomInfo call and released in
     * recycleSpeed.
     */
    private var mainRtc: RtcEngine? = null
    /**
     * Backup engine. While it is null, launchNextRtcSpeedTest starts a new test; once it is set,
     * the same method compares the two results instead.
     */
    private var nextRtc: RtcEngine? = null

    private var speedTestEnded = false
    /**
     * Must be set before any test starts, because buildSpeedTestParam and the result report read
     * it.
     */
    private var roomInfo: RoomInfo? = null

    /**
     * 测速超时计时器
     */
    private var speedTimer: CountDownTimer? = null

    /**
     * Start of the running measurement in milliseconds. The callback resets it when a result
     * arrives, so the backup's duration counts from the main result. A value of 0 means no test
     * ran, and then no report is sent.
     */
    private var speedTestStartTime = 0L

    /**
     * Set in onRoomInfo from the room's type; returnSdkTypeBySpeedTest and the callback use it to
     * tell main from backup.
     */
    private var mainSdkType = TME_RTC_SDK_TYPE_TME

    private var nextSdkType = TME_RTC_SDK_TYPE_ZEGO

    /**
     * Latest result for each SDK type, either cached or measured. A missing entry is read as
     * quality -1 throughout.
     */
    private val speedTestResults = ConcurrentHashMap<Int, SpeedTestResult?>()

    /**
     * Preferences scoped to the current user's id, so cached speed results are per account.
     */
    private val preferences: SharedPreferences = PrefsUtil.getUserPreferences(AccountFacade.getCurrentStrUid())

    /**
     * Side effect of obtainLatestSpeedResult. The callback writes the measured result under this
     * name, so the lookup for a type must run before its test reports.
     */
    private var currentSpeedTestName: String = ""
    //各SDK测速耗时，用于上报
    private val speedTestDurations = ConcurrentHashMap<Int, Long>()

    /**
     * 测速接口
     */
    interface SpeedTestObserver {
        // Called when the flow ends with a usable choice, with a trusted cache, or when a test
        // cannot be built. The countdown's onFinish calls it too.
        fun onSpeedTestFinished()

        // Receives the remaining whole seconds: 15 at start, then each tick, then 0 at the end.
        fun onCountdownTick(second: Int)

        /**
         * 根据主备测速结果重新测速后仍然无法建议时回调此接口
         */
        fun onSpeedTestFailed()
    }

    //buildSpeedTestParam begin
    private fun buildSpeedTestParam(roomData: RoomInfo?, sdkType: Int): SpeedTestParam? {
        // When the switch bit is set and the proxy reports support, the proxy's result is returned
        // instead of running the body; the same guard opens every method below.
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[204].toInt() shr 1 and 1) > 0) {
            val redirect = SwordProxy.proxyMoreArgs(arrayOf<Any?>(roomData, sdkType), this, 16034)
            if (redirect.isSupported) {
                return redirect.result as SpeedTestParam?
            }
        }
        var resultV2: SpeedTestParam? = null
        // The upper bitrate limit of the "720" video config, or 1800 when that config or its field
        // is absent, caps the test for both types.
        var bpsConfig = AvConfController.getVideoConfigByRole("720")?.format_bitrate_upper_limit ?: 1800
        // Only types 1 and 4 get a parameter; any other type returns null, which callers treat as
        // "cannot test".
        when (sdkType) {
            TME_RTC_SDK_TYPE_TME -> {
                resultV2 = SpeedTestParam(
                    getSdkAppId(roomData, sdkType),
                    roomData?.strMuid,
                    roomData?.strTRTCUserSig,
                    bpsConfig,
                    1
                )
            }
            // Type 4 uses its own user id field and passes no signature.
            TME_RTC_SDK_TYPE_ZEGO -> {
                resultV2 = SpeedTestParam(
                    getSdkAppId(roomData, sdkType),
                    roomData?.strZegoUserId,
                    null,
                    bpsConfig,
                    1
                )
            }
        }

        return resultV2
    }
    //buildSpeedTestParam end

    //resolveQualityLevel begin
    fun resolveQualityLevel(rtcSpeedTestResult: SpeedTestResult): Int {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[202].toInt() shr 0 and 1) > 0) {
            val redirect = SwordProxy.proxyOneArg(rtcSpeedTestResult, this, 16017)
            if (redirect.isSupported) {
                return redirect.result as Int
            }
        }
        // A failed result gives -1. A successful one with no positive bandwidth keeps the quality
        // the engine reported.
        var currentQualityLevelV2 = rtcSpeedTestResult.quality
        if (rtcSpeedTestResult.isSuccess) {
            if (rtcSpeedTestResult.availableUpBandwidth > 0) {
                // Each resolution band whose limits contain the bandwidth overwrites the level, so
                // when bands overlap, the last match in map order wins. Example with limits 540 =
                // 800..1200 and 720 = 1200..2000: bandwidth 1000 matches only 540 and gives 1,
                // while 1500 gives 2.
                for (entry in AvConfController.getVideoConfigByResolution().entries) {
                    when (entry.key) {
                        "360" -> {
                            if (rtcSpeedTestResult.availableUpBandwidth <= entry.value.format_bitrate_upper_limit) {
                                currentQualityLevelV2 = 0
                            }
                        }
                        "540" -> {
                            if (rtcSpeedTestResult.availableUpBandwidth > entry.value.format_bitrate_lower_limit && rtcSpeedTestResult.availableUpBandwidth <= entry.value.format_bitrate_upper_limit) {
                                currentQualityLevelV2 = 1
                            }
                        }
                        "720" -> {
                            if (rtcSpeedTestResult.availableUpBandwidth > entry.value.format_bitrate_lower_limit && rtcSpeedTestResult.availableUpBandwidth <= entry.value.format_bitrate_upper_limit) {
                                currentQualityLevelV2 = 2
                            }
                        }
                        "1080" -> {
                            // 1080 has no upper bound, so any bandwidth above its lower limit
                            // gives level 3.
                            if (rtcSpeedTestResult.availableUpBandwidth > entry.value.format_bitrate_lower_limit) {
                                currentQualityLevelV2 = 3
                            }
                        }
                    }
                }
            }
        } else {
            currentQualityLevelV2 = -1
        }
        return currentQualityLevelV2
    }
    //resolveQualityLevel end

    //recycleSpeedTestTimer begin
    private fun recycleSpeedTestTimer() {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[208].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16066).isSupported) {
            return
        }
        LogUtil.e(TAG, "recycleSpeedTestTimer")
        // Cancelling and clearing the field lets launchSpeedTimer build a new countdown next time.
        speedTimer?.cancel()
        speedTimer = null
    }
    //recycleSpeedTestTimer end

    //reportSpeedTestResults begin
    private fun reportSpeedTestResults() {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[209].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16078).isSupported) {
            return
        }
        // A start time of 0 means no test was ever launched, so nothing is reported.
        if (speedTestStartTime > 0) {
            var mainSdkConsumeTime = 0L
            var nextSdkConsumeTime = 0L
            var availableUpBandwidth = -1
            var quality = -1
            // Only keys 1 and 4 feed the report: type 1 supplies its duration and bandwidth, type
            // 4 its duration and quality. A type that never reported leaves 0 seconds and -1.
            val iterator = speedTestDurations.entries.iterator()
            while (iterator.hasNext()) {
                val (key, value) = iterator.next()
                when (key) {
                    TME_RTC_SDK_TYPE_TME -> {//核心音频SDK
                        mainSdkConsumeTime = value
                        availableUpBandwidth = speedTestResults[key]?.availableUpBandwidth ?: -1
                    }
                    TME_RTC_SDK_TYPE_ZEGO -> {//备选音频SDK
                        nextSdkConsumeTime = value
                        quality = speedTestResults[key]?.quality ?: -1
                    }
                }
            }
            // The first argument is the total, e.g. 6 s main plus 4 s backup gives 10.
            RtcTechReport.reportRtcSpeedTestResult(
                mainSdkConsumeTime + nextSdkConsumeTime,
                mainSdkConsumeTime,
                nextSdkConsumeTime,
                0,
                availableUpBandwidth,
                quality,
                -1
            )
        }
    }
    //reportSpeedTestResults end

    ///////////////////////////////////
    // 测速过程及最佳推流SDK确定过程如下代码
    ///////////////////////////////////

    // startRtcSpeedTest begin
    private fun startRtcSpeedTest(sdkType: Int) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[199].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(sdkType, this, 15998).isSupported) {
            return
        }
        // This lookup also sets currentSpeedTestName for this type, which the callback later uses
        // as its cache key. A fresh cached result is already stored in speedTestResults here.
        val lastSpeedTest = obtainLatestSpeedResult(sdkType)
        speedTestResults.put(sdkType, lastSpeedTest)
        LogUtil.d(TAG, "startSpeedTest => lastSpeedTest = $lastSpeedTest")
        // Cached levels 0 and 1, and -1 for expired, missing or failed, force a new test. Any
        // other cached level is trusted as it is.
        if (listOf(0, 1, -1).contains(lastSpeedTest.quality)) {//测速结果不好需要测速
            //构建coreTestParam
            val rtcSpeedTestParam = buildSpeedTestParam(roomInfo, sdkType)
            //测速计时
            if (rtcSpeedTestParam != null) {
                LogUtil.d(TAG, "startSpeedTest => speedTestParam:$rtcSpeedTestParam")
                // Cleared here so the flow counts as running until a callback, the cache or
                // notifySpeedTestEnd marks it ended.
                speedTestEnded = false
                speedTestStartTime = System.currentTimeMillis()
                // No engine is passed to the callback, so the main result does not stop the main
                // test; recycleSpeed stops it. The return skips the finish notification, which the
                // callback sends later.
                mainRtc?.startSpeedTest(rtcSpeedTestParam, SpeedTestCallbackImpl(sdkType))
                launchSpeedTimer()
                return
            }
            // Without a parameter there is nothing to measure, so the flow ends at once.
            speedTestEnded = true
            LogUtil.d(TAG, "startSpeedTest => ignore because speedTestParam is null")
        } else {//相信历史 不需要测速
            speedTestEnded = true
        }
        resultObserver?.onSpeedTestFinished()
    }
    // startRtcSpeedTest end

    override fun onRoomInfo(liveRoomInfo: RoomInfo) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[199].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(liveRoomInfo, this, 15993).isSupported) {
            return
        }
        // Stored first because startRtcSpeedTest builds its parameters from this field.
        roomInfo = liveRoomInfo
        // A valid type from the config store overrides testing; returnSdkTypeBySpeedTest reads the
        // same key and returns it.
        val wnsSdkType: Int = KaraokeProvider.getConfigStore().getInt("Live", KEY_TME_RTC_SDK_TYPE, -1)
        //使用wns指定的版本
        if (RtcTypeHelper.isBusinessRtcTypeValid(wnsSdkType)) {
            LogUtil.d(TAG, "startSpeedTest end => wnsSdkType = $wnsSdkType")
            speedTestEnded = true
            resultObserver?.onSpeedTestFinished()
        } else {
            //不存在WNS类型
            LogUtil.d(TAG, "startSpeedTest......")
            // The room's reported type is mapped to the internal SDK type numbering before it is
            // used as the main type.
            mainSdkType = RtcTypeHelper.getTMERtcType(liveRoomInfo.emRtcSdkType)
            LogUtil.d(
                TAG,
                "startSpeedTest -> emRtcSdkType = ${liveRoomInfo.emRtcSdkType}, mainSpeedSdkType = $mainSdkType"
            )
            // Any engine from an earlier room info is released before a new one is created, so
            // repeated calls do not leak engines.
            mainRtc?.releaseRtc()
            mainRtc = RTCManagerHolder.newInstance(mainSdkType)
            startRtcSpeedTest(mainSdkType)
        }
    }

    override fun returnSdkTypeBySpeedTest(): Int {
        var result = TME_RTC_SDK_TYPE_TME
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[207].toInt() shr 1 and 1) > 0) {
            val redirect = SwordProxy.proxyOneArg(null, this, 16058)
            if (redirect.isSupported) {
                return redirect.result as Int
            }
        }
        // The config store value takes priority over any measured result.
        val wnsSdkType: Int = KaraokeProvider.getConfigStore().getInt("Live", KEY_TME_RTC_SDK_TYPE, -1)
        // A missing or failed result on either side reads as -1.
        val mainSpeedTestResult = speedTestResults[mainSdkType]?.quality ?: -1
        val nextSpeedTestResult = speedTestResults[nextSdkType]?.quality ?: -1
        LogUtil.d(
            TAG, "returnSdkTypeBySpeedTest => " +
                    "\r\nmainSpeedSdkType:" + mainSdkType + " mainSpeedTestResult:" + mainSpeedTestResult +
                    "\r\nnextSpeedSdkType:" + nextSdkType + " nextSpeedTestResult:" + nextSpeedTestResult +
                    "\r\nwnsSdkType = " + wnsSdkType
        )
        if (RtcTypeHelper.isBusinessRtcTypeValid(wnsSdkType)) {
            result = wnsSdkType
        } else {//没有wns类型 根据测速结果指定
            // When exactly one side has a result, that side wins, e.g. main -1 and backup 2 gives
            // the backup type.
            if (mainSpeedTestResult == -1 && nextSpeedTestResult != -1) {
                return nextSdkType
            } else if (mainSpeedTestResult != -1 && nextSpeedTestResult == -1) {
                return mainSdkType
            } else if (mainSpeedTestResult == -1 && nextSpeedTestResult == -1) {//都测速失败  使用底层返回的模式
                // With no usable result, the room's own type is used, or type 1 when there is no
                // room info; it is mapped before returning.
                result = roomInfo?.emRtcSdkType ?: TME_RTC_SDK_TYPE_TME
            } else {
                // Higher quality wins and a tie goes to the backup, e.g. main 1 and backup 1 gives
                // the backup type.
                return if (mainSpeedTestResult > nextSpeedTestResult) {
                    mainSdkType
                } else {
                    nextSdkType
                }
            }
        }
        // Only the config and fallback paths reach this mapping; the comparison branches return
        // raw types directly.
        return RtcTypeHelper.getTMERtcType(result)
    }

    override fun recycleSpeed() {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[208].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16072).isSupported) {
            return
        }
        LogUtil.e(TAG, "releaseSpeed")
        // Order: stop the countdown, then stop both tests, then release the engines. The report
        // runs last because it reads only the stored maps.
        recycleSpeedTestTimer()
        mainRtc?.stopSpeedTest()
        nextRtc?.stopSpeedTest()
        mainRtc?.releaseRtc()
        mainRtc = null
        nextRtc?.releaseRtc()
        nextRtc = null
        reportSpeedTestResults()
    }

    ///////////////////////////////////
    // 工具接口
    ///////////////////////////////////

    fun peerSdkType(sdkType: Int): Int {
        // Type 1 pairs with type 4, and every other type, including 4, pairs with type 1.
        return when (sdkType) {
            TME_RTC_SDK_TYPE_TME -> TME_RTC_SDK_TYPE_ZEGO
            else -> TME_RTC_SDK_TYPE_TME
        }
    }

    fun getResultObserver(): SpeedTestObserver? {
        return resultObserver
    }

    /**
     * 获取与sdk配置文件对应的SdkAppId
     */
    //getSdkAppId begin
    private fun getSdkAppId(roomInfo: RoomInfo?, tmeRtcSdkType: Int): String? {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[200].toInt() shr 4 and 1) > 0) {
            val redirect = SwordProxy.proxyMoreArgs(arrayOf<Any?>(roomInfo, tmeRtcSdkType), this, 16005)
            if (redirect.isSupported) {
                return redirect.result as String?
            }
        }
        // The room's app id and type are passed along, and the helper picks the id for the
        // requested type.
        return RtcTypeHelper.getSafeSdkAppIdByTMERtcType(
            tmeRtcSdkType,
            roomInfo?.strRtcAppId,
            roomInfo?.emRtcSdkType
        )
    }
    //getSdkAppId end

    //notifySpeedTestEnd begin
    private fun notifySpeedTestEnd() {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[203].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16030).isSupported) {
            return
        }
        LogUtil.d(TAG, "invokeSpeedTestEnd")
        // Marks the flow ended and cancels the countdown before notifying, so no tick arrives
        // after finish.
        speedTestEnded = true
        //关闭测速超时计时器
        recycleSpeedTestTimer()
        resultObserver?.onSpeedTestFinished()
    }
    //notifySpeedTestEnd end

    ///////////////////////////////////
    // countDown declaration begins
    ///////////////////////////////////

    //launchNextRtcSpeedTest begin
    private fun launchNextRtcSpeedTest(sdkType: Int) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[205].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(sdkType, this, 16041).isSupported) {
            return
        }
        // A null backup engine means the backup has not been tested yet, so a test starts.
        // Otherwise this call comes from the backup's own result and only the comparison below
        // runs.
        if (nextRtc == null) {
            val rtcSpeedTestParam = buildSpeedTestParam(roomInfo, sdkType)
            if (rtcSpeedTestParam != null) {
                LogUtil.d(TAG, "launchNextRtcSpeedTest => rtcSpeedTestParam = ${rtcSpeedTestParam}")
                // The callback gets this engine, so it stops the backup test when its result
                // arrives.
                nextRtc = RTCManagerHolder.newInstance(sdkType)
                val rtc = nextRtc
                if (rtc != null) {
                    rtc.startSpeedTest(rtcSpeedTestParam, SpeedTestCallbackImpl(sdkType, rtc))
                    return
                }
            }
            // Reached when no parameter could be built or no engine was created. The observer is
            // told the flow finished even though the countdown is not cancelled here.
            LogUtil.d(TAG, "launchNextRtcSpeedTest => ignore rtcSpeedTestParam is null")
            resultObserver?.onSpeedTestFinished()
        } else {
            // Both raw qualities are read from the stored results; the callback has already stored
            // the backup's result before calling this.
            val mainSpeedTestResult = speedTestResults[mainSdkType]?.quality ?: -1
            val nextSpeedTestResult = speedTestResults[sdkType]?.quality ?: -1
            LogUtil.d(
                TAG,
                "launchNextRtcSpeedTest => mainSpeedTestResult:$mainSpeedTestResult nextSpeedTestResult:$nextSpeedTestResult"
            )
            // Failure is reported only when neither side reached quality 1 or more, e.g. main 0
            // and backup -1. Main 1 and backup 0 just ends.
            if (listOf<Int>(0, -1).contains(mainSpeedTestResult) && listOf(
                    0,
                    -1
                ).contains(nextSpeedTestResult)
            ) {
                resultObserver?.onSpeedTestFailed()
            }
            // Runs after a failure notice too, so the observer also gets onSpeedTestFinished.
            notifySpeedTestEnd()
        }
    }
    //launchNextRtcSpeedTest end

    private fun launchSpeedTimer() {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[201].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16011).isSupported) {
            return
        }
        // An existing countdown is reused; start below restarts it from the full 15 seconds.
        if (speedTimer == null) {
            LogUtil.d(TAG, "launchSpeedTimer")
            // Sends the full 15 first, because CountDownTimer's first onTick already reports
            // slightly less time.
            resultObserver?.onCountdownTick(SPEED_TIMEOUT)
            speedTimer = object : CountDownTimer(SPEED_TIMEOUT * 1000L, 1000L) {

                override fun onFinish() {
                    val switches = SwordSwitches.switches7
                    if (switches != null && (switches[189].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 15915).isSupported) {
                        return
                    }
                    LogUtil.d(TAG, "onTick onFinish")
                    // On timeout the observer gets 0 and then a finish. The engines keep running
                    // until recycleSpeed.
                    getResultObserver()?.onCountdownTick(0)
                    getResultObserver()?.onSpeedTestFinished()
                }

                override fun onTick(millisUntilFinished: Long) {
                    val switches = SwordSwitches.switches7
                    if (switches != null && (switches[189].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(millisUntilFinished, this, 15920).isSupported) {
                        return
                    }
                    LogUtil.d(TAG, "onTick millisUntilFinished:$millisUntilFinished")
                    // Integer division floors the remaining time, e.g. 14,350 ms is shown as 14.
                    getResultObserver()?.onCountdownTick((millisUntilFinished / 1000).toInt())
                }
            }
        }
        speedTimer?.start()
    }
    // countDown declaration ends

    ///////////////////////////////////
    // speedTest callback begins
    ///////////////////////////////////

    private inner class SpeedTestCallbackImpl(val sdkType: Int, val rtcService: RtcEngine? = null) :
        RtcResultCallback {
        /**
         * Handles one engine's result: it stops that engine's test if one was given, caches and
         * stores the result, reports it, then either ends the flow or moves on to the peer type.
         */
        override fun onRtcEvent(rtcSpeedTestResult: SpeedTestResult) {
            val switches = SwordSwitches.switches7
            if (switches != null && (switches[193].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(rtcSpeedTestResult, this, 15951).isSupported) {
                return
            }
            LogUtil.d(
                TAG,
                "onSpeedTest => rtcSpeedTestResult:" + rtcSpeedTestResult
                        + " currentSpeedTestName:" + currentSpeedTestName
            )
            LogUtil.d(
                TAG,
                "onSpeedTest -> time comsume = ${(System.currentTimeMillis() - speedTestStartTime) / 1000}s"
            )
            //当前SDK测速已经结束 主动关闭
            rtcService?.stopSpeedTest()
            // The level decides the branch below; only the raw result is put in speedTestResults.
            val currentQualityLevel = resolveQualityLevel(rtcSpeedTestResult)
            if (rtcSpeedTestResult.isSuccess) {
                // Only successful results are persisted, under the name from the most recent
                // lookup, with bandwidth and time so that later lookups can check freshness.
                preferences.edit().putInt(currentSpeedTestName, resolveQualityLevel(rtcSpeedTestResult)).apply()
                preferences.edit().putInt(currentSpeedTestName + KEY_PREFS_BITRATE, rtcSpeedTestResult.availableUpBandwidth).apply()
                preferences.edit().putLong(currentSpeedTestName + KEY_PREFS_EXPIRE, System.currentTimeMillis()).apply()
            }
            speedTestResults.put(sdkType, rtcSpeedTestResult)
            // Whole seconds since the last start, e.g. a result 7,800 ms after start records 7.
            speedTestDurations.put(sdkType, (System.currentTimeMillis() - speedTestStartTime) / 1000)
            // Reset so that a following backup test is timed from this moment.
            speedTestStartTime = System.currentTimeMillis()

            //测速上报
            val reportAvInfo = RoomInfoTransfer.transferRoomInfo(roomInfo, null, 1)
            // The report is skipped when the room info cannot be converted.
            if (reportAvInfo != null) {
                RtcTechReport.reportSpeedTestResult(reportAvInfo.roomID, reportAvInfo.roomUID, 1, rtcSpeedTestResult.quality, 1, sdkType, reportAvInfo.appID, if (LiveContext.getLiveController().getRoomState().getMode() == 1) 111 else 101)
            }
            //判断当前测速结果是否满足要求使用
            when (currentQualityLevel) {
                -1,
                0,
                1 -> {
                    // A poor backup result goes straight to the final comparison, because nextRtc
                    // is already set.
                    if (sdkType != mainSdkType) {
                        launchNextRtcSpeedTest(sdkType)
                        return
                    }
                    // This is reassigned on every low-quality callback for the main SDK. The
                    // backup SDK's own callback goes straight to the comparison above.
                    nextSdkType = peerSdkType(sdkType)
                    // This lookup also switches currentSpeedTestName to the peer type before any
                    // backup test reports.
                    val nextSpeedTestResult = obtainLatestSpeedResult(nextSdkType)
                    // A fresh cached peer result, including quality 0, ends the flow without a
                    // second test, but only if no backup engine exists yet.
                    if (nextRtc == null && nextSpeedTestResult.quality != -1) {
                        LogUtil.d(
                            TAG,
                            "onSpeedTest => speedTestResult:" + nextSpeedTestResult + " nextSpeedSdkType:" + nextSdkType
                        )
                        speedTestResults.put(nextSdkType, nextSpeedTestResult)
                        notifySpeedTestEnd()
                    } else {
                        // Starts a backup test when there is none. If the backup engine already
                        // exists, this leads to the comparison instead.
                        launchNextRtcSpeedTest(nextSdkType)
                    }
                }
                2,
                3 -> {
                    // Level 2 or 3 is good enough: the flow ends and the countdown stops. Any
                    // other level leaves the state as it is.
                    speedTestEnded = true
                    //关闭测速超时计时器
                    recycleSpeedTestTimer()
                    resultObserver?.onSpeedTestFinished()
                    LogUtil.i(TAG, "onSpeedTest => quality = ${rtcSpeedTestResult.quality}")
                }
                else -> {}
            }
        }
    }
    // speedTest callback ends

    ///////////////////////////////////
    // cache implementation begins
    ///////////////////////////////////

    //obtainLatestSpeedResult begin
    /**
     * 获取缓存的测速结果
     * @param sdkType rtcSdktype
     */
    private fun obtainLatestSpeedResult(sdkType: Int): SpeedTestResult {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[206].toInt() shr 3 and 1) > 0) {
            val redirect = SwordProxy.proxyOneArg(sdkType, this, 16052)
            if (redirect.isSupported) {
                return redirect.result as SpeedTestResult
            }
        }
        // Freshness window in hours; the config store overrides the 24-hour default.
        val speedTestInterval = KaraokeProvider.getConfigStore().getInt("Live", KEY_SPEED_TEST_EXPIRE_INTERVAL, DEFAULT_SPEED_TEST_EXPIRE_INTERVAL)
        // Starts as "no result"; the quality stays -1 unless a fresh cache entry is found.
        var lastSpeedTestResult = SpeedTestResult(quality = -1)
        // Sets the shared name that the callback later uses to write results for this type.
        currentSpeedTestName = RtcConfigCommon.obtainSpeedTestNetName(sdkType)
        LogUtil.d(TAG, "obtainLatestSpeedResult => $currentSpeedTestName")
        // A missing timestamp reads as 0, so the elapsed time becomes hours since the epoch and
        // the entry counts as expired.
        var startTime = preferences.getLong(currentSpeedTestName + KEY_PREFS_EXPIRE, 0)
        // Milliseconds divided by 3,600,000 gives whole hours, e.g. 10.5 hours gives 10, which is
        // fresh under a 24-hour window.
        val duration = (System.currentTimeMillis() - startTime) / (1000 * 60 * 60)
        // A missing bandwidth defaults to -1 for type 1, which fails the check below, and to 0 for
        // other types, which passes it.
        lastSpeedTestResult.availableUpBandwidth = preferences.getInt(currentSpeedTestName + KEY_PREFS_BITRATE, if (sdkType == TME_RTC_SDK_TYPE_TME) -1 else 0)
        // Fresh and with a bandwidth: the cached quality is used, defaulting to -1, and is also
        // stored in speedTestResults.
        if (duration < speedTestInterval && lastSpeedTestResult.availableUpBandwidth != -1) {
            lastSpeedTestResult.quality = preferences.getInt(currentSpeedTestName, -1)
            LogUtil.d(TAG, "obtainLatestSpeedResult => currentSpeedTestName = $currentSpeedTestName lastQuality = ${lastSpeedTestResult.quality}")
            speedTestResults.put(sdkType, lastSpeedTestResult)
        } else {
            LogUtil.d(TAG, "obtainLatestSpeedResult => time expired true duration = $duration, speedTestInterval = $speedTestInterval")
            // A stale entry yields quality -1, which makes startRtcSpeedTest test again.
            lastSpeedTestResult.quality = -1
        }
        return lastSpeedTestResult
    }
    //obtainLatestSpeedResult end
    // cache implementation ends
}
