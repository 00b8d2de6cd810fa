/*
 * Shows a bottom dialog that cannot be cancelled, in which the user picks audio or video mode,
 * counting down from 15 seconds and calling onGiveUp when time runs out. Builder fills a Param,
 * and build() creates and shows the dialog; onCreate inflates the layout, and initViews wires the
 * clicks and starts the first tick. A main-looper Handler gets message 1 each second, redraws the
 * countdown and reschedules itself, while dismiss clears and drops it. Audio or video clicks start
 * a permission flow whose collector calls the listener and dismisses the dialog.
 */
package com.tencent.ralroza.party.widgets

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.audio.GlobalRuntime
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.tencent.ralroza.lib_common_ui.widget.richtext.RichTextView
import com.tencent.ralroza.lib_common_ui.widget.richtext.parser.UBBParser
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.lordaren.base.util.ViewUtils
import com.ralroza.module_partylive_common.downgrade.SwordBitToastDowngradeStrategy
import com.belrinor.singpal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * Lets the user pick audio or video mode; gives up by itself when the countdown runs out.
 */
class PartyModelDialog(val mParam: Param) : BottomPopupDialog(mParam.activity as Context), View.OnClickListener {

    /**
     * View references filled by initViews after setContentView; they stay null before onCreate, so
     * every use goes through a safe call.
     */
    private var contentLayout: LinearLayout? = null
    private var countdownView: RichTextView? = null
    private var audioLayout: LinearLayout? = null
    private var videoLayout: LinearLayout? = null

    /**
     * Seconds left before giving up; initViews shows 15, and each tick decrements before drawing,
     * so the text runs 14 down to 0, and the tick after 0 reaches -1, about 16 seconds after
     * opening.
     */
    private var remainingSeconds = 15
    /**
     * Nullable so dismiss can drop it; once it is null, scheduleTick queues nothing.
     */
    private var countdownHandler: Handler? = null

