/*
 * Shows a bottom-sheet panel for adjusting a live audio session: two volume sliders, an ori
 * toggle, an ear-feedback toggle, a key picker, a remix list and a disconnect button. Callers fill
 * a Param through Builder and call build. onCreate then inflates the layout, sizes the window,
 * creates the GalnoMexManager, and runs initView before bindListeners, so the listeners attach to
 * views already seeded from Param. User actions are not applied here but forwarded to the listener
 * interfaces held in Param. Nearly every method first asks SwordProxy and returns early when it
 * reports isSupported; the Builder methods return the proxy's result instead.
 */
package com.ralroza.module_partylive_common.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.record.vip.VipResourceType
import com.tencent.karaoke.module.songedit.ui.widget.reverb.ReverbItem
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.tencent.ralroza.record.data.VipFromTypeEnum
import com.tencent.ralroza.record.module.recording.ui.voice.KeyVoiceView
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.lordaren.base.util.DeviceUtil2
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.ui.adapter.RemixAdapter
import com.belrinor.singpal.R
import app.account.AccountFacade
import app.galnomex.GalnoMexManager
import app.galnomex.FlagHolder
import app.recording.bridge.RecordService2 as RecordService
import displayutil.DisplayUtil
import service.ServiceLocator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vip.effect.SubscribeCallback
import vip.effect.VipSelectCallback

/**
 * The constructor is internal, so callers go through Builder. The handlers read mParam at event
 * time, not at construction, so later changes to the shared Param object are seen by the dialog.
 */
class AvEditDialog internal constructor(val mParam: Param, context: Context) : CommonBaseBottomSheetDialog(context, true), VipSelectCallback {

    /**
     * Mutable holder shared between Builder and dialog. Each nullable number defaults to the same
     * value initView substitutes when it is null: 50, 50, 3 and 0.
     */
    class Param {
        var isOriChecked = false
        var isHasOri = false
        var noOriReason: String? = ""
        var voiceVolume: Int? = 50
        var obbVolume: Int? = 50
        /**
         * Passed straight to the RemixAdapter constructor in initView.
         */
        var shiftType: Int? = 3
        /**
         * Seeds KeyVoiceView.currentKey, whose range initView sets to -12..12.
         */
        var pitchLevel: Int? = 0
        var audioEditListener: OnAudioEditListener? = null
        var earFeedbackListener: OnAvEarFeedBackListener? = null
        var micOffListener: OnAvMicOffListener? = null
        var keyChangeListener: OnReverbListener? = null
    }

    /**
     * Volumes arrive as progress divided by the SeekBar max. The Changed methods fire on every
     * progress change, while the TouchEnd methods fire once when the finger lifts.
     */
    interface OnAudioEditListener {
        fun onVoiceVolumeChanged(vol: Float)
        fun onObbVolumeChanged(vol: Float)
        fun onVoiceTouchEnd(volume: Float)
        fun onObbTouchEnd(volume: Float)
        fun onOriChanged(checked: Boolean)
    }

    interface OnAvEarFeedBackListener {
        fun onEarFeedbackChanged(checked: Boolean)
    }

    interface OnAvMicOffListener {
        fun onMicOff()
    }

    /**
     * onKeyChanged comes from the KeyVoiceView handler in initView. The same listener is also
     * handed to RemixAdapter through setAvRemixListener.
     */
    interface OnReverbListener {
        fun onKeyChanged(key: Int)
        fun onReverbChanged(item: ReverbItem)
    }

    private var remixRecyclerView: AvEditRecyclerView? = null
    private var remixAdapter: RemixAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var spaceItemDecoration: RemixAdapter.RemixSpaceItemDecoration? = null
    private var keyVoiceView: KeyVoiceView? = null
    private var scrollContent: NestedScrollView? = null
    private var vipTopLayout: ConstraintLayout? = null
    private var vipGoButton: TextView? = null
    private var vipTextView: TextView? = null
    private var disconnectButton: AppAutoButton? = null
    /**
     * Created in onCreate just before initView, so it is null until then; readers fall back to
     * false.
     */
    private var galnoMex: GalnoMexManager? = null
    /**
     * Set by doVipResChecked and cleared by onRefresh and by dismiss, so it is non-null only while
     * a VIP resource is awaiting a decision.
     */
    private var vipResListener: SubscribeCallback? = null

