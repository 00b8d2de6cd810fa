/*
 * Feeds recorded PCM into a native KaraSeeSong analyser and exposes its per-frame visual features,
 * either directly or through a KaraSliceCache that cuts the stream into timestamped slices. The
 * constructor starts loading the native library. init must then succeed before process does
 * anything, and it retries itself on the worker handler while the library is missing. In cache
 * mode, pushed PCM goes to KaraSliceCache, which calls back into mVisualizer for each slice;
 * mVisualizer drives mSeeSong, and getSliceAt reads the results back by timestamp. Public entry
 * points are synchronized on this instance, and mLoadTimes counts library load attempts across
 * init, retries and unInit.
 */
package com.tencent.karaoke.module.record.template.audiovisualization

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.audiovisualizationsdk.KaraSeeSong
import com.tencent.karaoke.module.record.template.audiovisualization.cache.FrameProcessor
import com.tencent.karaoke.module.record.template.audiovisualization.cache.KaraSliceCache
import com.tencent.karaoke.module.record.template.audiovisualization.cache.VisualData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import slice.Slice.IntactSlice
import java.util.concurrent.atomic.AtomicInteger

class KaraVisualizer {

    /**
     * Created only by initSoLoad, and only once the native library reports loaded; while it is
     * null, init fails and isInit returns false.
     */
    var mSeeSong: KaraSeeSong? = null
        private set
    /**
     * Exists only after a successful init and is dropped by unInit, so getSliceAt returns null
     * outside that window.
     */
    private var mSliceCache: KaraSliceCache? = null
    private var mInitConfig: SeeSongInitConfig = DEFAULT_CONFIG.copy()
    /**
     * Counts native library load attempts; initSoLoad starts no new load once this exceeds 3, and
     * unInit resets it to 0.
     */
    private val mLoadTimes = AtomicInteger(0)
    /**
     * Kept as a single instance so unInit can remove a pending retry from the worker handler.
     */
    private val mRetryInit = Runnable { retryInit() }

    companion object {
        private const val TAG = "KaraVisualizer"

        private val DEFAULT_CONFIG = SeeSongInitConfig()
    }

    /**
     * Per-slice processor handed to the cache: each slice's PCM is run through mSeeSong and turned
     * into a level value plus fftLength display points.
     */
    private val mVisualizer: FrameProcessor = object : FrameProcessor {
        private var mLastVisualData = VisualData(0f, FloatArray(128))

        override fun process(pcmBuffer: ByteArray, length: Int): VisualData? {
            // When the switch bit is set and SwordProxy reports the call as supported, the proxied
            // result replaces the rest of the method; each method in this class opens with such a
            // gate.
            val switches = SwordSwitches.switches20
            if (switches != null && (switches[170].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(pcmBuffer, length), this, 46965)
                if (result.isSupported) {
                    return result.result as VisualData?
                }
            }
            if (!isInit()) {
                LogUtil.w(TAG, "onProcess pcmBuffer failed, KaraSeeSong hasn't init.")
                return null
            }
            val isEnd = mSeeSong?.process(pcmBuffer, length)
            // A return of -1 from process is the only value treated as an error.
            if (isEnd != null && isEnd == -1) {
                LogUtil.w(TAG, "onProcess pcmBuffer failed, KaraSeeSong process buffer error.")
                return null
            }
            val features = mSeeSong?.fetchFeatures(mInitConfig.fftLength)
            // Missing features fall back to an all-zero array of fftLength points and a level
            // computed from 0, so a result is still returned.
            val showPts = features?.showPts ?: FloatArray(mInitConfig.fftLength)
            // The same mLastVisualData object is updated and returned on every call.
            mLastVisualData.update(mSeeSong?.curveModify(features?.pwrNormed ?: 0f) ?: 0f, showPts)
            return mLastVisualData
        }
    }

    init {
        initSoLoad()
    }