    init {
        // Bound to the main looper so handleMessage can update views directly.
        countdownHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                val switches3 = SwordSwitches.switches3
                // When this switch bit is set and SwordProxy reports the call supported, the
                // method returns without handling the tick; every method below opens with the same
                // kind of guard.
                if (switches3 != null && ((switches3[271].toInt() shr 2) and 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 6971).isSupported
                ) {
                    return
                }
                when (msg.what) {
                    1 -> {
                        remainingSeconds--
                        if (remainingSeconds == -1) {
                            mParam.listener?.onGiveUp()
                            dismiss()
                        } else {
                            countdownView?.let {
                                // Masking with 0xFFFFFF drops the alpha byte so the colour prints
                                // as six hex digits; for example 0xFF333333 becomes "#333333", the
                                // colour string passed to UBBParser.i.
                                val highlightColor =
                                    String.format(
                                        "#%06X",
                                        0xFFFFFF and
                                            context.resources.getColor(R.color.dialog_text_color_primary)
                                    )
                                val highlightSeconds = UBBParser.i(
                                    highlightColor,
                                    GlobalRuntime.getResources().getString(R.string.second, remainingSeconds)
                                )
                                val content = GlobalRuntime.getResources().getString(
                                    R.string.has_not_mic_then_give_up,
                                    highlightSeconds
                                )
                                it.text = content
                            }
                            // Reschedules only while the count is 0 or above; the give-up branch
                            // ends the chain.
                            scheduleTick()
                        }
                    }
                }
            }
        }
    }

    private fun scheduleTick() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[280].toInt() shr 5) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 7046).isSupported
        ) {
            return
        }
        // Removing any pending message 1 first keeps at most one tick queued, so a second call
        // does not speed up the countdown.
        countdownHandler?.removeMessages(1)
        countdownHandler?.sendEmptyMessageDelayed(1, 1000L)
    }

    override fun dismiss() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[281].toInt() shr 4) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 7053).isSupported
        ) {
            return
        }
        super.dismiss()
        RalroZaPermissionUtilK.dismissDialog()
        // Clearing all messages before dropping the handler stops a queued tick from calling
        // onGiveUp after the dialog is gone.
        countdownHandler?.removeCallbacksAndMessages(null)
        countdownHandler = null
    }

    /**
     * Settings gathered by Builder; the activity also gives the dialog its context, and onClick
     * casts it to FragmentActivity for the permission flow.
     */
    class Param {
        var activity: Activity? = null
        var listener: OnPartyModelEventListener? = null
        var enableVideo: Boolean = true
    }

    /**
     * onModeSelected gets true for audio and false for video; onGiveUp defaults to isCancel false
     * and errorCode 0, the values the timeout uses.
     */
    interface OnPartyModelEventListener {
        fun onModeSelected(audioMode: Boolean)

        fun onGiveUp(isCancel: Boolean = false, errorCode: Int = 0)
    }

    private fun initViews() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[282].toInt() shr 6) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 7063).isSupported
        ) {
            return
        }
        contentLayout = findViewById(R.id.party_model_dialog_content)
        countdownView = findViewById(R.id.party_model_dialog_countdown)
        audioLayout = findViewById(R.id.party_model_dialog_audio)
        videoLayout = findViewById(R.id.party_model_dialog_video)
        // With enableVideo false, the video layer is hidden and the audio label switches to the
        // not-supported string.
        ViewUtils.setVisibleOrGone(
            findViewById<View>(R.id.party_model_dialog_video_layer),
            mParam.enableVideo
        )
        if (!mParam.enableVideo) {
            findViewById<TextView?>(R.id.party_model_dialog_audio_text_view)
                ?.setText(R.string.party_room_draft_stage_model_not_support_video)
        }

        // The content layout is registered too, but onClick matches only the audio and video ids,
        // so a tap on it reaches the empty else branch.
        contentLayout?.setOnClickListener(this)
        audioLayout?.setOnClickListener(this)
        videoLayout?.setOnClickListener(this)

        // Draws the first text while remainingSeconds is still 15, before any tick decrements it.
        countdownView?.let {
            val highlightColor =
                String.format(
                    "#%06X",
                    0xFFFFFF and
                        context.resources.getColor(R.color.text_color_primary)
                )
            val highlightSeconds = UBBParser.i(
                highlightColor,
                GlobalRuntime.getResources().getString(R.string.second, remainingSeconds)
            )
            val content = GlobalRuntime.getResources().getString(
                R.string.has_not_mic_then_give_up,
                highlightSeconds
            )
            it.text = content
        }

        // Starts the countdown; the first tick arrives one second later.
        scheduleTick()
    }

    override fun onClick(v: View?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[285].toInt() shr 7) and 1) > 0
            && SwordProxy.proxyOneArg(v, this, 7088).isSupported
        ) {
            return
        }
        when (v?.id) {
            R.id.party_model_dialog_audio -> {
                // Without a listener no permission request starts, which the collectors rely on
                // when they use listener!!.
                mParam.listener ?: return
                // A new Main-dispatcher scope per click, not tied to the dialog's lifetime; the
                // collector gets this dialog so it can reach its listener and dismiss it.
                CoroutineScope(Dispatchers.Main).launch {
                    // 3 requests the audio permission
                    RalroZaPermissionUtilK.checkAndQuestPermissionFlow(
                        3, mParam.activity as FragmentActivity)
                        .collect(PermissionAudioCollector(this@PartyModelDialog))
                }
            }

            R.id.party_model_dialog_video -> {
                // The video path goes on only when the downgrade strategy built around
                // VideoOnMicStrategy returns true for OnMicInPartRoom; otherwise the click is
                // ignored.
                if (!SwordBitToastDowngradeStrategy(VideoOnMicStrategy)
                        .takeStrategyByModule(DowngradeModuleDefine.OnMicInPartRoom)
                ) {
                    return
                }
                mParam.listener ?: return
                CoroutineScope(Dispatchers.Main).launch {
                    // 4 requests the camera permission
                    RalroZaPermissionUtilK.checkAndQuestPermissionFlow(
                        4, mParam.activity as FragmentActivity)
                        .collect(PermissionCameraCollector(this@PartyModelDialog))
                }
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[280].toInt() shr 3) and 1) > 0
            && SwordProxy.proxyOneArg(savedInstanceState, this, 7044).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        // With both outside touches and cancel disabled, the dialog closes only through a choice,
        // the timeout or a direct dismiss.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setContentView(R.layout.party_model_dialog)
        // Must follow setContentView, because its findViewById calls need the inflated layout.
        initViews()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[282].toInt() and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOfNulls<Any>(2).apply {
                this[0] = keyCode
                this[1] = event
            }, this, 7057)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // The back key is consumed on ACTION_DOWN so the user cannot leave without choosing or
        // timing out; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Call setActivity, setListener and optionally setEnableVideo, then build().
     */
    class Builder {
        /**
         * The dialog keeps this same Param object, so setter calls made after build() also change
         * what the dialog reads.
         */
        private var param: Param = Param()

        fun setEnableVideo(enableVideo: Boolean): Builder {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[270].toInt() shr 1) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(enableVideo, this, 6962)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Builder
                }
            }
            param.enableVideo = enableVideo
            return this
        }

        fun setActivity(activity: Activity): Builder {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[269].toInt() shr 4) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(activity, this, 6957)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Builder
                }
            }
            param.activity = activity
            return this
        }

        fun setListener(listener: OnPartyModelEventListener?): Builder {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[269].toInt() shr 7) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(listener, this, 6960)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Builder
                }
            }
            param.listener = listener
            return this
        }

        fun build(): PartyModelDialog {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[270].toInt() shr 4) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 6965)
                if (proxyResult.isSupported) {
                    return proxyResult.result as PartyModelDialog
                }
            }
            val dialog = PartyModelDialog(param)
            // The dialog is shown right away, which runs onCreate and starts the countdown, so
            // callers get a dialog that is already visible.
            dialog.show()
            return dialog
        }
    }

    companion object {
    }
}
