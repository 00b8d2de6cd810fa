/*
 * Chooses the byte size of each upload slice from how long the previous slice took, growing it
 * quickly, then slowly, then holding it. getNextSliceSize passes each finished slice's size and
 * duration to calculateSliceSize. That method is a three-state machine (QUICK_START, SLOW_START,
 * STABLE) that keeps the last accepted size, duration and smoothed speed between calls.
 * clampSliceSize then bounds the result by network type. The first call after construction or
 * reset returns the network default and records nothing, so callers should report slices in order
 * and call reset before a new upload.
 */
package com.tencent.ralroza.upload.task.sscm

import app.upload.state.UploadState
import app.ralroza.switches.NetworkUtil
import app.login2.SdkConfig
import com.tencent.base.os.info.NetworkType
import kotlin.LazyThreadSafetyMode

/**
 * 分片大小计算器
 */
class SliceSizeCalculate {
    // 上一次发送的包大小
    private var lastSize = 0

    // 上一次发送的包耗时
    private var lastDuration = 0L

    // 平滑后的发送速率
    private var smoothedSpeed = 0.0f

    // 用于平滑发送速率的指数增长因子
    private val smoothingFactor = 0.8f

    // 变化率的阈值，用于判断是否发生了显著变化
    private val changeThreshold = 0.2f

    private var sliceStep: Int = 2

    /**
     * Supplies the per-network default slice sizes read by getDefaultSliceSize; updateConfig
     * replaces it.
     */
    private var config: DefaultSliceSizeConfig = DefaultSliceSizeConfig()

    /**
     * Duration may grow by at most this fraction of the size growth: if the size rises 100%, the
     * duration may rise up to 80%.
     */
    private var durationGrowthFactor = 0.8f

    private var maxDurationFactor = 0.8f
    /**
     * Together with the factor above, a slice is within limits only if its duration is at most 60
     * × 0.8 = 48.
     */
    private var maxDuration = 60L

    /**
     * 根据当前的发送状态和发送时间计算下一次分片的大小
     * @param sendSize 发送的包大小
     * @param sendDuration 发送包的时间
     * @return 下次分片大小
     */
    fun getNextSliceSize(sendSize: Int, sendDuration: Long): Int {
        // This raw result can fall below the default or above the network maximum until it is
        // clamped.
        val cal = calculateSliceSize(sendSize, sendDuration)

        SdkConfig.getLogger().info(TAG, "------ 计算得到的下一次可发送的大小： ${cal/1024} KB ------")

        return clampSliceSize(cal)
    }

