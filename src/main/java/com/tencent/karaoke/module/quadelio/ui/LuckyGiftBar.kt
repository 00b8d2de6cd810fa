/*
 * Shows a one-time hint and then a jackpot total beside a vertically scrolling banner of winners.
 * setJackpotInfo only stores the response; the views take those values when setVisibility(VISIBLE)
 * runs or the delayed scrollRunnable fires showWinnerBanner. The first visible call ever shows the
 * hint and posts the banner after scrollIntervalMs, later visible calls show the banner at once,
 * and hiding or detaching cancels the pending post and stops the banner. Most methods first defer
 * to SwordProxy and return early when their switch bit is set and the proxy reports the call
 * supported.
 */
package com.tencent.karaoke.module.quadelio.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.lib_common_ui.banner.Banner
import com.cynora.interface_.lucky_gift.LuckyGiftOuterClass
import com.belrinor.singpal.R
import java.util.Locale

class LuckyGiftBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val hintText: TextView
    private val jackpotLabel: TextView
    private val jackpotValue: TextView
    private val arrowView: ImageView
    private val winnerBanner: Banner
    /**
     * Assigning runs applyColorTheme; the initial value 1 does not pass through this setter, so no
     * theme colors are applied until the first assignment or an explicit applyColorTheme call.
     */
    var colorTheme: Int = 1
        set(value) {

            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[285].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 40686).isSupported
            ) {
                return
            }

            field = value
            applyColorTheme()
        }

    private var jackpotRsp: LuckyGiftOuterClass.GetJackpotRsp? = null
    /**
     * Copied from the response in setJackpotInfo, or empty when it is null; each showWinnerBanner
     * builds a new adapter from it.
     */
    private var winnerList: List<com.cynora.common_.lucky_gift.LuckyGiftOuterClass.UserWinInfo> = emptyList()
    private var jackpotSum: Int = 0
    private var maxWinTimes: Int = 0

    /**
     * False while the constructor runs, so setVisibility does not touch hintText, winnerBanner or
     * the runnable before init has assigned them.
     */
    private var visibilityReady = false

    // 悬停 5 秒后显示 banner
    private val scrollIntervalMs = 5000L

    /**
     * Posted with a delay in setVisibility and removed on hide or detach, so the banner appears
     * only if the bar stays visible for the full interval.
     */
    private val scrollRunnable = Runnable { showWinnerBanner() }

    // 用于记录是否展示过 Hint 文案
    private var luckyGiftHintHasShown: Boolean
        get() {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[290].toInt() shr 0 and 1) > 0) {
                val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 40721)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            // Reads the default shared preferences, so the flag carries over to every later bar
            // instance; with no stored value it is false and the hint shows.
            return PrefsUtil.getDefaultPrefs().getBoolean(
                "show_lucky_gift_hint",
                false
            )
        }
        private set(value) {

            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[290].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 40725).isSupported
            ) {
                return
            }

            // apply() writes to disk asynchronously, but the in-memory preferences already hold
            // the new value, so an immediate read by the getter sees it.
            PrefsUtil.getDefaultPrefs().edit().putBoolean("show_lucky_gift_hint", value).apply()
        }

    private fun showWinnerBanner() {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[297].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(this, null, 40781).isSupported
        ) {
            return
        }

        // Undoes what the hint step in setVisibility changed: hides the hint, restores the bar
        // background and shows the jackpot views again.
        hintText.visibility = View.GONE
        setBackgroundResource(R.drawable.gift_panel_lucky_gift_bar_bg)
        jackpotLabel.visibility = View.VISIBLE
        jackpotValue.visibility = View.VISIBLE
        // jackpotSum reaches the view only here and in init, so a new setJackpotInfo shows up on
        // the next call of this method.
        jackpotValue.text = jackpotSum.toString()
        winnerBanner.visibility = View.VISIBLE
        winnerBanner.setAdapter(WinnerListAdapter(winnerList, colorTheme))
        winnerBanner.start()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.quadelio_lucky_gift_bar_layout, this, true)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        hintText = findViewById(R.id.tv_lucky_gift_hint)
        jackpotLabel = findViewById(R.id.tv_jackpot_label)
        jackpotValue = findViewById(R.id.tv_jackpot_value)
        arrowView = findViewById(R.id.iv_arrow)
        jackpotValue.text = jackpotSum.toString()

        winnerBanner = findViewById<Banner>(R.id.banner_winner_info)
            .setBannerStyle(1)
            .setIndicatorVisible(false)
            .setBannerOrientation(ViewPager2.ORIENTATION_VERTICAL)
        winnerBanner.setAdapter(WinnerListAdapter(winnerList, colorTheme))

        visibilityReady = true
    }

    fun getJackpotInfo(): LuckyGiftOuterClass.GetJackpotRsp? = jackpotRsp

    fun setJackpotInfo(jackpotInfo: LuckyGiftOuterClass.GetJackpotRsp?) {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[288].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(jackpotInfo, this, 40710).isSupported
        ) {
            return
        }

        // A null response clears all three values to empty or 0; nothing on screen changes until
        // the banner or hint is shown again.
        winnerList = jackpotInfo?.winnerNewstickerList ?: emptyList()
        jackpotSum = jackpotInfo?.jackpotSum ?: 0
        maxWinTimes = jackpotInfo?.maxWinTimes ?: 0
        jackpotRsp = jackpotInfo
    }

    fun applyColorTheme() {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[287].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 40697).isSupported
        ) {
            return
        }

        // Only theme 1 counts as black: white hint text, one fixed color for the jackpot label and
        // value, and a visible arrow; any other value uses the resource color and hides the arrow.
        val isBlackTheme = colorTheme == 1
        if (isBlackTheme) {
            hintText.setTextColor(resources.getColor(R.color.white))
            jackpotLabel.setTextColor(Color.parseColor("#FFFFBC42"))
            jackpotValue.setTextColor(Color.parseColor("#FFFFBC42"))
            arrowView.visibility = View.VISIBLE
        } else {
            hintText.setTextColor(resources.getColor(R.color.color_black_85_percent))
            jackpotLabel.setTextColor(resources.getColor(R.color.color_black_85_percent))
            jackpotValue.setTextColor(resources.getColor(R.color.color_black_85_percent))
            arrowView.visibility = View.GONE
        }
    }

    public override fun onDetachedFromWindow() {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[293].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 40749).isSupported
        ) {
            return
        }

        super.onDetachedFromWindow()
        // Cancels the pending banner post and stops scrolling, so neither runs on a detached view.
        removeCallbacks(scrollRunnable)
        winnerBanner.stop()
    }

    override fun setVisibility(visibility: Int) {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[291].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(visibility, this, 40732).isSupported
        ) {
            return
        }

        super.setVisibility(visibility)
        // 控制 banner 的轮播逻辑
        if (!visibilityReady) return
        if (visibility != View.VISIBLE) {
            removeCallbacks(scrollRunnable)
            winnerBanner.stop()
        } else {
            // Example: the first visible call with no stored flag shows the hint with maxWinTimes
            // formatted under Locale.US, stores true, and 5000 ms later shows the banner; if the
            // bar is hidden within those 5 s, the post is cancelled and the next visible call goes
            // straight to the banner.
            if (!luckyGiftHintHasShown) {
                setBackgroundResource(0)
                hintText.visibility = View.VISIBLE
                hintText.text = String.format(
                    Locale.US,
                    GlobalRuntime.getResources().getString(R.string.lucky_gift_hint),
                    maxWinTimes
                )
                hintText.isSelected = true
                hintText.isFocusable = true
                hintText.isFocusableInTouchMode = true
                jackpotLabel.visibility = View.GONE
                jackpotValue.visibility = View.GONE
                winnerBanner.visibility = View.GONE
                luckyGiftHintHasShown = true
                postDelayed(scrollRunnable, scrollIntervalMs)
            } else {
                // Runs the banner step synchronously on this thread instead of posting it.
                scrollRunnable.run()
            }
        }
    }
}
