package com.ralroza.party.mike.wait

import app.account.AccountFacade
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import app.binding.PartyMicProtocolBinding
import displayutil.DisplayUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import service.ServiceLocator
import app.share.api.ShareUiService

/**
 * 上麦确认弹窗（可显示协议，倒计时结束自动拒绝）
 */
class PartyMicOnProtocolDialog(
    private val mContext: Context,
    private val dialogParam: DialogParam,
    onMikeUpProtocolCallback: Callback?,
) : CommonBaseBottomSheetDialog(mContext, false) {

    private val scope = MainScope()
    private var binding: PartyMicProtocolBinding? = null
    private var callback: Callback? = onMikeUpProtocolCallback

    init {
        // Back and outside taps cannot close the dialog, so the buttons or the timeout close it,
        // and each of those reports through Callback.
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches6 = SwordSwitches.switches6
        // When the switch bit is set and SwordProxy reports the call as supported, the normal body
        // is skipped. The same guard opens every method here.
        if (switches6 != null && (switches6[13].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 12105).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        val localBinding = PartyMicProtocolBinding.inflate(layoutInflater)
        setContentView(localBinding.root)
        binding = localBinding
        bindViews()
        launchCountdownJob()
    }

    override fun dismiss() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[11].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12092).isSupported
        ) {
            return
        }
        cancelCountdownJob()
        super.dismiss()
    }

    private fun cancelCountdownJob() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[12].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12097).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "cancelCountdownJob")
        // A cancelled MainScope stays cancelled. Any later launch on this scope never runs.
        scope.cancel()
    }

    private fun launchCountdownJob() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[11].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12094).isSupported
        ) {
            return
        }
        scope.launch {
            // repeat() reads countdownSeconds once, so the loop runs the starting count even
            // though the body decrements it. The post-decrement shows 15, 14 … 1 for the default
            // of 15, and the field ends at 0. If the count is 0 or negative the loop is skipped
            // and the dialog is refused at once.
            repeat(dialogParam.countdownSeconds) {
                LogUtil.d(TAG, "launchCountdownJob start")
                val countdownText = GlobalRuntime.getResources().getString(
                    R.string.mic_on_count_down,
                    dialogParam.countdownSeconds--
                )
                binding?.btnTakeMike?.text = countdownText
                delay(1000)
                LogUtil.d(TAG, "launchCountdownJob next")
            }
            // 倒计时结束视为超时拒绝
            refuseWithTimeout()
            LogUtil.d(TAG, "launchCountdownJob complete")
        }
    }

    private fun refuseWithTimeout() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[12].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12099).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "refuseWithTimeout")
        // The dialog closes before the callback here, while the click handlers report first and
        // close after. binding is never cleared, so the checkbox state is still readable after
        // dismiss().
        dismiss()
        callback?.onTimeout(binding?.protocolCheckBox?.isChecked ?: false)
    }

    private fun bindViews() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[14].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12117).isSupported
        ) {
            return
        }
        binding?.run {
            // This is the plain text used when showProtocol is false; otherwise the spannable
            // version replaces it.
            partyApplyMikeProtocolContent.setText(R.string.ktv_start_first_agreement_tip)

            // 设置头像
            if (!dialogParam.avatarUrl.isNullOrEmpty()) {
                // The 14dp padding is applied only when there is an avatar to load.
                val paddingPx = DisplayUtil.dipToPx(14f)
                avatarView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
                avatarView.setAsyncImage(dialogParam.avatarUrl)
            }

            // 设置标题
            if (!dialogParam.title.isNullOrEmpty()) {
                titleView.text = dialogParam.title
            }

            // 设置按钮点击事件
            btnTakeMike.setOnClickListener { view -> onAgreeClick(this, this@PartyMicOnProtocolDialog, view) }
            btnRefuseMike.setOnClickListener { view -> onRefuseClick(this@PartyMicOnProtocolDialog, this, view) }

            // 设置协议文本（可点击跳转）
            setupProtocolTextFirst(this)
        }
    }

    private fun setupProtocolTextFirst(layoutBinding: PartyMicProtocolBinding) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[15].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(layoutBinding, this, 12128).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "setupProtocolTextFirst showProtocol:${dialogParam.showProtocol}")
        if (dialogParam.showProtocol) {
            layoutBinding.partyApplyMikeProtocolContent.run { setupProtocolTextClickable(context, this) }
        }
        // The protocol group is hidden entirely when showProtocol is false.
        ViewUtils.setVisibleOrGone(layoutBinding.protocolGroup, dialogParam.showProtocol)
    }

    private fun onAgreeClick(binding: PartyMicProtocolBinding, dialog: PartyMicOnProtocolDialog, view: View) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[18].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(binding, dialog, view), null, 12151).isSupported
        ) {
            return
        }
        // Agreeing requires the box to be ticked. Otherwise only a toast shows and the dialog
        // stays open with the countdown still running.
        if (binding.protocolCheckBox.isChecked) {
            // 更新 prefs 协议 version
            val protocolVersion =
                KaraokeConfigManager.getInstance().getInt(
                    "KTV",
                    "KtvProtocolVersion",
                    1
                )
            // Stores the config version (default 1) per account as the accepted one. apply()
            // writes asynchronously.
            PrefsUtil.getPrefs(AccountFacade.accountName)
                .edit()
                .putInt(
                    GUIDE_KTV_FIRST_PROTOCOL_VERSION,
                    protocolVersion
                )
                .apply()
            // Inside this branch the flag is always true.
            dialog.callback?.onAgree(binding.protocolCheckBox.isChecked)
            dialog.dismiss()
        } else {
            ToastUtils.showShortRes(R.string.dating_room_refuse_by_rules)
        }
    }

    private fun onRefuseClick(dialog: PartyMicOnProtocolDialog, binding: PartyMicProtocolBinding, view: View) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[19].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialog, binding, view), null, 12157).isSupported
        ) {
            return
        }
        dialog.callback?.onRefuse(binding.protocolCheckBox.isChecked)
        dialog.dismiss()
    }

    private fun setupProtocolTextClickable(context: Context, view: TextView) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[17].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, view), this, 12137).isSupported
        ) {
            return
        }
        // 定义两段文字的内容及它们的组合
        val firstText = GlobalRuntime.getResources().getString(R.string.live_start_first_read_tip)
            .let { "$it " }
        val secondText = GlobalRuntime.getResources().getString(R.string.ktv_start_first_agreement_tip)
        val spannable = SpannableString(firstText + secondText)

        // 设置第二段文字的点击事件
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val spanSwitches6 = SwordSwitches.switches6
                if (spanSwitches6 != null && (spanSwitches6[3].toInt() shr 5 and 1) > 0 &&
                    SwordProxy.proxyOneArg(view, this, 12030).isSupported
                ) {
                    return
                }
                // 触发点击事件：跳转到指定页面
                LogUtil.d(TAG, "setupProtocolTextClickable -> onClick go to agreement h5 page")
                ServiceLocator.getInstance().getService(ShareUiService::class.java)
                    ?.shareToQq(mContext as Activity, "ktv")
            }

            override fun updateDrawState(paint: TextPaint) {
                val spanSwitches6 = SwordSwitches.switches6
                if (spanSwitches6 != null && (spanSwitches6[4].toInt() shr 4 and 1) > 0 &&
                    SwordProxy.proxyOneArg(paint, this, 12037).isSupported
                ) {
                    return
                }
                super.updateDrawState(paint)
                paint.isAntiAlias = true // 抗锯齿
                // Color.parseColor throws IllegalArgumentException if the resource string is not a
                // valid color.
                paint.color = Color.parseColor(GlobalRuntime.getResources().getString(R.string.party_proto_color_name)) // 设置字体颜色
                paint.isUnderlineText = false // 不显示下划线
            }
        }

        // 将 ClickableSpan 应用到第二段文字上
        spannable.setSpan(
            clickableSpan,
            firstText.length,
            firstText.length + secondText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置 SpannableString 到 TextView，并使 TextView 支持点击
        view.text = spannable
        view.highlightColor = Color.TRANSPARENT // 设置点击时背景颜色透明
        // Without LinkMovementMethod, ClickableSpan.onClick is never delivered.
        view.movementMethod = LinkMovementMethod.getInstance() // 使点击事件生效
    }

    /**
     * Fields are mutable, and countdownSeconds is decremented while the dialog counts down.
     */
    class DialogParam(
        var avatarUrl: String? = null,
        var title: String? = null,
        var showProtocol: Boolean = false,
        var countdownSeconds: Int = 15
    )

    class Builder {
        /**
         * Each dialog built from this Builder gets its own copy of this DialogParam, so the
         * countdown of one dialog does not change the values used by the next build().
         */
        private val param = DialogParam()
        fun setAvatarUrl(avatarUrl: String?): Builder {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[3].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(avatarUrl, this, 12025)
                if (result.isSupported) {
                    // If the proxy handles the call, its result is returned instead of this
                    // Builder.
                    return result.result as Builder
                }
            }
            param.avatarUrl = avatarUrl
            return this
        }

        fun setTitle(titleStr: String?): Builder {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[2].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(titleStr, this, 12023)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            param.title = titleStr
            return this
        }

        fun setShowProtocol(show: Boolean): Builder {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[3].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(show, this, 12028)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            param.showProtocol = show
            return this
        }

        fun setCountdownSeconds(seconds: Int): Builder {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[3].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(seconds, this, 12032)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            param.countdownSeconds = seconds
            return this
        }

        fun build(context: Context, onMikeUpProtocolCallback: Callback?): PartyMicOnProtocolDialog {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[4].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, onMikeUpProtocolCallback), this, 12035)
                if (result.isSupported) {
                    return result.result as PartyMicOnProtocolDialog
                }
            }
            return PartyMicOnProtocolDialog(
                context,
                DialogParam(param.avatarUrl, param.title, param.showProtocol, param.countdownSeconds),
                onMikeUpProtocolCallback
            )
        }
    }

    companion object {
        private const val TAG = "PartyApplyMikeProtocolDialog"

        // 已同意的协议版本在 prefs 中的 key
        const val GUIDE_KTV_FIRST_PROTOCOL_VERSION = "guide_first_protocol_version"

        fun newBuilder(): Builder {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[2].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 12020)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            return Builder()
        }
    }

    interface Callback {
        fun onAgree(checked: Boolean)
        fun onRefuse(checked: Boolean)
        fun onTimeout(check: Boolean)
    }

    override fun setupThemeColor(mainColor: Int, subColor: Int) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[13].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(mainColor, subColor), this, 12111).isSupported
        ) {
            return
        }
        // The passed colors are ignored; this dialog always uses the dark base and the 54% white
        // resource colors.
        super.setupThemeColor(
            ContextCompat.getColor(GlobalRuntime.getContext(), R.color.dialog_dark_color_base),
            ContextCompat.getColor(GlobalRuntime.getContext(), R.color.color_white_54_percent)
        )
    }
}