    //region View
    private var bgLayout: RelativeLayout? = null

    private var voicePanel: LinearLayout? = null
    private var voiceSeekBar: SeekBar? = null
    private var obbSeekBar: SeekBar? = null
    private var oriToggle: ToggleButton? = null
    private var earFeedbackToggle: ToggleButton? = null
    private var earFeedbackLayout: View? = null

    //endregion

    init {
        // Starts with transparent colors and a 20dp value. initBgColor later supplies the dark or
        // light colors through the two-argument overload.
        setupThemeColor(ContextCompat.getColor(context, R.color.transparent),
                ContextCompat.getColor(context, R.color.transparent), DisplayUtil.dipToPx(20f))
    }

    //region Live
    override fun doVipResChecked(vipResourceType: VipResourceType, resourceKey: String?, listener: SubscribeCallback?) {
        if (SwordProxy.proxyMoreArgs(arrayOf(vipResourceType, resourceKey, listener), this, 30523).isSupported) return
        // The margin change is posted to the scroll view's queue rather than applied inline. If
        // this arrives before initView, scrollContent is null and no margin is applied.
        scrollContent?.post { applyVipTopMargin(this@AvEditDialog) }
        vipResListener = listener
        // The listener passed in here is the one dismiss later uses to roll back the selection.
        ServiceLocator.getInstance().getService(RecordService::class.java).showVipSubscribeView(
                vipTopLayout, vipGoButton, vipTextView,
                vipResourceType, resourceKey, VipFromTypeEnum.Tips.value, 6599,
                listener) {}
    }

    /**
     * Reverses doVipResChecked: the margin goes back to 0, the listener is dropped and the banner
     * is hidden.
     */
    override fun onRefresh() {
        if (SwordProxy.proxyOneArg(null, this, 30534).isSupported) return
        scrollContent?.post { resetTopMargin(this) }
        vipResListener = null
        ServiceLocator.getInstance().getService(RecordService::class.java).hideVipSubscribeView(vipTopLayout)
    }

    /**
     * Opens 42dp above the scroll content for the VIP banner. resetTopMargin undoes it with 0dp.
     * The modified params are reassigned so the view lays out again.
     */
    private fun applyVipTopMargin(dialog: AvEditDialog) {
        if (SwordProxy.proxyOneArg(dialog, null, 30585).isSupported) return
        (dialog.scrollContent?.layoutParams as RelativeLayout.LayoutParams).apply{
            topMargin = DisplayUtil.dipToPx(42f)
        }.also {
            dialog.scrollContent?.layoutParams = it
        }
    }

    private fun resetTopMargin(dialog: AvEditDialog) {
        if (SwordProxy.proxyOneArg(dialog, null, 30595).isSupported) return
        (dialog.scrollContent?.layoutParams as RelativeLayout.LayoutParams).apply{
            topMargin = DisplayUtil.dipToPx(0f)
        }.also {
            dialog.scrollContent?.layoutParams = it
        }
    }

    /**
     * Runs only while showing. If the account is not recently validated and a VIP listener is
     * pending, a toast is shown and resetNoneVipSelect is called. The listener is cleared either
     * way, so a second dismiss skips this block.
     */
    override fun dismiss() {
        if (SwordProxy.proxyOneArg(null, this, 30541).isSupported) return
        if (isShowing) {
            if (!AccountFacade.instance.isRecentlyValidated()) {
                vipResListener?.also {
                    ToastUtils.showShortRes(R.string.vip_res_reseted)
                    it.resetNoneVipSelect()
                }
            }
            vipResListener = null
        }
        super.dismiss()
    }
    //endregion

