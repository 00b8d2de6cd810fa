/*
 * Shows a bottom-sheet tuning panel for live singing: key shift, voice volume, a second slider
 * bound to the session state, sound effect, original-vocal toggle, play/pause, restart, lyric
 * display and earphone feedback. Each change is passed to the live controller from LiveContext.
 * The Builder gathers the click and toggle listeners and creates the dialog through the private
 * constructor. onCreate inflates the layout and wires the views; show() registers on the event bus
 * and pushes the current key; dismiss() unregisters and may reset a pending VIP selection.
 * mVoiceParams collects the last chosen values, which are reported when the sheet is cancelled.
 */
package com.tencent.karaoke.module.live.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.record.vip.VipResourceType
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.tencent.ralroza.record.data.VipFromTypeEnum
import com.tencent.ralroza.record.module.recording.ui.voice.KeyVoiceView
import com.tencent.ralroza.record.module.recording.ui.voice.RecordSoundEffectView
import com.lordaren.base.util.DeviceUtil2
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.recording.bridge.RecordService2
import app.galnomex.GalnoMexManager
import app.player.state.PlayStateListener
import app.obb2.ObbPlayStatus
import app.songplay.AbsSongPlayController
import app.report.KaraokeConfig
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.torlalin.ThreadUtils2
import displayutil.DisplayUtil
import eventbus.dispatch.EventBusFacade
import plugin.PluginState
import vip.effect.SubscribeCallback
import vip.effect.VipSelectCallback
import service.ServiceLocator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Can only be built through Builder because the constructor is private. It is passed to the sound
 * effect view as its VIP resource check listener, and the VipSelectCallback overrides
 * doVipResChecked and onRefresh show or hide the VIP tip area at the top of the sheet.
 */
