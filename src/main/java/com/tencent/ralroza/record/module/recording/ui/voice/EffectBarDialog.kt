/*
 * Shows a bottom-sheet dialog of recording-time voice settings: key shift, sound effect,
 * accompaniment volume and the BriviTia toggle with its volume slider. The init block inflates the
 * layout, syncs the user's BriviTia will, wires the toggle and both sliders, and then starts
 * background checks that decide whether the BriviTia controls are shown. Background work runs on a
 * Default-dispatcher scope and hands view updates to Main, and onPageDestroy cancels that scope's
 * children. Headphone status changes re-run the tip check while the listener is registered, which
 * happens on resume; pause, destroy and detach remove it. VIP checks from the sound effect view
 * show or hide a subscribe banner and shift the content down, and dismiss may reset a pending VIP
 * selection.
 */
package com.tencent.ralroza.record.module.recording.ui.voice

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.record.vip.VipResourceType
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.tencent.ralroza.record.RecordContext
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.VipFromTypeEnum
import com.tencent.ralroza.record.report.RecordEventCollectManager
import com.tencent.ralroza.record.report.RecordReport
import com.lordaren.base.util.ToastUtils
import com.lordaren.karaoke.lib_brivitia.BriviTiaModule
import com.lordaren.karaoke.lib_brivitia.BriviTiaScene
import com.lordaren.karaoke.lib_brivitia.BriviTiaState
import com.lordaren.karaoke.lib_brivitia.BriviTiaType
import com.lordaren.karaoke.lib_brivitia.BriviTiaUserWill
import com.lordaren.karaoke.lib_brivitia.base.HeadPhoneStatus
import com.belrinor.singpal.R
import app.account.AccountFacade
import app.report.KaraokeConfig
import displayutil.DisplayUtil
import brivitia.BriviTiaHelper
import feedback2.FeedbackHelper
import app.context2.CommonUtil
import headphone.HeadPhoneListener
import headphone.HeadsetInfo
import app.recording.bridge.RecordService2
import service.ServiceLocator
import vip.effect.SubscribeCallback
import vip.effect.VipSelectCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class EffectBarDialog(context: Context) : CommonBaseBottomSheetDialog(context, true), HeadPhoneListener, VipSelectCallback {

    /**
     * Holds the last value given to setReverb and is forwarded to the sound effect view; it stays
     * -1 until setReverb is called.
     */
    private var reverb = -1
    /**
     * Both visibility flags are written only by their setters and keep the last requested state.
     */
    private var keyVoiceVisible = true
    private var accVolumeVisible = true

    private var soundSelectListener: RecordSoundEffectView.SoundSelectListener? = null
    private var keyChangeListener: ((needSetDefault: Boolean, key: Int) -> Unit)? = null
    var filterVolumeCallback: ((Float) -> Unit)? = null
    var accVolumeCallback: ((Float) -> Unit)? = null
    var pendingState: Boolean = false
    /**
     * Set by doVipResChecked and cleared by onRefresh and dismiss; while it is set, dismiss can
     * reset the selection through it.
     */
    private var vipResCallback: SubscribeCallback? = null

    private var vipTopLayout: ConstraintLayout? = null
    private var vipGoButton: TextView? = null
    private var vipTextView: TextView? = null
    private var contentLayout: LinearLayout? = null

    /**
     * The scope itself is never cancelled, only its children, so work launched after onPageDestroy
     * still runs.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    init {
        setupThemeColor(
            ContextCompat.getColor(context, R.color.transparent),
            ContextCompat.getColor(context, R.color.transparent),
            DisplayUtil.dipToPx(20f)
        )
        setContainerPadding(0)

        setContentView(R.layout.effect_bar_dialog)

        // Limits the key shift control to the range -12 to +12.
        findViewById<KeyVoiceView>(R.id.recording_key_voice).setKeyRange(-12, 12)
        
        // 初始化耳返
        val helper = BriviTiaHelper
        helper.initBriviTia()

        // The tip depends only on support and headset checks, so it can run before the will is
        // changed.
        tryChangeTipsVisible()

        // When isUserWillBeldaNo is false and BriviTia is both available and allowed, the will is
        // switched On in the helper and in CommonUtil.
        if (!helper.isUserWillBeldaNo && CommonUtil.isBriviTiaAvailable() && CommonUtil.isBriviTiaAllowed
        ) {
            LogUtil.i(TAG, "更改返听状态！")
            helper.isUserWillBriviTia = true
            CommonUtil.changeUserWill(BriviTiaUserWill.On)
        }

        // The checked state is set before the listener is attached, so this first assignment does
        // not call changeUserWill.
        findViewById<ToggleButton>(R.id.recording_feedback_toggle).isChecked =
            helper.isUserWillBeldaNo
        findViewById<ToggleButton>(R.id.recording_feedback_toggle).setOnCheckedChangeListener { v,isChecked ->
            val success = CommonUtil.changeUserWill(
                if (isChecked) {
                    BriviTiaUserWill.On
                } else {
                    BriviTiaUserWill.Off
                }
            )
            // Helper, module and scene are updated only when changeUserWill reports success, and
            // the needChangeStateAfterSettingDismiss flag is raised on the module.
            if (success) {
                val helper = BriviTiaHelper
                helper.isUserWillBriviTia = isChecked
                val briviTiaModule = BriviTiaModule
                briviTiaModule.needChangeStateAfterSettingDismiss = true
                helper.enableBriviTiaForScene(isChecked, BriviTiaScene.NormalRecord)
                
                // 开启耳返时弹出提示
                if (isChecked && CommonUtil.canShowBriviTiaTip()) {
                    val currentState = briviTiaModule.getStateMonitor().getCurrentState()
                    // The toast appears only when the state monitor still reports Off right after
                    // enabling was requested.
                    if (currentState == BriviTiaState.Off) {
                        ToastUtils.showShort(Global.getContext().getString(R.string.recording_turn_on_tip))
                    }
                }
                
                RecordEventCollectManager.addRecordEvent(
                    if (isChecked) {
                        "feedbackOpen"
                    } else {
                        "feedbackClose"
                    }
                )
            } else {
                LogUtil.i(TAG, "changeUserWill failed")
                // On failure the toggle is flipped back so that it shows the previous will.
                v.toggle()
            }


            // The checked state is read again after a possible revert, so the slider's enabled
            // state matches the toggle; a disabled slider is dimmed to 0.3 alpha.
            var enable = findViewById<ToggleButton>(R.id.recording_feedback_toggle).isChecked && CommonUtil.isVolumeAdjustable
            findViewById<SeekBar>(R.id.video_record_filter_seek_bar).apply {
                this.isEnabled = enable
                this.alpha = if (this.isEnabled) {
                    1.0f
                } else {
                    0.3f
                }
            }
            
        }

        findViewById<SeekBar>(R.id.video_record_filter_seek_bar).apply {
            max = 100
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Maps progress to a 0.0–1.0 volume: 35 gives 0.35, anything above 100 gives
                    // 1.0, and any other value gives 0.0.
                    val filterVolume = when (progress) {
                        in 0..100 -> progress.toFloat() / 100
                        in 101..Int.MAX_VALUE -> 1.0f
                        else -> 0.0f
                    }
                    // Fires on every change, including progress set in code (see initEarReturn),
                    // not only on user drags.
                    filterVolumeCallback?.invoke(filterVolume)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // The volume is saved only when the drag ends; a null bar saves 0.
                    val filterVolume = (seekBar?.progress ?: 0).toFloat() / 100
                    FeedbackHelper.getInstance().recordVolume = filterVolume
                }
            })
        }

        findViewById<SeekBar>(R.id.video_record_filter_acc_seek_bar).apply {
            this.max = 100
            // Restores the saved accompaniment volume, for example 0.6 × 100 = 60; the listener is
            // attached afterwards, so this restore does not call accVolumeCallback.
            this.progress =
                (RecordConfigHelper.lastAccVolume * this.max).toInt()

            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    val accVolume = when (progress) {
                        in 0..100 -> progress.toFloat() / 100
                        in 101..Int.MAX_VALUE -> 1.0f
                        else -> 0.0f
                    }
                    accVolumeCallback?.invoke(accVolume)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    seekBar?.let { bar ->
                        LogUtil.i(TAG, "mAccompanimentBar onStopTrackingTouch: ")
                        val progress = bar.progress
                        val max = bar.max
                        // The max > 0 guard avoids division by zero; progress 45 of 100 saves
                        // 0.45.
                        if (max > 0) {
                            val lastAccVolume = (progress / max.toFloat())
                            RecordConfigHelper.lastAccVolume = lastAccVolume
                            LogUtil.i(TAG, "ACC_VOLUME =$lastAccVolume")
                        }
                    }
                }
            })
        }
        // Runs after the sliders are configured because it later sets the BriviTia slider's
        // progress and enabled state.
        initEarReturn()
        // Registers this dialog as the VipSelectCallback, so the view reports VIP checks through
        // doVipResChecked and onRefresh.
        findViewById<RecordSoundEffectView>(R.id.recording_sound_effect).setVipResourceCheckListener(
            this,
            false
        )
        vipTopLayout = findViewById(R.id.vipTopLayout)
        vipGoButton = findViewById(R.id.vipGoButton)
        vipTextView = findViewById(R.id.vipTextView)
        contentLayout = findViewById(R.id.contentLayout)
    }


    /**
     * On destroy the headphone listener is removed, if supported, and pending background work is
     * cancelled.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onPageDestroy() {
        // 取消注册耳机状态监听器
        if (BriviTiaHelper.isSupported()) {
            BriviTiaModule.unregisterHeadPhoneListener(this)
        }

        // Cancels the pending background work started by this dialog.
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Pausing stops headphone status updates so that tips are not refreshed while the page is in
     * the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPagePause() {


        // 取消注册耳机状态监听器
        if (BriviTiaHelper.isSupported()) {
            BriviTiaModule.unregisterHeadPhoneListener(this)
        }
    }

    /**
     * Resuming registers the listener again; it is the only place that registers it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onPageResume() {


        // 注册耳机状态监听器
        if (BriviTiaHelper.isSupported()) {
            BriviTiaModule.registerHeadPhoneListener(this)
        }
    }

    fun tryChangeTipsVisible() {
        // The headset checks run off the main thread, and only the view update is posted to Main.
        scope.launch {
            val openTip = BriviTiaHelper.isSupported() &&
                    HeadsetInfo.isBluetoothHeadset() && FeedbackHelper.getInstance()
                .isBriviTiaSupported

            launch(Dispatchers.Main) {
                findViewById<RecordSoundEffectView>(R.id.recording_sound_effect).showHeadSetOpenTip(
                    openTip
                )
            }
        }
    }

    /**
     * Each headphone status change recomputes the tip visibility.
     */
    override fun onHeadPhoneStatusChanged(headPhoneStatus: HeadPhoneStatus) {
        tryChangeTipsVisible()
    }

    /**
     * Removes the banner's top margin after the next layout pass, and drops the callback so that a
     * later dismiss does not reset the selection.
     */
    override fun onRefresh() {
        contentLayout?.post {
            resetContentMargin()
        }
        vipResCallback = null
        ServiceLocator.getInstance().getService(RecordService2::class.java)
            .hideVipSubscribeView(vipTopLayout)
    }

    /**
     * Keeps the callback for dismiss, moves the content down to make room, and asks RecordService2
     * to show the subscribe banner for this resource.
     */
    override fun doVipResChecked(
        vipResourceType: VipResourceType,
        resourceId: String?,
        callback: SubscribeCallback?
    ) {
        contentLayout?.post {
            applyVipTopMargin()
        }
        vipResCallback = callback
        ServiceLocator.getInstance().getService(RecordService2::class.java)
            .showVipSubscribeView(vipTopLayout, vipGoButton, vipTextView, vipResourceType, resourceId, VipFromTypeEnum.Tips.value, 5199, callback) {
            }
    }

    /**
     * The reset runs after the dialog is dismissed, and only when a VIP callback is pending and
     * the account is not recently validated; the callback is cleared either way.
     */
    override fun dismiss() {
        super.dismiss()

        if (!AccountFacade.isRecentlyValidated()) {
            vipResCallback?.let { callback ->
                ToastUtils.showShortRes(R.string.vip_res_reseted)
                callback.resetNoneVipSelect()
            }
        }
        vipResCallback = null
    }

    /**
     * 初始化耳返功能
     */
    fun initEarReturn() {
        // 检查耳返功能支持情况
        if (!BriviTiaHelper.isSupported()) {
            return
        }
        
        // 在后台线程收集必要信息
        scope.launch {
            // 上报耳返设置状态
            RecordReport.RECORD.reportFeedbackSwitch(
                BriviTiaModule.getBriviTiaType().toString(),
                findViewById<ToggleButton>(R.id.recording_feedback_toggle).isChecked,
                HeadsetInfo.isBluetoothHeadset(),
                BriviTiaHelper.isReplaceOpenSLByOboeRecord,
                CommonUtil.isSpecialBriviTiaDevice
            )
            
            // 检查是否支持耳返
            if (!(CommonUtil.isSpecialBriviTiaDevice && !HeadsetInfo.isBluetoothHeadset()
                        && !KaraokeConfig.isSamsungSmA750gn() && BriviTiaModule
                    .getBriviTiaType() != BriviTiaType.Samsung
                        && BriviTiaModule
                    .getBriviTiaType() != BriviTiaType.MatchSupportSpecialHardWare
                        && BriviTiaModule
                    .getBriviTiaType() != BriviTiaType.HuaweiAPIAbove26VersionSystemBriviTiaType
                        && BriviTiaModule
                    .getBriviTiaType() != BriviTiaType.MatchSupportSpecialHardWare) && (!CommonUtil.isBriviTiaHardwareSupported || HeadsetInfo.isBluetoothHeadset())
            ) {
                // 不支持耳返，隐藏UI
                launch(Dispatchers.Main) {
                    findViewById<FrameLayout>(R.id.recording_feedback_view_group).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.recording_volume_view_group).visibility = View.GONE
                }
                // The scene is not enabled on the hidden path.
                return@launch
            }
            
            // 更新耳返状态
            BriviTiaHelper.enableBriviTiaForScene(
                BriviTiaHelper.isUserWillBeldaNo,
                BriviTiaScene.NormalRecord
            )
            
            // 获取当前状态
            val canAdjustVolume =findViewById<ToggleButton>(R.id.recording_feedback_toggle).isChecked && CommonUtil.isVolumeAdjustable
            // isBlueTeeth is true only when getHeadsetType returns 3, and it only decides whether
            // the description text is shown.
            val isBlueTeeth = HeadsetInfo.getHeadsetType() == 3
            
            // 更新主线程UI
            launch(Dispatchers.Main) {
                findViewById<FrameLayout>(R.id.recording_feedback_view_group).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.recording_volume_view_group).visibility = View.VISIBLE
                findViewById<SeekBar>(R.id.video_record_filter_seek_bar).apply {
                    this.isEnabled = canAdjustVolume
                    this.alpha = if (this.isEnabled) {
                        1.0f
                    } else {
                        0.3f
                    }
                    // Sets the slider from the stored volume, for example 0.8 gives 80, which also
                    // fires onProgressChanged and therefore filterVolumeCallback.
                    progress = (FeedbackHelper.getInstance().recordVolume * max).toInt()
                }
                
                if (isBlueTeeth) {
                    findViewById<TextView>(R.id.briviTiaDescTextView).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.briviTiaDescTextView).visibility = View.GONE
                }
            }
        }
    }

    override fun show() {
        super.show()
        // Each time the dialog is shown, the sound effect view checks again whether its VIP layout
        // is needed.
        findViewById<RecordSoundEffectView>(R.id.recording_sound_effect).checkAndShowVipLayout()
    }


    /**
     * Detaching also removes the headphone listener, in case pause or destroy never arrives.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (BriviTiaHelper.isSupported()) {
            BriviTiaModule.unregisterHeadPhoneListener(this)
        }
    }

    fun setReverb(key: Int) {
        reverb = key
        findViewById<RecordSoundEffectView>(R.id.recording_sound_effect).setCurReverb(reverb)
    }

    /**
     * Hides or shows the label and the key control together.
     */
    @MainThread
    fun setKeyVoiceVisible(isShow: Boolean) {
        keyVoiceVisible = isShow
        findViewById<TextView>(R.id.recording_key_voice_name).visibility = if (isShow) View.VISIBLE else View.GONE
        findViewById<KeyVoiceView>(R.id.recording_key_voice).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    @MainThread
    fun setAccVolumeVisible(isShow: Boolean) {
        accVolumeVisible = isShow
        // Only the accompaniment group is toggled, and its slider keeps its progress.
        findViewById<LinearLayout>(R.id.recording_accvolume_view_group).visibility = if (isShow) View.VISIBLE else View.GONE
    }


    /**
     * The listener wrapper applies the effect to the preview unless isNotSetPreview is true, then
     * forwards the selection and logs the effect.
     */
    fun setSoundSelectListener2(listener: RecordSoundEffectView.SoundSelectListener?) {
        soundSelectListener = listener
        findViewById<RecordSoundEffectView>(R.id.recording_sound_effect).setSoundSelectListener { currentEffect, isNotSetPreview, progress, isFromUser ->
            if (!isNotSetPreview) RecordContext.karaPreviewController.setAuxEffect(currentEffect)
            soundSelectListener?.onSelected(currentEffect, isNotSetPreview, progress, isFromUser)
            RecordEventCollectManager.addRecordEvent("remixChange", "$currentEffect")
        }
    }

    /**
     * The same lambda is passed to KeyVoiceView, and null removes it there too.
     */
    fun setKeyChangeListener(listener: ((needSetDefault: Boolean, key: Int) -> Unit)?) {
        keyChangeListener = listener
        findViewById<KeyVoiceView>(R.id.recording_key_voice).onKeyChange = keyChangeListener
    }

    fun setCurrentKey2(key: Int) {
        findViewById<KeyVoiceView>(R.id.recording_key_voice).currentKey = key
    }


    /**
     * Requires the content's layout params to be FrameLayout.LayoutParams; reassigning them
     * applies the 42dp margin that makes room for the banner.
     */
    private fun applyVipTopMargin() {
        val param = contentLayout?.layoutParams as FrameLayout.LayoutParams
        param.topMargin = DisplayUtil.dipToPx(42f)
        contentLayout?.layoutParams = param
    }

    /**
     * Sets the top margin back to zero so the content returns under the hidden banner.
     */
    private fun resetContentMargin() {
        val param = contentLayout?.layoutParams as FrameLayout.LayoutParams
        param.topMargin = DisplayUtil.dipToPx(0f)
        contentLayout?.layoutParams = param
    }

    companion object {
        private const val TAG = "EffectBarDialog"

    }
}
