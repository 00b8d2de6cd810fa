/*
 * This dialog lets the room user pick a keep-mic duration in seconds and a gift amount on two seek
 * bars, then start protection with those values or stop a running one. onCreate sets the layout
 * and calls initViews, which reads the keep-mic config and the latest saved values from the
 * dispatcher's data manager to size and place the bars, works out micMode, and wires the
 * listeners. The isRunning flag is shared by the button handler, updateButtonState and the touch
 * listener: it picks between saving and stopping, sets the button text and bar alpha, and blocks
 * dragging. Nearly every method first asks SwordProxy and returns early when the proxy reports the
 * call as supported.
 */
package com.ralroza.party.keepmic.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.audio.GlobalRuntime
import app.party2.EvbeRoHub
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import dating.room.view.DialogManager
import java.util.Locale

/**
 * isRunning is only the starting state; setRunning changes it later and refreshes the button.
 */
class DorleNixSettingDialog(
    private val context: Context,
    private var isRunning: Boolean
) : BottomPopupDialog(context) {

    companion object

    /**
     * Renames the property's JVM setter so it does not share a name with the public setCallback
     * method below.
     */
    @set:JvmName("callbackValue")
    private var callback: DorleNixCallback? = null

    // 1: 房主, 2: 有玩法权限
    private var micMode = 0

    /**
     * Starts at 0, so the first click is always far more than 1000 ms after it and passes the
     * debounce in onProtectButtonClick.
     */
    private var lastClickTime = 0L; // 上次点击时间的变量

    private var protectButton: AppCompatButton? = null
    private var timeTextView: TextView? = null
    private var giftTextView: TextView? = null

    private var timeSeekBar: SeekBar? = null
    private var giftSeekBar: SeekBar? = null

    /**
     * Seek bar progress starts at zero, so a real value is always min plus progress; both mins
     * stay 0 when no keep-mic config is available.
     */
    private var timeMin = 0
    private var giftMin = 0

    /**
     * onStopProtect runs only after the user confirms stopping; onSaveSettings runs only when
     * protection is not running.
     */
    interface DorleNixCallback {
        fun onStopProtect()
        fun onSaveSettings(timeSeconds: Int, giftAmount: Int)
    }

    fun setCallback(callback: DorleNixCallback?) {
        this.callback = callback
    }

    /**
     * The content view has to be set before initViews, because initViews looks up every view by id
     * in that layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[259].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 11675).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        setContentView(R.layout.party_protect_mic_setting_dialog)

        initViews()
    }

    private fun initViews() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[259].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 11678).isSupported
        ) {
            return
        }

        protectButton = findViewById(R.id.btn_protect_mic)
        timeTextView = findViewById(R.id.tv_time)
        giftTextView = findViewById(R.id.tv_gift)
        timeSeekBar = findViewById(R.id.av_edit_dialog_seekbar_time)
        giftSeekBar = findViewById(R.id.av_edit_dialog_seekbar_gift)
        // 初始化 SeekBars
        val res = QuariDorEventDispatcher.dispatcher?.dataManager?.getKeepMicBasicInfo()
        // Each bar's range is shifted down by its minimum, e.g. time min 60, max 600, default 300
        // gives max 540 and progress 240.
        res?.stKeepMicConfig?.let { config ->
            timeTextView?.text = formatTime(config.uTimeLongSecDefault)
            giftTextView?.text = formatGift(config.uGiftScoreDefault)
            giftMin = config.uGiftScoreMin.toInt()
            timeMin = config.uTimeLongSecMin.toInt()
            timeSeekBar?.max = (config.uTimeLongSecMax - timeMin).toInt()
            giftSeekBar?.max = (config.uGiftScoreMax - giftMin).toInt()
            timeSeekBar?.progress = (config.uTimeLongSecDefault - timeMin).toInt()
            giftSeekBar?.progress = (config.uGiftScoreDefault - giftMin).toInt()
            // Saved values replace the defaults only when greater than 0, so a 0 leaves the
            // default in place.
            res?.stLatestKeepMicInfo?.let { latestInfo ->
                if (latestInfo.uTimeLongSec > 0) {
                    timeSeekBar?.progress = (latestInfo.uTimeLongSec - timeMin).toInt()
                    timeTextView?.setText(formatTime(latestInfo.uTimeLongSec))
                }
                if (latestInfo.uGiftScore > 0) {
                    giftSeekBar?.progress = (latestInfo.uGiftScore - giftMin).toInt()
                    giftTextView?.setText(formatGift(latestInfo.uGiftScore))
                }
            }
        }

        // 设置模式
        QuariDorEventDispatcher.getInstance()?.dataManager?.let { manager ->
            when {
                // The owner check comes first, so an owner who also has play permission gets mode
                // 1; with neither, micMode stays 0.
                manager.isOwner() -> micMode = 1
                manager.hasPlayPermission() -> micMode = 2
            }
        }

        // SeekBar 监听
        giftSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val switches = SwordSwitches.switches5
                if (switches != null && (switches[245].toInt() shr 5 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(
                        arrayOf(seekBar, progress, fromUser),
                        this,
                        11566
                    ).isSupported
                ) {
                    return
                }
                // For example giftMin 10 and progress 25 show 35; the gift value is shown as is
                // and not rounded like the time value.
                val value = giftMin + progress
                giftTextView?.setText(formatGift(value.toLong()))
                EvbeRoHub.getInstance().roomBusiness.onGiftSeekChanged()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        timeSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val switches = SwordSwitches.switches5
                if (switches != null && (switches[245].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(
                        arrayOf(seekBar, progress, fromUser),
                        this,
                        11567
                    ).isSupported
                ) {
                    return
                }
                // While dragging, the time is shown without rounding; it is rounded to a multiple
                // of 10 only when the touch ends.
                val value = timeMin + progress
                timeTextView?.setText(formatTime(value.toLong()))
                EvbeRoHub.getInstance().roomBusiness.onTimeSeekChanged()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val switches = SwordSwitches.switches5
                if (switches != null && (switches[246].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyOneArg(seekBar, this, 11572).isSupported
                ) {
                    return
                }
                // Snaps the released time bar to the nearest multiple of 10 through
                // updateProgress.
                updateProgress(timeSeekBar, timeSeekBar!!.progress, true)
            }
        })
        // 按钮逻辑
        protectButton?.setOnClickListener { v: View ->
            onProtectButtonClick(v)
        }

        // Runs once the views are found, so the initial isRunning state sets the text, alpha and
        // enabled state.
        updateButtonState()

        // 设置所有 SeekBar 的触摸监听器
        giftSeekBar?.setOnTouchListener(touchListener)
        // Both bars share one listener that swallows touches while protection is running.
        timeSeekBar?.setOnTouchListener(touchListener)
    }

    private fun onProtectButtonClick(v: View?) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[264].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(this, v), null, 11719).isSupported
        ) {
            return
        }

        // The dialog closes on every click, even one that the debounce below then ignores.
        dismiss()
        val currentTime = System.currentTimeMillis()
        // Two clicks less than 1000 ms apart run the callback only once.
        if (currentTime - lastClickTime < 1000L) {
            return
        }
        lastClickTime = currentTime
        callback?.let {
            // A null bar counts as progress 0, so the value falls back to its minimum.
            val timeSeconds =
                timeMin + ((timeSeekBar?.progress)?.let { timeSeekBar!!.progress } ?: 0)
            val giftAmount = giftMin + ((giftSeekBar?.progress)?.let { giftSeekBar!!.progress } ?: 0)
            // When running, the click is a stop request guarded by a confirm dialog; otherwise it
            // saves and starts with the chosen values.
            if (isRunning) {
                // 使用确认弹窗
                val fragment = QuariDorEventDispatcher.dispatcher?.currentFragment()
                if (fragment != null) {
                    DialogManager().showCommonDialog(
                        fragment,
                        R.string.tip_confirm_close_protect_mic,
                        R.string.app_ok,
                        DialogInterface.OnClickListener { d, which ->
                            val switches = SwordSwitches.switches5
                            if (switches != null && (switches[264].toInt() shr 0 and 1) > 0 &&
                                SwordProxy.proxyMoreArgs(arrayOf(it, d, which), null, 11713).isSupported
                            ) {
                                return@OnClickListener
                            }
                            d.dismiss()
                            it.onStopProtect()
                            EvbeRoHub.getInstance().roomBusiness.confirmStopProtect()
                        },
                        0,
                        R.string.cancel,
                        DialogInterface.OnClickListener { d, which ->
                            val switches = SwordSwitches.switches5
                            if (switches != null && (switches[264].toInt() shr 3 and 1) > 0 &&
                                SwordProxy.proxyMoreArgs(arrayOf(d, which), null, 11716).isSupported
                            ) {
                                return@OnClickListener
                            }
                            d.dismiss()
                            EvbeRoHub.getInstance().roomBusiness.cancelStopProtect()
                        }
                    )
                    // The confirm dialog is only shown when a current fragment exists.
                    EvbeRoHub.getInstance().roomBusiness.onStopConfirmShown()
                }
                EvbeRoHub.getInstance().roomBusiness.stopDorleNix(micMode)
            } else {
                it.onSaveSettings(timeSeconds, giftAmount)
                // 显示在面板上的时长也跟随保存
                QuariDorEventDispatcher.dispatcher?.dataManager?.getKeepMicBasicInfo()?.stLatestKeepMicInfo?.also { info ->
                    info.uTimeLongSec = timeSeconds.toLong()
                    info.uGiftScore = giftAmount.toLong()
                }
                EvbeRoHub.getInstance().roomBusiness.saveProtectSettings(timeSeconds.toLong(), giftAmount.toLong(), micMode)
            }
        }
    }


    /**
     * Rounds min plus progress half up to a multiple of 10, moves the bar there and updates the
     * matching label; e.g. min 30 and progress 44 give 74, rounded to 70, progress 40, while 75
     * gives 80, progress 50.
     */
    private fun updateProgress(seekBar: SeekBar?, progress: Int, isTime: Boolean) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[262].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(seekBar, progress, isTime), this, 11697).isSupported
        ) {
            return
        }
        val min = if (isTime) timeMin else giftMin
        val value = min + progress
        val step = 10
        // 四舍五入到 10 的倍数
        val round = value / step * step + (if (value % step >= step / 2) step else 0)

        seekBar?.progress = round - min

        val textView = if (isTime) timeTextView else giftTextView
        val newText = if (isTime) formatTime(round.toLong()) else formatGift(round.toLong())
        textView?.text = newText
    }

    /**
     * Called from outside when protection starts or stops, so the open dialog's button and bars
     * follow the new state.
     */
    fun setRunning(running: Boolean) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[263].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(running, this, 11705).isSupported
        ) {
            return
        }

        this.isRunning = running
        updateButtonState()
    }

    private fun updateButtonState() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[263].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 11707).isSupported
        ) {
            return
        }

        // The bars are dimmed only as a cue while running; the touch listener is what actually
        // stops them moving.
        if (isRunning) {
            giftSeekBar?.alpha = 0.55f
            timeSeekBar?.alpha = 0.55f
            protectButton?.setText(R.string.btn_close_protect_mic)
        } else {
            giftSeekBar?.alpha = 1.0f
            timeSeekBar?.alpha = 1.0f
            protectButton?.setText(R.string.btn_start_protect_mic)
        }

        // 玩法状态同时含有两个标志位时禁用按钮
        QuariDorEventDispatcher.dispatcher?.dataManager?.getGameInfo()?.stPlayingMethodInfo?.let {
            val mask = it.uPlayingStatusMask
            // The button is disabled only when both bits are set, e.g. mask 3 disables it, while
            // mask 1, 2 or 0 leaves it enabled.
            val enable = !((1L and mask) > 0L && (mask and 2L) > 0L)
            ViewUtils.setViewEnabled(protectButton, enable)
        }
    }

    /**
     * Fills the string resource's pattern with the seconds; Locale.ENGLISH keeps the digits ASCII
     * whatever the device locale.
     */
    private fun formatTime(seconds: Long): String {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[262].toInt() shr 4 and 1) > 0) {
            val swordProxyResult: SwordProxyResult = SwordProxy.proxyOneArg(seconds, this, 11701)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as String
            }
        }
        val pattern =
            GlobalRuntime.getResources()
                .getString(R.string.text_protect_mic_time)
        return String.format(Locale.ENGLISH, pattern, seconds)
    }

    /**
     * Same as formatTime, but with the gift pattern and amount.
     */
    private fun formatGift(amount: Long): String {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[262].toInt() shr 6 and 1) > 0) {
            val swordProxyResult: SwordProxyResult = SwordProxy.proxyOneArg(amount, this, 11703)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as String
            }
        }
        val pattern =
            GlobalRuntime.getResources()
                .getString(R.string.text_protect_mic_gift)
        return String.format(Locale.ENGLISH, pattern, amount)
    }

    // 创建一个触摸监听器，用于拦截触摸事件
    private val touchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[245].toInt() shr 7 and 1) > 0) {
                val swordProxyResult: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(v, event), this, 11568)
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as Boolean
                }
            }
            // While running, every touch is consumed so the bar never moves, but the toast shows
            // only on ACTION_DOWN, once per gesture; when not running, false lets the SeekBar
            // handle the touch normally.
            if (isRunning && event?.action == MotionEvent.ACTION_DOWN) {
                ToastUtils.showShortRes(R.string.tip_not_change_setting_value)
                return isRunning
            }
            return isRunning
        }
    }
}