class NewVoiceDialog private constructor(
    context: Context?,
    private val from: Int,
    private val lyricDisplay: Boolean,
    private val playingOriginSong: Boolean,
    vocalListener: View.OnClickListener?,
    playStateListener: View.OnClickListener?,
    replayListener: View.OnClickListener?,
    lyricDisplayListener: CompoundButton.OnCheckedChangeListener?,
    earFeedBackListener: CompoundButton.OnCheckedChangeListener?,
) : CommonBaseBottomSheetDialog(context, false), VipSelectCallback {
    /**
     * Used for every log in this class, including the companion helper that handles sound effect
     * selection.
     */
    private val TAG = " NewVoiceDialog"

    /**
     * Loaded once when the dialog is constructed. The play icon is shown for UI state 1 (paused)
     * and the pause icon for UI state 2 (playing).
     */
    private val playeDrawable: Drawable? = Global.getResources().getDrawable(R.drawable.live_play)
    private val pauseDrawable: Drawable? = Global.getResources().getDrawable(R.drawable.live_pause)
    /**
     * updateVocalButton(true) shows unVocalDrawable; updateVocalButton(false) shows vocalDrawable.
     */
    private val vocalDrawable: Drawable? = Global.getResources().getDrawable(R.drawable.vocal)
    private val unVocalDrawable: Drawable? = Global.getResources().getDrawable(R.drawable.live_un_vocal)
    /**
     * These listener fields are read only once, when initUIListener attaches them to views during
     * onCreate, so assigning a new value after onCreate does not rewire the views.
     */
    @JvmField
    var vocalClickListener: View.OnClickListener? = vocalListener
    @JvmField
    var playStateClickListener: View.OnClickListener? = playStateListener
    @JvmField
    var rePlayListener: View.OnClickListener? = replayListener
    @JvmField
    var lyricDisplayChangeListener: CompoundButton.OnCheckedChangeListener? = lyricDisplayListener
    // ear feedback listener
    @JvmField
    var earFeedBackListener: CompoundButton.OnCheckedChangeListener? = earFeedBackListener
    /**
     * Created in onCreate; its isActive flag sets the starting state of the earphone feedback
     * toggle, both there and in onHeadSetPlug.
     */
    private var earphoneFeedBackState: GalnoMexManager? = null
    // vip area
    private var vipLayout: ConstraintLayout? = null // vip top layout
    private var vipGoButton: TextView? = null // vip go button
    private var vipTextView: TextView? = null // vip text view
    /**
     * Set by doVipResChecked and cleared by onRefresh and dismiss. While it is set, a dismiss by
     * an account that is not recently validated resets the selection to a non-VIP one.
     */
    private var vipSelectCallback: SubscribeCallback? = null
    // current reverb
    private var currentReverb = -1
    /**
     * Null until onCreate runs, so every writer uses ?.; each of its fields stays -1 for any
     * control the user never touched.
     */
    var  mVoiceParams: VoiceParams? = null

    // current key of the player
    private val playerKey: Int
        get() {
            // Every method here starts with this gate: if the bit in SwordSwitches.switches7 is
            // set and SwordProxy reports the call as supported, the proxy's result is used and the
            // local body is skipped. In this getter the proxied value is returned as the key.
            val bArr = SwordSwitches.switches7
            if (bArr != null && (bArr[240].toInt() shr 4 and 1) > 0) {
                val value = SwordProxy.proxyOneArg(null, this, 16325)
                if (value.isSupported) {
                    return value.result as Int
                }
            }
            // Reads getBufferedPercent from the session state and falls back to 0 when either the
            // controller or the session state is null. show() reads this once to seed the key
            // view.
            return LiveContext.getLiveController()?.sessionState?.getBufferedPercent() ?: 0
        }

    // applies the key to the player
    private fun setPlayerKey(i: Int) {
        // When not proxied, the key is forwarded to sessionState.isBufferedAt and the result is
        // discarded. Nothing happens if the controller or the session state is null.
        val bArr = SwordSwitches.switches7
        if (bArr == null || (bArr[239].toInt() shr 7 and 1) <= 0 || !SwordProxy.proxyOneArg(i, this, 16320).isSupported) {
            LiveContext.getLiveController()?.sessionState?.isBufferedAt(i)
        }
    }

    /**
     * Holds one value per control; -1 means the control was not changed while the dialog was open,
     * and reportVoiceSetting2 sends these values as they are.
     */
    class VoiceParams {
        var soundEffect = -1
        var videoFilter = -1
        var musicFilter = -1
    }

    // set current reverb
    fun setReverb(i: Int) {
        // The non-null cast means a call made before setContentView, when the view cannot be
        // found, throws instead of doing nothing.
        val bArr = SwordSwitches.switches7
        if (bArr == null || (bArr[231].toInt() shr 2 and 1) <= 0 || !SwordProxy.proxyOneArg(i, this, 16251).isSupported) {
            // The value is stored before it is pushed, so currentReverb always matches the last
            // value given to the view.
            currentReverb = i
            (findViewById<View>(R.id.recording_sound_effect) as RecordSoundEffectView).setCurReverb(currentReverb)
        }
    }

    // shows the key on the key view
    fun setKeyVoiceKey(i: Int) {
        // Only updates the displayed key; the player is changed separately by setPlayerKey. The
        // nullable cast makes this a no-op when the key view is absent.
        val bArr = SwordSwitches.switches7
        if (bArr == null || (bArr[230].toInt() shr 4 and 1) <= 0 || !SwordProxy.proxyOneArg(i, this, 16245).isSupported) {
            val keyVoiceView = findViewById<View?>(R.id.recording_key_voice) as KeyVoiceView?
            keyVoiceView?.currentKey = i
        }
    }

    // ui play state
    fun updatePlayStateUi(i: Int) {
        val bArr = SwordSwitches.switches7
        if (bArr == null || (bArr[242].toInt() shr 3 and 1) <= 0 || !SwordProxy.proxyOneArg(i, this, 16340).isSupported) {
            // Posts to the main thread, so this can be called from any thread, such as the play
            // state callback. The proxy gate is checked again inside the posted block.
            ThreadUtils2.runOnMainThread {
                val bArr = SwordSwitches.switches7
                if (bArr == null || (bArr[224].toInt() shr 0 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 16193).isSupported) {
                    // 1 shows the play icon and 2 shows the pause icon; any other value leaves the
                    // icon unchanged. Callers map player state 2 to 2 and state 4 to 1.
                    when (i) {
                        1 -> {
                            (findViewById<View>(R.id.livePlayControl) as ImageView).setImageDrawable(playeDrawable)
                        }
                        2 -> {
                            (findViewById<View>(R.id.livePlayControl) as ImageView).setImageDrawable(pauseDrawable)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    // set lyric display and vocal show
    fun updateLyricAndVocal(z: Boolean, z2: Boolean) {
        // z controls the vocal button and z2 the lyric toggle. Setting isChecked fires
        // lyricDisplayChangeListener whenever the checked state actually changes.
        val bArr = SwordSwitches.switches7
        if (bArr == null || (bArr[235].toInt() shr 2 and 1) <= 0 || !SwordProxy.proxyMoreArgs(
                arrayOf<Any>(
                    java.lang.Boolean.valueOf(z),
                    java.lang.Boolean.valueOf(z2)
                ), this, 16283
            )
                .isSupported
        ) {
            (findViewById<View>(R.id.tb_lyric_display) as ToggleButton).isChecked = z2
            // Uses the same mapping as onCreate: true shows the un-vocal icon with dimmed text.
            updateVocalButton(z)
        }
    }

    /**
     * Undoes doVipResChecked: the background margin is reset, the stored callback is dropped and
     * the VIP subscribe view is hidden.
     */
    override fun onRefresh() {
        val bArr = SwordSwitches.switches7
        if (bArr == null || (bArr[233].toInt() shr 4 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 16269).isSupported) {
            // Posted so the margin change runs after any layout pass already queued for bg.
            findViewById<View>(R.id.bg).post(Runnable { resetBgTopMargin(this@NewVoiceDialog) })
            vipSelectCallback = null
            ServiceLocator.getInstance().get(RecordService2::class.java).hideVipSubscribeView(vipLayout)
        }
    }

    /**
     * Requires onCreate to have run; otherwise the three VIP views passed below are still null.
     */
    override fun doVipResChecked(vipResourceType: VipResourceType, str: String?, subscribeCallback: SubscribeCallback?) {
        val bArr = SwordSwitches.switches7
        if (bArr == null || (bArr[232].toInt() shr 5 and 1) <= 0 || !SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(vipResourceType, str, subscribeCallback), this, 16262
            ) .isSupported
        ) {
            // Moves bg down by 42dp, apparently to make room for the VIP top layout that is shown
            // next; onRefresh sets it back to 0.
            findViewById<View>(R.id.bg).post(Runnable { raiseBgTopMargin(this@NewVoiceDialog) })
            // Kept so that dismiss() can call resetNoneVipSelect on it if the user leaves without
            // a validated account.
            vipSelectCallback = subscribeCallback
            // The layout, button, text view, resource type, string and callback all go to
            // RecordService2, which fills and shows the VIP subscribe area.
            ServiceLocator.getInstance().get(RecordService2::class.java).showVipSubscribeView(
                vipLayout,
                vipGoButton,
                vipTextView,
                vipResourceType,
                str,
                VipFromTypeEnum.Tips.value,
                4399,
                subscribeCallback,
                { }
            )
        }
    }

    override fun dismiss() {
        val bArr = SwordSwitches.switches7
        if (bArr == null || (bArr[234].toInt() shr 0 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 16273) .isSupported
        ) {
            // The base dismiss runs first, then the event bus registration from show() is removed;
            // each show is therefore paired with one unregister here.
            super.dismiss()
            EventBusFacade.unregister(this)
            // The toast and reset happen only when the account is not recently validated and a VIP
            // selection is still pending.
            if (!AccountFacade.isRecentlyValidated()) {
                val vipCallback = vipSelectCallback
                if (vipCallback != null) {
                    ToastUtils.showShortRes(R.string.vip_res_reseted)
                    vipCallback.resetNoneVipSelect()
                }
            }
            // Cleared on every dismiss, so a later dismiss without a new doVipResChecked never
            // resets the selection again.
            vipSelectCallback = null
        }
    }

    /**
     * Order matters: setContentView must come before every findViewById, and the VIP views are
     * cached here for doVipResChecked.
     */
    override fun onCreate(bundle: Bundle?) {
        val bArr = SwordSwitches.switches7
        if (bArr == null || (bArr[235].toInt() shr 7 and 1) <= 0 || !SwordProxy.proxyOneArg(
                bundle,
                this,
                16288
            ).isSupported
        ) {
            super.onCreate(bundle)
            // Touching outside the sheet cancels it, which also triggers the cancel listener and
            // the settings report.
            setCanceledOnTouchOutside(true)
            mVoiceParams = VoiceParams()
            setContentView(R.layout.live_mix_tune_layout)
            // bg's grandparent is taken to be the view that holds bottom_sheet_container. If it is
            // not a View the margin reset is skipped, but a container whose params are not
            // LinearLayout params makes the cast throw.
            val parent = findViewById<View>(R.id.bg).parent.parent
            (parent as? View)?.let {
                val container = it.findViewById<LinearLayout>(R.id.bottom_sheet_container)
                val layoutParams = container.layoutParams as LinearLayout.LayoutParams
                layoutParams.bottomMargin = 0
                layoutParams.topMargin = 0
                container.layoutParams = layoutParams
            }
            // -1 is MATCH_PARENT for both width and height, so the window fills the screen and the
            // content is pinned to the bottom.
            window?.setGravity(Gravity.BOTTOM)
            window?.setLayout(-1, -1)
            earphoneFeedBackState = GalnoMexManager()
            vipLayout = findViewById<View>(R.id.vipTopLayout) as ConstraintLayout
            vipGoButton = findViewById<View>(R.id.vipGoButton) as TextView
            vipTextView = findViewById<View>(R.id.vipTextView) as TextView
            // The listeners are attached before the toggles receive their starting states below,
            // so those assignments fire the lyric and earphone listeners whenever the value
            // differs from the layout default.
            initUIListener()
            // Sets the play/pause icon from the current player state once; later changes arrive
            // through the play state listener added below.
            syncPlayState()
            // Visible unless the device is flagged as unsupported; a sticky PluginState delivered
            // by onHeadSetPlug can still override this.
            if (!DeviceUtil2.isEarphoneUnsupported()) {
                (findViewById<View>(R.id.earphoneFeedBack) as RelativeLayout).visibility = View.VISIBLE
            } else {
                (findViewById<View?>(R.id.earphoneFeedBack) as RelativeLayout?)?.visibility = View.GONE
            }
            (findViewById<View?>(R.id.tbEarphoneFeedBack) as ToggleButton?)?.isChecked = earphoneFeedBackState?.isActive ?: false
            (findViewById<View>(R.id.tb_lyric_display) as ToggleButton).isChecked = lyricDisplay
            // keeps the play control button in sync with the player
            LiveContext.getLiveController().addIPlayStateChangeListener(object : PlayStateListener {
                // The controller is used here without a null check, unlike elsewhere, so onCreate
                // expects a live controller to exist.
                override fun onPlaySpeedUpdate(i: Int, i2: Int) {
                    val bArr = SwordSwitches.switches7
                    if (bArr == null || (bArr[225].toInt() shr 3 and 1) <= 0 || !SwordProxy.proxyMoreArgs(
                            arrayOf<Any>(
                                Integer.valueOf(i),
                                Integer.valueOf(i2)
                            ), this, 16204
                        )
                            .isSupported
                    ) {
                        super.onPlaySpeedUpdate(i, i2)
                    }
                }

                // Keeps the play control icon in step with the player using the same state mapping
                // as syncPlayState.
                override fun onPlayStateChange(playControlInfo: ObbPlayStatus, str: String, z: Boolean) {
                    val bArr = SwordSwitches.switches7
                    if (bArr == null || (bArr[223].toInt() shr 7 and 1) <= 0 || !SwordProxy.proxyMoreArgs(
                            arrayOf<Any?>(
                                playControlInfo,
                                str,
                                java.lang.Boolean.valueOf(z)
                            ), this, 16192
                        ) .isSupported
                    ) {
                        // Example: a status whose state is 4 calls updatePlayStateUi(1), which
                        // shows the play icon; states other than 2 and 4 leave the icon as it is.
                        when (playControlInfo.state) {
                            2 -> {
                                updatePlayStateUi(2)
                                return
                            }
                            4 -> {
                                updatePlayStateUi(1)
                                return
                            }
                            else -> return
                        }
                    }
                }

                override fun onPlayProgressUpdate(playControlInfo: ObbPlayStatus, i: Int) {
                    val bArr = SwordSwitches.switches7
                    if (bArr == null || (bArr[225].toInt() shr 0 and 1) <= 0 || !SwordProxy.proxyMoreArgs(
                            arrayOf<Any?>(playControlInfo, Integer.valueOf(i)), this, 16201
                        ).isSupported
                    ) {
                    }
                }
            })
            // update vocalButton
            updateVocalButton(playingOriginSong)
        }
    }

    // headset plug event
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onHeadSetPlug(pluginState: PluginState) {
        // Because the subscription is sticky, the last posted PluginState is delivered as soon as
        // show() registers. The event is then removed so a later registration does not receive it
        // again.
        val bArr = SwordSwitches.switches7
        if (bArr == null || (bArr[231].toInt() shr 7 and 1) <= 0 || !SwordProxy.proxyOneArg(
                pluginState,
                this,
                16256
            ).isSupported
        ) {
            // The row is shown only when a headset is plugged in and feedback is enabled in
            // KaraokeConfig; in every other case it is hidden.
            if (pluginState.isPlugin && KaraokeConfig.isFeedbackEnabled()) {
                // Non-null cast: the earphoneFeedBack view must exist in the layout, otherwise
                // this throws.
                val earphoneFeedBack = findViewById<View>(R.id.earphoneFeedBack) as RelativeLayout
                earphoneFeedBack.visibility = View.VISIBLE
                (findViewById<View?>(R.id.tbEarphoneFeedBack) as ToggleButton?)?.isChecked = earphoneFeedBackState?.isActive ?: false
            } else {
                (findViewById<View?>(R.id.earphoneFeedBack) as RelativeLayout).visibility = View.GONE
            }
            // Removes the sticky event after handling it, so the same plug state is not delivered
            // again on the next registration.
            EventBusFacade.removeSticky(pluginState)
        }
    }

    private fun syncPlayState() {
        val bArr = SwordSwitches.switches7
        if (bArr == null || (bArr[238].toInt() shr 5 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 16310)
                .isSupported
        ) {
            // Uses the controller without a null check, just as onCreate does.
            val playInfo = LiveContext.getLiveController().sessionState?.currentItem
            // With no current item, the icon keeps its layout default and only an error is logged.
            if (playInfo == null) {
                LogUtil.e(TAG, "changePlayState() >>> playInfo IS NULL!")
                return
            }
            // Example: state 2 calls updatePlayStateUi(2) and shows the pause icon; any state
            // other than 2 or 4 is logged as unknown.
            when (playInfo.state) {
                2 -> { // STATE_PLAYING
                    updatePlayStateUi(2)
                }
                4 -> { // STATE_PAUSING
                    updatePlayStateUi(1)
                }
                else -> { // UNKNOWN STATE
                    LogUtil.e(TAG, "changePlayState() >>> UNKNOWN STATE:" + playInfo.state)
                }
            }
        }
    }

    /**
     * Both colour arguments are ignored; the background always uses color_bottom_sheet_bg.
     */
    override fun setupThemeColor(i: Int, i2: Int) {
        val bArr = SwordSwitches.switches7
        if (bArr == null || (bArr[236].toInt() shr 6 and 1) <= 0 || !SwordProxy.proxyMoreArgs(
                arrayOf<Any>(Integer.valueOf(i), Integer.valueOf(i2)),
                this,
                16295
            ).isSupported
        ) {
            val drawable = GradientDrawable()
            val cornerRadius = Global.getResources().getDimensionPixelSize(R.dimen.spacingSemi)
            // The radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the top two corners are rounded.
            drawable.cornerRadii = floatArrayOf (
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                0f,
                0f,
                0f,
                0f)
            drawable.setColor(Global.getResources().getColor(R.color.color_bottom_sheet_bg))
            drawable.shape = GradientDrawable.RECTANGLE
            mContent.background = drawable

            // mContent and mIndicator come from the base sheet; the drag indicator is hidden for
            // this dialog.
            mIndicator.visibility = View.GONE
        }
    }

    override fun show() {
        val bArr = SwordSwitches.switches7
        if (bArr == null || (bArr[235].toInt() shr 3 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 16284)
                .isSupported
        ) {
            // Dialog.show() runs onCreate on the first show, so the views exist before
            // setKeyVoiceKey is called below.
            super.show()
            // Registered after the sheet is shown; dismiss() removes this registration.
            EventBusFacade.register(this)
            // Seeds the key view from the playerKey getter each time the dialog is shown.
            setKeyVoiceKey(playerKey)
        }
    }

    private fun initUIListener() {
        val bArr = SwordSwitches.switches7
        if (bArr == null || (bArr[237].toInt() shr 4 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 16301)
                .isSupported
        ) {
            // The key view is optional: every use goes through ?., so a layout without it skips
            // key handling.
            val keyVoiceView = findViewById<View?>(R.id.recording_key_voice) as KeyVoiceView?
            keyVoiceView?.setKeyRange(-12, 12)
            // Starts at 0 with a range of -12..12; show() then replaces the value with playerKey.
            keyVoiceView?.currentKey = 0
            // z2 is only logged. The new key updates the view first and is then sent to the player
            // through setPlayerKey.
            keyVoiceView?.setOnKeyChange { z2, i ->
                val bArr = SwordSwitches.switches7
                if (bArr == null || (bArr[220].toInt() shr 5 and 1) <= 0 || !SwordProxy.proxyMoreArgs(
                        arrayOf<Any>(
                            java.lang.Boolean.valueOf(z2),
                            Integer.valueOf(i)
                        ), this, 16166
                    )
                        .isSupported
                ) {
                    LogUtil.d(TAG, "onKeyChange -> isUp = " + z2 + ", value = " + i)
                    setKeyVoiceKey(i)
                    setPlayerKey(i)
                }
            }
            //  video record voice setting
            val voiceRecordFilterSeekBar = findViewById<View>(R.id.video_record_filter_seek_bar) as SeekBar
            // Progress is taken from currentVolume and clamped by the SeekBar into 0..200. The
            // listener is attached afterwards, so this initial value does not call back into the
            // controller.
            voiceRecordFilterSeekBar.max = 200
            voiceRecordFilterSeekBar.progress = LiveContext.getLiveController().currentVolume
            voiceRecordFilterSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, i: Int, z: Boolean) {
                    val bArr = SwordSwitches.switches7
                    if (bArr == null || (bArr[222].toInt() shr 0 and 1) <= 0 || !SwordProxy.proxyMoreArgs(
                            arrayOf<Any?>(seekBar, Integer.valueOf(i), java.lang.Boolean.valueOf(z)),
                            this,
                            16177
                        ).isSupported
                    ) {
                        // Example: dragging to 150 calls setVoiceVolume(150) and records
                        // videoFilter = 150. Programmatic progress changes also reach this code,
                        // because the fromUser flag is not checked.
                        LiveContext.getLiveController().setVoiceVolume(i)
                        mVoiceParams?.videoFilter = i
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            // music record voice setting
            val musicRecordFilterSeekBar = findViewById<View>(R.id.music_record_filter_seek_bar) as SeekBar
            musicRecordFilterSeekBar.max = 200
            // The initial progress is sessionState.state, or 0 when there is no session; the
            // SeekBar clamps it to 0..200.
            musicRecordFilterSeekBar.progress = LiveContext.getLiveController().sessionState?.state ?: 0
            musicRecordFilterSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, i: Int, z: Boolean) {
                    val bArr = SwordSwitches.switches7
                    if (bArr == null || (bArr[223].toInt() shr 0 and 1) <= 0 || !SwordProxy.proxyMoreArgs(
                            arrayOf<Any?>(seekBar, Integer.valueOf(i), java.lang.Boolean.valueOf(z)),
                            this,
                            16185
                        ).isSupported
                    ) {
                        // Every change is passed to sessionState.seekTo and recorded as
                        // musicFilter; nothing is sent when the session state is null.
                        LiveContext.getLiveController().sessionState?.seekTo(i)
                        mVoiceParams?.musicFilter = i
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            // sound effect selection
            (findViewById<View?>(R.id.recording_sound_effect) as RecordSoundEffectView).setSoundSelectListener { i, z, i2, z2 ->
                onSoundEffectSelected(this@NewVoiceDialog, i, z, i2, z2)
            }
            (findViewById<View?>(R.id.recording_sound_effect) as RecordSoundEffectView).showTitle(false)
            (findViewById<View?>(R.id.recording_sound_effect) as RecordSoundEffectView).setVipResourceCheckListener(this, false)
            (findViewById<View>(R.id.liveVocal) as ImageView).setOnClickListener(vocalClickListener)
            (findViewById<View>(R.id.livePlayControl) as ImageView).setOnClickListener(playStateClickListener)
            (findViewById<View>(R.id.liveRestart) as ImageView).setOnClickListener(rePlayListener)
            (findViewById<View>(R.id.tb_lyric_display) as ToggleButton).setOnCheckedChangeListener(lyricDisplayChangeListener)
            (findViewById<View>(R.id.tbEarphoneFeedBack) as ToggleButton).setOnCheckedChangeListener(earFeedBackListener)
            // Runs only when the sheet is cancelled (back press or a touch outside), not on a
            // direct dismiss(), so only a cancel reports the settings.
            setOnCancelListener { di -> onCancelDismiss(this@NewVoiceDialog, di) }
        }
    }

    fun updateVocalButton(z: Boolean) {
        val bArr = SwordSwitches.switches7
        if (bArr == null || (bArr[234].toInt() shr 7 and 1) <= 0 || !SwordProxy.proxyOneArg(
                java.lang.Boolean.valueOf(z),
                this,
                16280
            ).isSupported
        ) {
            // true shows the un-vocal icon with text at 0x99 alpha white; false shows the vocal
            // icon with opaque white text (-0x1 is 0xFFFFFFFF).
            if (z) {
                (findViewById<View>(R.id.liveVocal) as ImageView).setImageDrawable(unVocalDrawable)
                (findViewById<View>(R.id.vocalText) as TextView).setTextColor(Color.parseColor("#99FFFFFF"))
            } else {
                (findViewById<View>(R.id.liveVocal) as ImageView).setImageDrawable(vocalDrawable)
                (findViewById<View>(R.id.vocalText) as TextView).setTextColor(-0x1)
            }
        }
    }

    private fun reportVoiceSetting2() {
        val bArr = SwordSwitches.switches7
        if (bArr == null || (bArr[241].toInt() shr 3 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 16332)
                .isSupported
        ) {
            LogUtil.d(TAG, "reportVoiceSetting() >>> ")
            // Reports only when the dialog was built with from == 1 and onCreate has created
            // mVoiceParams.
            if (1 == from) mVoiceParams?.let {
                // Sends soundEffect, videoFilter and musicFilter as stored, with -1 for any
                // control left untouched.
                LiveContext.getHelper().liveReporter.reportToningResult2(
                    it.soundEffect,
                    it.videoFilter,
                    it.musicFilter
                )
            }
        }
    }

    // build class
    class Builder(
        private val context: Context,
        private val from: Int,
        private val lyricShow: Boolean,
        private val playingOriginSong: Boolean
    ) {
        /**
         * Every listener is optional and stays null if its setter is never called; a null value is
         * passed on to the view unchanged.
         */
        private var vocalClickListener: View.OnClickListener? = null
        private var playStateClickListener: View.OnClickListener? = null
        private var rePlayListener: View.OnClickListener? = null
        private var lyricDisplayChangeListener: CompoundButton.OnCheckedChangeListener? = null
        private var earFeedBackListener: CompoundButton.OnCheckedChangeListener? = null
        // vocal listener
        fun setVocalClickListener(onclickListener: View.OnClickListener): Builder {
            // Each setter uses the proxy gate. When proxied, it returns the proxy's Builder and
            // does not store the listener on this one.
            val bArr = SwordSwitches.switches7
            if (bArr != null && (bArr[221].toInt() shr 7 and 1) > 0) {
                val value = SwordProxy.proxyOneArg(onclickListener, this, 16176)
                if (value.isSupported) {
                    return value.result as Builder
                }
            }
            // A second call replaces the earlier listener; the setter returns this so calls can be
            // chained.
            vocalClickListener = onclickListener
            return this
        }

        // play state listener
        fun setPlayStateClickListener(onclickListener: View.OnClickListener): Builder {
            val bArr = SwordSwitches.switches7
            if (bArr != null && (bArr[222].toInt() shr 4 and 1) > 0) {
                val value = SwordProxy.proxyOneArg(onclickListener, this, 16181)
                if (value.isSupported) {
                    return value.result as Builder
                }
            }
            playStateClickListener = onclickListener
            return this
        }

        // replay listener
        fun setRePlayListener(onclickListener: View.OnClickListener): Builder {
            val bArr = SwordSwitches.switches7
            if (bArr != null && (bArr[223].toInt() shr 2 and 1) > 0) {
                val value = SwordProxy.proxyOneArg(onclickListener, this, 16187)
                if (value.isSupported) {
                    return value.result as Builder
                }
            }
            rePlayListener = onclickListener
            return this
        }

        // lyric display change listener
        fun setLyricDisplayChangeListener(onLyricDisplayChange: CompoundButton.OnCheckedChangeListener): Builder {
            val bArr = SwordSwitches.switches7
            if (bArr != null && (bArr[224].toInt() shr 2 and 1) > 0) {
                val value = SwordProxy.proxyOneArg(onLyricDisplayChange, this, 16195)
                if (value.isSupported) {
                    return value.result as Builder
                }
            }
            lyricDisplayChangeListener = onLyricDisplayChange
            return this
        }

        // ear feedback listener
        fun setEarFeedBackListener(earFeedBack: CompoundButton.OnCheckedChangeListener): Builder {
            val bArr = SwordSwitches.switches7
            if (bArr != null && (bArr[224].toInt() shr 7 and 1) > 0) {
                val value = SwordProxy.proxyOneArg(earFeedBack, this, 16200)
                if (value.isSupported) {
                    return value.result as Builder
                }
            }
            earFeedBackListener = earFeedBack
            return this
        }

        // build method
        fun build(): NewVoiceDialog {
            // When proxied, the returned dialog comes from the proxy and the stored listeners are
            // not used.
            val bArr = SwordSwitches.switches7
            if (bArr != null && (bArr[225].toInt() shr 2 and 1) > 0) {
                val value = SwordProxy.proxyOneArg(null, this, 16203)
                if (value.isSupported) {
                    return value.result as NewVoiceDialog
                }
            }
            // Each call creates a new dialog holding the listeners stored at that moment.
            return NewVoiceDialog(
                context,
                from,
                lyricShow,
                playingOriginSong,
                vocalClickListener,
                playStateClickListener,
                rePlayListener,
                lyricDisplayChangeListener,
                earFeedBackListener
            )
        }
    }

    /**
     * These static helpers take the dialog as an explicit argument and pass null as the proxy
     * receiver.
     */
    companion object {
        /**
         * bg's layout params must be FrameLayout params, otherwise this cast throws.
         */
        private fun raiseBgTopMargin(newVoiceDialog: NewVoiceDialog) {
            val bArr = SwordSwitches.switches7
            if (bArr == null || (bArr[244].toInt() shr 0 and 1) <= 0 || !SwordProxy.proxyOneArg(newVoiceDialog, null, 16353) .isSupported
            ) {
                val layoutParams = newVoiceDialog.findViewById<View>(R.id.bg).layoutParams as FrameLayout.LayoutParams
                // 42dp is converted to pixels for the current screen density before it is applied
                // as the top margin.
                layoutParams.topMargin = DisplayUtil.dipToPx(42.0f)
                newVoiceDialog.findViewById<View>(R.id.bg).layoutParams = layoutParams
            }
        }

        private fun resetBgTopMargin(newVoiceDialog: NewVoiceDialog) {
            val bArr = SwordSwitches.switches7
            if (bArr == null || (bArr[244].toInt() shr 4 and 1) <= 0 || !SwordProxy.proxyOneArg(newVoiceDialog, null, 16357) .isSupported
            ) {
                val layoutParams = newVoiceDialog.findViewById<View>(R.id.bg).layoutParams as FrameLayout.LayoutParams
                // Sets the top margin back to 0, undoing raiseBgTopMargin.
                layoutParams.topMargin = DisplayUtil.dipToPx(0.0f)
                newVoiceDialog.findViewById<View>(R.id.bg).layoutParams = layoutParams
            }
        }

        /**
         * The DialogInterface argument is used only for the proxy call; the work is the settings
         * report.
         */
        private fun onCancelDismiss(newVoiceDialog: NewVoiceDialog, di: DialogInterface) {
            val bArr = SwordSwitches.switches7
            if (bArr == null || (bArr[246].toInt() shr 1 and 1) <= 0 || !SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(newVoiceDialog, di),
                    null,
                    16370
                )
                    .isSupported
            ) {
                newVoiceDialog.reportVoiceSetting2()
            }
        }

        /**
         * i is the effect, z decides whether it is applied (only when false), i2 is a string
         * resource for its name, and z2 is only reported.
         */
        private fun onSoundEffectSelected(newVoiceDialog: NewVoiceDialog, i: Int, z: Boolean, i2: Int, z2: Boolean) {
            val bArr = SwordSwitches.switches7
            if (bArr == null || (bArr[245].toInt() shr 0 and 1) <= 0 || !SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(newVoiceDialog, Integer.valueOf(i), java.lang.Boolean.valueOf(z), Integer.valueOf(i2), java.lang.Boolean.valueOf(z2)),
                    null,
                    16361
                ).isSupported
            ) {
                var str: String? = null
                // The file path is reported only when the session state is an
                // AbsSongPlayController with play info; otherwise null is sent.
                val soundMixInfo = (LiveContext.getLiveController()?.sessionState as? AbsSongPlayController)?.mPlayInfo
                if (soundMixInfo != null) {
                    str = soundMixInfo.filePath
                }
                val liveReporterWrapper = LiveContext.getHelper().liveReporter
                // i2 must be a valid string resource id, or getString throws.
                val resources = GlobalRuntime.getContext().getString(i2)
                liveReporterWrapper.reportAvEditDialogExposure(resources, z, i, z2, str)
                // The exposure is reported before this check. Example: i = 3 with z = false calls
                // setRepeatMode(3) and records soundEffect = 3, while z = true only logs.
                if (!z) {
                    LogUtil.d(newVoiceDialog.TAG, "音效:" + i + " 生效！")
                    LiveContext.getLiveController()?.sessionState?.setRepeatMode(i)
                    newVoiceDialog.mVoiceParams?.soundEffect = i
                } else {
                    LogUtil.d(newVoiceDialog.TAG, "音效:" + i + " 未生效！")
                }
            }
        }
    }
}