    fun calculateSliceSize(
        currentSendSize: Int,
        currentSendDuration: Long
    ): Int {
        if (firstCalc) {
            firstCalc = false
            SdkConfig.getLogger().info(TAG, "首次计算，返回默认值,直接进入状态：QUICK_START")
            return getDefaultSliceSize()
        }

        // A slice smaller than the last accepted one is taken as the final piece of the file; the
        // state and history are left unchanged.
        if (currentSendSize < lastSize) {
            SdkConfig.getLogger().info(TAG, "发送到了文件末尾！")
            return lastSize
        }

        // KB/S
        val instantaneousSpeed =
            if (currentSendDuration != 0L) {
                (currentSendSize / currentSendDuration).toFloat()
            } else {
                // A zero duration yields 0. Otherwise the Int is divided by the Long before
                // toFloat, so the speed is a whole number of bytes per millisecond: 65536 bytes in
                // 100 ms gives 655.
                0f
            }
        // 计算当前的平滑速率
        val currentSmoothedSpeed = if (smoothedSpeed == 0f) {
            instantaneousSpeed
        } else {
            // Weights the new sample 0.8 and the old value 0.2, so an instantaneous 800 after a
            // smoothed 500 gives 740.
            smoothingFactor * instantaneousSpeed + (1 - smoothingFactor) * smoothedSpeed
        }

        // Relative change of the smoothed speed: 740 against 500 gives 0.48. A value of 0.2 or
        // more counts as a much better network, and -0.2 or less as much worse. It is zero when
        // there is no previous speed.
        val networkRateOfChange =
            if (smoothedSpeed != 0f) {
                (currentSmoothedSpeed - smoothedSpeed) / smoothedSpeed
            } else {
                0f
            }

        SdkConfig.getLogger()
            .info(
                TAG,
                "当前的瞬时速率：$instantaneousSpeed KB/S 当前的发送平滑速率：$currentSmoothedSpeed KB/S , 平滑速率变化率：${networkRateOfChange * 100}%"
            )


        // Growth relative to the last accepted slice, or 0 when there is none; a zero size growth
        // makes durationRateLegal require that the duration did not grow.
        val sizeRateOfChange =
            if (lastSize != 0) {
                (currentSendSize - lastSize).toFloat() / lastSize
            } else {
                0f
            }
        val durationRateOfChange =
            if (lastDuration != 0L) {
                (currentSendDuration - lastDuration).toFloat() / lastDuration
            } else {
                0f
            }

        // 发送耗时及其增长率是否合法
        val durationLegal = currentSendDuration <= maxDuration * maxDurationFactor
        // If the size grew 100% (rate 1.0) and the duration grew 50% (rate 0.5), then 0.5 ≤ 0.8 ×
        // 1.0, so the growth is legal.
        val durationRateLegal = durationRateOfChange <= durationGrowthFactor * sizeRateOfChange

        SdkConfig.getLogger()
            .info(
                TAG,
                "大小：${currentSendSize / 1024} KB, 大小增加率：${sizeRateOfChange * 100}% ；耗时：${currentSendDuration} ms, 耗时增加率：${durationRateOfChange * 100}%  发送耗时是否合法：$durationLegal ，发送耗时增长率是否合法 ：$durationRateLegal"
            )
        when (state) {
            QUICK_START -> {
                // Doubling is allowed only if twice this duration still fits under the limit: a
                // duration of 20 doubles against 48, but 30 does not.
                if (durationLegal && durationRateLegal && currentSendDuration * 2f <= maxDuration * maxDurationFactor) {
                    val nextSize = (currentSendSize * 2f).toInt()
                    SdkConfig.getLogger().info(TAG, "保持当前状态：QUICK_START")
                    lastSize = currentSendSize
                    lastDuration = currentSendDuration
                    smoothedSpeed = currentSmoothedSpeed
                    return nextSize
                } else {
                    SdkConfig.getLogger().info(TAG, "发生状态切换：QUICK_START -> SLOW_START")
                    state = SLOW_START
                    // Fallback of 10% growth from the current slice; unlike the other branches,
                    // this one stores the instantaneous speed rather than the smoothed one.
                    if (durationRateLegal && currentSendDuration * 1.1f < maxDuration * maxDurationFactor) {
                        val slowStartSize =
                            (currentSendSize * 1.1f).toInt()
                        SdkConfig.getLogger()
                            .info(TAG, "当前的大小($currentSendSize)的基础上，进入SLOW_START")
                        lastSize = currentSendSize
                        lastDuration = currentSendDuration
                        smoothedSpeed = instantaneousSpeed
                        return slowStartSize
                    }
                    // With no history, the current slice becomes the base. Otherwise the base
                    // stays the last accepted slice and the current slice is not recorded.
                    if (lastDuration == 0L || lastSize == 0) {
                        lastSize = currentSendSize
                        lastDuration = currentSendDuration
                        smoothedSpeed = instantaneousSpeed
                    }
                    // A last size of 100000 gives 110000.
                    val slowStartSize = (lastSize * 1.1f).toInt()
                    SdkConfig.getLogger().info(TAG, "从上一次的大小($lastSize)的基础上，进入SLOW_START")
                    return slowStartSize
                }
            }

            SLOW_START -> {
                if (durationLegal && durationRateLegal && currentSendDuration * 1.1f <= maxDuration * maxDurationFactor) {
                    // Within limits and with a much better network, the machine goes back to
                    // doubling.
                    if (networkRateOfChange >= changeThreshold) {
                        SdkConfig.getLogger()
                            .info(TAG, "网络变好很多；发生状态切换：SLOW_START -> QUICK_START")
                        state = QUICK_START
                        val nextSize = (currentSendSize * 2f).toInt()
                        lastSize = currentSendSize
                        lastDuration = currentSendDuration
                        smoothedSpeed = currentSmoothedSpeed
                        return nextSize
                    }
                    SdkConfig.getLogger().info(TAG, "保持当前状态：SLOW_START")
                    lastSize = currentSendSize
                    lastDuration = currentSendDuration
                    smoothedSpeed = currentSmoothedSpeed
                    return (currentSendSize * 1.1f).toInt()
                }
                // When limits are broken, a sharp speed drop restarts from the default with
                // history cleared; otherwise the size stays at the last accepted one.
                if (networkRateOfChange <= -changeThreshold) {
                    SdkConfig.getLogger()
                        .info(
                            TAG,
                            "网络变差很多，恢复至初始状态； 发生状态切换：SLOW_START -> QUICK_START"
                        )
                    lastSize = 0
                    lastDuration = 0L
                    smoothedSpeed = 0f
                    state = QUICK_START
                    return getDefaultSliceSize()
                }
                SdkConfig.getLogger().info(TAG, "发生状态切换：SLOW_START -> STABLE")
                // History is not updated on entering STABLE, so later rates are measured against
                // the last slice accepted in SLOW_START.
                state = STABLE
                return lastSize
            }

            else -> {
                // In STABLE, smoothedSpeed is refreshed only on improvement, so this drop is
                // measured against the speed stored when STABLE was entered.
                if (networkRateOfChange <= -changeThreshold) {
                    SdkConfig.getLogger()
                        .info(
                            TAG,
                            "网络变差很多，恢复至初始状态； 发生状态切换：STABLE -> QUICK_START"
                        )
                    lastSize = 0
                    lastDuration = 0L
                    smoothedSpeed = 0f
                    state = QUICK_START
                    return getDefaultSliceSize()
                }

                if (networkRateOfChange >= changeThreshold) {
                    SdkConfig.getLogger().info(TAG, "网络变好很多；发生状态切换：STABLE -> QUICK_START")
                    state = QUICK_START
                    val nextSize = (currentSendSize * 2f).toInt()
                    lastSize = currentSendSize
                    lastDuration = currentSendDuration
                    smoothedSpeed = currentSmoothedSpeed
                    return nextSize
                } else {
                    SdkConfig.getLogger().info(TAG, "保持当前状态：STABLE")
                    return lastSize
                }
            }
        }
    }