    @Synchronized
    fun init(initConfig: SeeSongInitConfig?): Boolean {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[173].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(initConfig, this, 46990)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // A null config falls back to a fresh copy of the defaults; the stored config is what
        // retryInit reuses.
        mInitConfig = initConfig ?: DEFAULT_CONFIG.copy()

        // Each call that finds the library unloaded starts a load and adds one to mLoadTimes.
        if (mSeeSong == null) initSoLoad()
        val lastLoadTime = mLoadTimes.get()
        // If the library never loads, from a fresh instance: the constructor's load makes the
        // count 1, this init's load makes it 2 and a retry is posted; the retry raises it to 3 and
        // posts again; the next retry raises it to 4, posts nothing, and init returns false
        // because mSeeSong is still null.
        if (!KaraSeeSong.isSoLoaded() && lastLoadTime <= 3) {
            LogUtil.i(TAG, "init() ERROR: SO has not load, try to init delay 1000. lastLoadTime:$lastLoadTime")
            KaraokeProvider.workerHandler.postDelayed(mRetryInit, 1000)
            return false
        }
        if (mSeeSong == null) {
            LogUtil.e(TAG, "init() ERROR: mSeeSong is null!")
            return false
        }
        // Native init uses only sampleRate and channels; bitDepth and frameRate matter only to the
        // slice cache.
        val hasInit = mSeeSong?.init(mInitConfig.sampleRate, mInitConfig.channels) ?: false
        LogUtil.i(TAG, "init() result: $hasInit mInitConfig:$mInitConfig")
        if (!hasInit) {
            LogUtil.e(TAG, "init() ERROR: get error!")
            return false
        }
        // The cache is rebuilt on each successful init, dropping any slices from a previous one,
        // and receives mVisualizer so pushed PCM is analysed per slice.
        mSliceCache = KaraSliceCache(mInitConfig.sampleRate, mInitConfig.channels, mInitConfig.bitDepth, mInitConfig.frameRate).apply {
            setVisualizer(mVisualizer)
        }
        return true
    }

    fun isInit(): Boolean {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[175].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 47002)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // False while mSeeSong is null; otherwise the analyser's own init state.
        return mSeeSong?.hasInit() ?: false
    }

    private fun retryInit() {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[179].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(this, null, 47040).isSupported) {
            return
        }
        // Reuses the config stored by the init call that scheduled this retry.
        init(mInitConfig)
    }

    private fun initSoLoad() {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[172].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 46978).isSupported) {
            return
        }
        val lastLoadTime = mLoadTimes.get()
        LogUtil.i(TAG, "initSoLoad() enter...isSoLoaded:${KaraSeeSong.isSoLoaded()}, lastLoadTime:$lastLoadTime")
        if (KaraSeeSong.isSoLoaded()) {
            LogUtil.i(TAG, "initSoLoad() isSoLoaded is true. new a KaraSeeSong.")
            mSeeSong = KaraSeeSong()
            return
        }
        // Past 3 attempts no further load is started, though an analyser is still created above if
        // an earlier load has since completed.
        if (lastLoadTime > 3) {
            LogUtil.e(TAG, "initSoLoad() ERROR: mLoadTimes larger than 3, but so is already load error\uff01return...")
            return
        }
        LogUtil.e(TAG, "initSoLoad() so unload, start download, loadTime:${mLoadTimes.incrementAndGet()}")
        KaraSeeSong.loadSo()
    }

    @Synchronized
    fun process(buffer: ByteArray, length: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[175].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(buffer, length), this, 47008).isSupported) {
            return
        }
        if (!isInit()) {
            return
        }
        try {
            // Cache mode stores analysed slices for getSliceAt; otherwise PCM goes straight to the
            // analyser and no slice is kept. Exceptions from either path are logged, not thrown.
            if (mInitConfig.isCacheType && mSliceCache != null) {
                mSliceCache?.pushPcm(buffer, length)
            } else {
                mSeeSong?.process(buffer, length)
            }
        } catch (e: Exception) {
            LogUtil.w(TAG, "process", e)
        }
    }

    @Synchronized
    fun seekTo(position: Long) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[178].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(position, this, 47028).isSupported) {
            return
        }
        // Clears cached slices and restarts the cache timeline at position, then resets the
        // analyser.
        mSliceCache?.seekTo(position)
        mSeeSong?.reset()
        LogUtil.i(TAG, "seekTo() end!")
    }

    @Synchronized
    fun getSliceAt(ptsTime: Long): IntactSlice? {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[177].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(ptsTime, this, 47021)
            if (result.isSupported) {
                return result.result as IntactSlice?
            }
        }
        // Null before init succeeds or after unInit, since no cache exists then.
        return mSliceCache?.getSlice(ptsTime)
    }

    @Synchronized
    fun unInit() {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[179].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 47034).isSupported) {
            return
        }
        // mSeeSong is kept and can be re-initialised; only the cache and a pending retry are
        // dropped.
        KaraokeProvider.workerHandler.removeCallbacks(mRetryInit)
        // Reset so a later init may start fresh load attempts; the pending retry was removed first
        // so it cannot re-run init after this.
        mLoadTimes.set(0)
        mSeeSong?.unInit()
        mSliceCache = null
        LogUtil.i(TAG, "unInit() end!")
    }
}