    fun initView() {
        if (SwordProxy.proxyOneArg(null,this, 30553).isSupported) return
        bgLayout = findViewById(R.id.av_edit_dialog_bg)
        vipTopLayout = findViewById(R.id.vipTopLayout)
        vipGoButton = findViewById(R.id.vipGoButton)
        vipTextView = findViewById(R.id.vipTextView)
        keyVoiceView = findViewById(R.id.recording_key_voice)
        voicePanel = findViewById(R.id.av_edit_dialog_voice_panel)
        voiceSeekBar = findViewById(R.id.av_edit_dialog_seekbar_voice)
        voiceSeekBar?.progress = mParam.voiceVolume ?: 50
        obbSeekBar = findViewById(R.id.av_edit_dialog_seekbar_obb)
        obbSeekBar?.progress = mParam.obbVolume ?: 50
        oriToggle = findViewById(R.id.av_edit_dialog_toggle_btn)
        oriToggle?.isChecked = mParam.isOriChecked
        voicePanel?.visibility = View.VISIBLE
        remixRecyclerView = findViewById(R.id.party_remix_list)

        remixAdapter = RemixAdapter(context, mParam.shiftType ?: 3, this)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        remixRecyclerView?.layoutManager = layoutManager
        remixAdapter?.setAvRemixListener(mParam.keyChangeListener)
        remixRecyclerView?.adapter = remixAdapter
        // The item count is read once, after the adapter is set. The decoration is sized to it
        // with 16f spacing, so the list's length is fixed at this point.
        val itemCount: Int = remixAdapter?.itemCount ?: 0
        spaceItemDecoration = RemixAdapter.RemixSpaceItemDecoration(16.0f, itemCount, 16.0f)
        remixRecyclerView?.addItemDecoration(spaceItemDecoration!!)
        scrollContent = findViewById(R.id.av_edit_dialog_scroll_content)
        // fling(0) halts any fling in progress, and scrollTo then puts the panel at its top.
        scrollContent?.fling(0)
        scrollContent?.scrollTo(0, 0)
        earFeedbackToggle = findViewById(R.id.av_edit_dialog_toggle_ear_feedback)
        earFeedbackLayout = findViewById(R.id.av_edit_dialog_toggle_ear_feedback_layout)

        // Low-end devices hide ear feedback at first. A later FlagHolder event can still show it,
        // because onGalnoMexEventMessage does not check the device class.
        if (!DeviceUtil2.isLowEndDevice) {
            earFeedbackLayout?.visibility = View.VISIBLE
        } else {
            earFeedbackLayout?.visibility = View.GONE
        }

        // galnoMex already exists because onCreate creates it before calling initView.
        earFeedbackToggle?.isChecked = galnoMex?.isActive() ?: false

        disconnectButton = findViewById(R.id.av_edit_dialog_disconnect_btn)

        // Each key step is written back into the view through updateKey and then reported to
        // keyChangeListener. With the range -12..12, a pitchLevel of 0 starts in the middle.
        keyVoiceView?.let {
            it.setKeyRange(-12, 12)
            it.currentKey = mParam.pitchLevel ?: 0
            it.setOnKeyChange { isUp: Boolean, value: Int ->
                if (SwordProxy.proxyMoreArgs(arrayOf(isUp, value), this, 30429).isSupported) return@setOnKeyChange
                LogUtil.d(TAG, "onKeyChange -> isUp = $isUp, value = $value")
                updateKey(value)
                mParam.keyChangeListener?.onKeyChanged(value)
            }
        }
    }

    /**
     * isDark selects which pair of colors is passed to the two-argument setupThemeColor.
     */
    override fun initBgColor() {
        if (SwordProxy.proxyOneArg(null, this, 30513).isSupported) return
        val normalColor: Int
        val blankColor: Int
        if (isDark) {
            normalColor = -0xA000000
            blankColor = ContextCompat.getColor(context, R.color.color_white_20_percent)
        } else {
            normalColor = ContextCompat.getColor(context, R.color.gift_panel_bg_dark)
            blankColor = ContextCompat.getColor(context, R.color.icon_color_inactive)
        }
        super.setupThemeColor(normalColor, blankColor)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        if (SwordProxy.proxyOneArg(savedInstanceState, this, 30505).isSupported) return
        super.onCreate(savedInstanceState)
        LogUtil.d(TAG, "onCreate")
        setContentView(R.layout.av_edit_dialog_layout)
        window?.also {
            it.setGravity(Gravity.BOTTOM)
        }
        // The height is 80% of the real screen height, so a 2400px screen gives (2400 *
        // 0.8f).toInt() = 1920px.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtil.getRealScreenHeight() * 0.8f).toInt())
        galnoMex = GalnoMexManager()
        setContentViewPaddingBottom(0)
        // initView must run before bindListeners, which dereferences the views that initView looks
        // up.
        initView()
        bindListeners()
    }

