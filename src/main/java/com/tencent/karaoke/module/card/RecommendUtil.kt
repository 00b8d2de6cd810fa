/*
 * Decides whether audio cards may play on recommendation cards, and tracks the height available
 * for content. Card gating combines the debug flag, a cached remote switch whose default comes
 * from a device benchmark, and the benchmark check itself. Height starts from a value persisted in
 * a per-account preferences file. When nothing is stored, it falls back to screen height minus the
 * navigation bar. initVisibleHeight stores a measured height and pushes it to weakly held
 * listeners.
 */
package com.tencent.karaoke.module.card

import app.account.AccountFacade
import android.content.SharedPreferences
import androidx.annotation.NonNull
import app.device3.BenchmarkEvaluator
import app.blacklist.BlackListChecker
import app.blacklist.RenderHeightListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.lordaren.base.benchmark.BenchmarkRequirement
import com.lordaren.base.extension.spDelegate
import com.lordaren.base.util.DisplayUtils
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object RecommendUtil {
    const val TAG = "RecommendUtil"

    private const val DEFAULT_VISIBLE_HEIGHT_NAME = "DEFAULT_VISIBLE_HEIGHT"
    /**
     * Read once when the object is first used, with 314 as the fallback when the config store has
     * no entry.
     */
    private var BENCH_MARK_LINE = KaraokeProvider.getConfigStore().getInt("SwitchConfig", "CardAudioBenchmarkLine", 314)
    /**
     * The file name uses the account uid at first access, so a later account switch keeps reading
     * the earlier file.
     */
    private val sharedPreferences: SharedPreferences =
        PrefsUtil.getSharedPreferences("user_config_" + AccountFacade.getCurrentLongUid(), 0)


    private const val ENABLE_CARD_AUDIO = "EnableVideolizeWaveFilter"
    private const val CARD_ONLY_ONE = "EnableCardOnlyOne" //播放卡片串行播放,wns设置

    /**
     * Persisted through the delegate, so a height stored by initVisibleHeight survives restarts; 0
     * means nothing stored yet.
     */
    private var DEFAULT_VISIBLE_HEIGHT: Int by sharedPreferences.spDelegate(DEFAULT_VISIBLE_HEIGHT_NAME, 0)

    /**
     * 内容区域可展示的最大高度，不包含底部导航区
     */
    private var visibleHeight = DEFAULT_VISIBLE_HEIGHT

    fun getVisibleHeight(): Int {
        // The computed height is cached in memory only, not persisted; e.g. a 2400 px screen with
        // a 120 px bar gives 2280.
        if (visibleHeight == 0) {
            val navigationHeight = if (DisplayUtils.hasNavigationBar(GlobalRuntime.getContext())) {
                DisplayUtils.getNavigationBarHeight(GlobalRuntime.getContext())
            } else {
                0
            }
            LogUtil.i(TAG, " navigationHeight $navigationHeight")
            visibleHeight = DisplayUtils.getScreenHeight() - navigationHeight
        }
        return visibleHeight
    }

    @Volatile
    private var wnsShowCard : Boolean?=null

    /**
     * Weak references let registration not keep listeners alive; cleared entries are skipped on
     * notify but stay listed until unregistered or cleared.
     */
    private val mRenderHeightObservers = CopyOnWriteArrayList<WeakReference<RenderHeightListener>>()


    /**==========================card audio=================================*/
    private fun phoneMeetRequireMentMethod(): Boolean {
        val isAudioBenchMark = BenchmarkEvaluator.meetsRequirement(
                BenchmarkRequirement(0, 0, BENCH_MARK_LINE, BenchmarkRequirement.MatchStrategy.ALL)
        )
        return isAudioBenchMark
    }

    fun wnsOnlyOnePlayerMethod(): Boolean {
        val zenroDex = KaraokeConfigManager.getInstance().getStringOrDefault("SwitchConfig", CARD_ONLY_ONE, "")
        // An empty string is passed when the key is missing; the result is true only if the
        // checker blacklists the value.
        val isBlackWnsBlackList = BlackListChecker.instance.isBlacklisted(zenroDex)
        if (isBlackWnsBlackList) {
            LogUtil.i(TAG, "inWnsBlackList.")
            return true
        }
        return false
    }

    private fun wnsShowCardMethod(): Boolean {
        if (wnsShowCard==null){
            // Used only when the remote key is absent; any remote value other than 1 disables the
            // card.
            val defaultValue = if (phoneMeetRequireMentMethod()) 1 else 0 // 默认值，控制客户端，动态读取方法是否是低端机.
            val configWnsResult = KaraokeConfigManager.getInstance().getInt("SwitchConfig", ENABLE_CARD_AUDIO, defaultValue)
            wnsShowCard = configWnsResult == 1
        }
        return wnsShowCard ?: false
    }


    /**
     * Outside debug builds both the remote switch and the benchmark must pass, so the benchmark is
     * checked again even when it supplied the default.
     */
    fun meetRequirement(): Boolean {
        if (GlobalRuntime.isDebug()){
            return true
        }else if (!wnsShowCardMethod()){
            LogUtil.i(TAG, "wns not show card")
            return false
        }
        return phoneMeetRequireMentMethod()
    }

    fun onlyShowAudio(): Boolean {
        return sharedPreferences.getBoolean("RecommendUtil", false)
    }

    fun onlyShowVideo(): Boolean {
        return sharedPreferences.getBoolean("RecommendUtil_video", false)
    }

    /**==========================card audio=================================*/



    fun showTestFixedContentCard(): Boolean {
        return sharedPreferences.getBoolean("content_fixed", false)
    }


    val height: Int get() {
        // Subtracts the tab bar and one more pixel; e.g. 2280 - 150 - 1 = 2129.
        return getVisibleHeight() - GlobalRuntime.getResources().getDimensionPixelOffset(R.dimen.tab_view_total_height) - 1
    }

    fun initVisibleHeight(renderHeight: Int) {
        LogUtil.i(TAG, " initVisibleHeight $renderHeight")
        DEFAULT_VISIBLE_HEIGHT = renderHeight
        // DEFAULT_VISIBLE_HEIGHT now equals renderHeight, so listeners fire only when the
        // in-memory height changes or was still 0.
        if (visibleHeight == 0 || visibleHeight != DEFAULT_VISIBLE_HEIGHT) {
            visibleHeight = renderHeight
            notifyRenderHeightChange(renderHeight)
        }
    }

    fun registerRenderHeightChangeListener(@NonNull listener: WeakReference<RenderHeightListener>) {
        synchronized(mRenderHeightObservers) {
            // WeakReference compares by identity, so unregistering needs the same reference object
            // that was registered.
            if (!mRenderHeightObservers.contains(listener)) {
                mRenderHeightObservers.add(listener)
            }
            Unit
        }
    }

    fun unregisterRenderHeightChangeListener(@NonNull listener: WeakReference<RenderHeightListener>) {
        synchronized(mRenderHeightObservers) {
            if (mRenderHeightObservers.contains(listener)) {
                mRenderHeightObservers.remove(listener)
            }
            Unit
        }
    }

    fun notifyRenderHeightChange(renderHeight: Int) {
        synchronized(mRenderHeightObservers) {
            // Callbacks run on the caller's thread while the lock is held.
            for (listenerRef in mRenderHeightObservers) {
                listenerRef.get()?.onRenderHeightChange((renderHeight))
            }
            Unit
        }
    }

    fun clearRenderHeightChangeListener() {
        synchronized(mRenderHeightObservers){
            mRenderHeightObservers.clear()
            Unit
        }
    }
}