    fun getDefaultSliceSize(): Int {
        val defaultSize: Int
        val networkType = NetworkUtil.getInstance().getNetworkType()
        if (networkType == NetworkType.MOBILE_2G.f()) {
            defaultSize = config.slice_size_2G
        } else if (networkType == NetworkType.MOBILE_3G.f()) {
            defaultSize = config.slice_size_3G
        } else if (networkType == NetworkType.MOBILE_4G.f() || networkType != NetworkType.WIFI.f()) {
            defaultSize = config.slice_size_4G
        } else {
            defaultSize = config.slice_size_wifi
        }
        return defaultSize
    }

    /**
     * 2097152 bytes (2 MiB) on every network.
     */
    val fixedMaxSize: Int get() {
        return 1024 * 1024 * 2
    }

    fun getMaxSliceSize(): Int {
        val networkType = NetworkUtil.getInstance().getNetworkType()
        // WIFI allows 2 MiB; every other type is capped at 1048576 bytes (1 MiB).
        return if (networkType == NetworkType.WIFI.f()) {
            1024 * 1024 * 2
        } else {
            1024 * 1024
        }
    }

    /**
     * Replaces the default sizes and the three limits used by the duration checks; state and
     * history are kept.
     */
    fun updateConfig(uploadConfig: UploadState) {
        this.config = uploadConfig.sliceSizeConfig
        this.durationGrowthFactor = uploadConfig.progress
        this.maxDurationFactor = uploadConfig.speed
        this.maxDuration = uploadConfig.fileSize
    }

    fun clampSliceSize(calSize: Int): Int {
        var sendSize = calSize
        // Any size below the network default becomes the default, so no result is smaller than the
        // default.
        if (sendSize < getDefaultSliceSize()) {
            return getDefaultSliceSize()
        }

        // A value of 3 MiB on a mobile network becomes 1 MiB here.
        if (sendSize > getMaxSliceSize()) {
            SdkConfig.getLogger().info(TAG, "Illegal size : $sendSize")
            sendSize = getMaxSliceSize()
        }
        return sendSize
    }


    /**
     * Makes the next calculateSliceSize call return the default without touching the state
     * machine; reset sets it again.
     */
    private var firstCalc = true
    private var state = QUICK_START

    /**
     * 重置滑动窗口状态
     */
    fun reset() {
        // After this, the next calculateSliceSize call returns the default, and growth restarts in
        // QUICK_START with no history.
        firstCalc = true
        lastSize = 0
        lastDuration = 0L
        smoothedSpeed = 0f

        state = QUICK_START
    }

    companion object {
        private const val TAG = "SliceSizeCalculate"

        // 分片大小计算的状态
        private const val QUICK_START = 0
        private const val SLOW_START = 1
        private const val STABLE = 2

        /**
         * Synchronized lazy initialization builds one instance on first access, and both accessors
         * share it.
         */
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SliceSizeCalculate() }

        // 懒汉式单例创建
        fun getInstance(): SliceSizeCalculate {
            return INSTANCE
        }

        /** The same instance, under the name the upload task and manager read. */
        val lazyInstance: SliceSizeCalculate
            get() = INSTANCE
    }
}