    /**
     * Delivered on the main thread. A true value shows the ear-feedback row whatever the device
     * class. Since bindListeners has already run, changing isChecked here also fires
     * onEarFeedbackToggleChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGalnoMexEventMessage(event: FlagHolder) {
        if (SwordProxy.proxyOneArg(event, this, 30571).isSupported) return
        LogUtil.d(TAG, "onGalnoMexEventMessage isPlugged:${event.value}")
        if (event.value) {
            earFeedbackLayout?.visibility = View.VISIBLE
            earFeedbackToggle?.isChecked = galnoMex?.isActive() ?: false
        } else {
            earFeedbackLayout?.visibility = View.GONE
        }
    }

    fun bindListeners() {
        if (SwordProxy.proxyOneArg(null, this, 30575).isSupported) return
        voiceSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (SwordProxy.proxyMoreArgs(arrayOf(seekBar, progress, fromUser), this, 30436).isSupported) return
                // With progress 30 and a max of 100, this gives 0.3f.
                val volume: Float = (progress.toFloat() / seekBar.max.toFloat())
                LogUtil.i(TAG, "seekbarVoice localVoice floatVolume:$volume")
                mParam.audioEditListener?.onVoiceVolumeChanged(volume)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                if (SwordProxy.proxyOneArg(seekBar, this, 30443).isSupported) return
                LogUtil.i(TAG, "seekbarVoice onStartTrackingTouch")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (SwordProxy.proxyOneArg(seekBar, this, 30451).isSupported) return
                val volume = seekBar.progress.toFloat() / seekBar.max.toFloat()
                LogUtil.i(TAG, "seekbarVoice onStopTrackingTouch floatVolume:$volume")
                mParam.audioEditListener?.onVoiceTouchEnd(volume)
            }
        })

        obbSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (SwordProxy.proxyMoreArgs(arrayOf(seekBar, progress, fromUser), this, 30447).isSupported) return
                // Same scaling as the voice slider, routed to the obb callbacks.
                val volume = progress.toFloat() / seekBar.max.toFloat()
                LogUtil.i(TAG, "seekbarObb accompany floatVolume:$volume")
                mParam.audioEditListener?.onObbVolumeChanged(volume)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                if (SwordProxy.proxyOneArg(seekBar, this, 30457).isSupported) return
                LogUtil.i(TAG, "seekbarObb onStartTrackingTouch")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (SwordProxy.proxyOneArg(seekBar, this, 30463).isSupported) return
                val volume = seekBar.progress.toFloat() / seekBar.max.toFloat()
                LogUtil.i(TAG, "seekbarObb onStopTrackingTouch floatVolume:$volume")
                mParam.audioEditListener?.onObbTouchEnd(volume)
            }
        })

        // The toggle and click handlers go to private helpers that receive the dialog explicitly.
        oriToggle?.setOnCheckedChangeListener { buttonView, b -> onOriToggleChanged(this, buttonView, b) }
        earFeedbackToggle?.setOnCheckedChangeListener { buttonView, b -> onEarFeedbackToggleChanged(this, buttonView, b) }
        disconnectButton?.setOnClickListener { v -> onDisconnectClicked(this, v) }
    }

    private fun onOriToggleChanged(dialog: AvEditDialog, buttonView: CompoundButton?, isChecked: Boolean) {
        if (SwordProxy.proxyMoreArgs(arrayOf(dialog, buttonView, isChecked), null, 30606).isSupported) return
        LogUtil.i(TAG, "oriToogleBtn $isChecked")
        // Without ori, the toggle is forced off. When the user turns it on, isChecked = false
        // changes the state and re-enters this method with false. That inner call shows
        // noOriReason if it is non-empty and reports onOriChanged(false), and then the outer call
        // returns at the next line. So the listener never sees true.
        if (!dialog.mParam.isHasOri) {
            dialog.oriToggle?.isChecked = false
            if (isChecked) return
            if (!StringUtils.isEmpty(dialog.mParam.noOriReason)) {
                ToastUtils.showShort(dialog.mParam.noOriReason)
            }
        }
        dialog.mParam.audioEditListener?.onOriChanged(isChecked)
    }

    private fun onEarFeedbackToggleChanged(dialog: AvEditDialog, buttonView: CompoundButton?, isChecked: Boolean) {
        if (SwordProxy.proxyMoreArgs(arrayOf(dialog, buttonView, isChecked), null, 30612).isSupported) return
        // Forwarded without checking the device class or galnoMex.
        LogUtil.i(TAG, "oriToogleBtn $isChecked")
        dialog.mParam.earFeedbackListener?.onEarFeedbackChanged(isChecked)
    }

    private fun onDisconnectClicked(dialog: AvEditDialog, v: View?) {
        if (SwordProxy.proxyMoreArgs(arrayOf(dialog, v), null, 30616).isSupported) return
        LogUtil.i(TAG, "disconnectBtn onClick")
        // The listener runs before dismiss, so the VIP rollback in dismiss happens after onMicOff.
        dialog.mParam.micOffListener?.onMicOff()
        dialog.dismiss()
    }

    /**
     * Also usable from outside to keep the picker in sync with a key changed elsewhere.
     */
    fun updateKey(key: Int) {
        if (SwordProxy.proxyOneArg(key, this, 30501).isSupported) return
        keyVoiceView?.currentKey = key
    }

    /**
     * Setters store into one Param and return this for chaining. Each build passes that same Param
     * object by reference, so two dialogs built from one Builder share the same state.
     */
    class Builder {
        private val param: Param = Param()

        fun setReverbListener(listener: OnReverbListener): Builder {
            SwordProxy.proxyOneArg(listener, this, 30450).let {
                if (it.isSupported) return it.result as Builder
            }
            param.keyChangeListener = listener
            return this
        }

        fun setAudioEditListener(listener: OnAudioEditListener): Builder {
            SwordProxy.proxyOneArg(listener, this, 30430).let {
                if (it.isSupported) return it.result as Builder
            }
            param.audioEditListener = listener
            return this
        }

        fun setMicOffListener(listener: OnAvMicOffListener): Builder {
            SwordProxy.proxyOneArg(listener, this, 30437).let {
                if (it.isSupported) return it.result as Builder
            }
            param.micOffListener = listener
            return this
        }

        fun setEarFeedbackListener(listener: OnAvEarFeedBackListener): Builder {
            SwordProxy.proxyOneArg(listener, this, 30441).let {
                if (it.isSupported) return it.result as Builder
            }
            param.earFeedbackListener = listener
            return this
        }

        /**
         * Every field is overwritten, including with null. A null number falls back to the
         * defaults in initView, not to the Param initializers.
         */
        fun setInitialState(isOriChecked: Boolean
                            , isHasOri: Boolean
                            , noOriReason: String?
                            , voiceVolume: Int?
                            , obbVolume: Int?
                            , shiftType: Int?
                            , pitchLevel: Int?): Builder {
            SwordProxy.proxyMoreArgs(arrayOf(isOriChecked, isHasOri, noOriReason, voiceVolume, obbVolume, shiftType, pitchLevel),
                this, 30423).let {
                if (it.isSupported) return it.result as Builder
            }
            param.isOriChecked = isOriChecked
            param.isHasOri = isHasOri
            param.noOriReason = noOriReason
            param.voiceVolume = voiceVolume
            param.obbVolume = obbVolume
            param.shiftType = shiftType
            param.pitchLevel = pitchLevel
            return this
        }

        fun build(context: Context): AvEditDialog {
            SwordProxy.proxyOneArg(context, this, 30455).let {
                if (it.isSupported) return it.result as AvEditDialog
            }
            // The context must be a KtvBaseActivity, or this cast throws ClassCastException.
            return AvEditDialog(param, context as KtvBaseActivity)
        }
    }

    companion object {
        /**
         * Tag for every log line in this class.
         */
        private const val TAG = "AvEditDialog"
    }
}
