/*
 * Shows a bottom popup that offers to send one specific gift, with the gift image, its total cost
 * and a message, and closes itself after five seconds. The close timer is posted on the worker
 * handler when the window attaches, and it is removed on dismiss or detach. onCreate builds the
 * content and then reports exposure through GuideListener.onGuideShown. Tapping send reports
 * onGuideConfirmed, runs the gift send behind the login step and closes the dialog at once.
 */
package com.ralroza.module_partylive_common.gift

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import app.binding.dialog.GuideSendGiftDialogBinding
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.quadelio.controller.GiftExternalControllerInterface
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.lordaren.base.util.StatusBarUtil
import com.lordaren.base.util.ViewUtils
import com.ralroza.module_partylive_common.data.SimpleGiftInfo
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.gift.GiftSendListener
import app.login.LoginApi
import ralvibex.UserInfo
import app.richtext.CenteredImageSpan
import service.ServiceLocator
import app.url.URLUtil2

/**
 * 送礼引导弹窗
 *
 * @param context 上下文
 * @param simpleGiftInfo 礼物信息
 * @param iGiftExternalControllerInterface 礼物控制器接口，提供送礼所需的依赖
 * @param mListener 送礼监听器
 * @param mAid aid
 * @param giftReceiver 礼物接收者
 * @param titleText 弹窗文案内容，null时使用默认文案
 *
 * 该弹窗用于引导用户进行送礼操作，
 * 包含各种关闭场景（自动关闭、手动关闭）、弹窗曝光上报等功能
 */
class SendGiftGuideDialog(
    context: Context,
    private val simpleGiftInfo: SimpleGiftInfo,
    private val iGiftExternalControllerInterface: GiftExternalControllerInterface?,
    private val mListener: GiftSendListener?,
    private val onReport: GuideListener,
    private val mAid: String?,
    private val giftReceiver: UserInfo? = null,
    private val titleText: CharSequence? = null,
) : BottomPopupDialog(context, true) {

    /**
     * Set in onCreate and null until then.
     */
    private var binding: GuideSendGiftDialogBinding? = null

    /**
     * Auto-close delay in milliseconds, counted from onAttachedToWindow.
     */
    private val dismissDelayMillis = 5_000L
    /**
     * The same instance is posted and later removed, so removeCallbacks in dismiss and
     * onDetachedFromWindow can find and drop the pending close.
     */
    private val dismissRunnable = Runnable { dismiss() }

    /**
     * A new sender is built on each confirmed tap, inside the login callback, and carries this
     * dialog's controller, listener and aid.
     */
    private fun createGiftSender(): ConfiguredGiftSender {
        return ConfiguredGiftSender(context, 6525, iGiftExternalControllerInterface, mListener, mAid)
    }

    /**
     * Dropping the pending close keeps the timer from calling dismiss again after a manual close.
     */
    override fun dismiss() {
        super.dismiss()
        KaraokeProvider.getWorkerHandler().removeCallbacks(dismissRunnable)
    }

    override fun initBgColor() {
        setupThemeColor(
            Color.parseColor("#ff29292A"),
            Color.parseColor("#66FFFFFF")
        )
    }

    /**
     * Starts the five-second auto-close each time the window attaches.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        KaraokeProvider.getWorkerHandler().postDelayed(dismissRunnable, dismissDelayMillis)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.let {
            StatusBarUtil.setStatusBarColor(it, Color.BLACK)
        }

        binding = GuideSendGiftDialogBinding.inflate(LayoutInflater.from(context))
        binding?.let { binding ->
            binding.ivGiftLogo.setAsyncImage(URLUtil2.getGiftPicUrl(simpleGiftInfo.giftLogo))
            // The cost line is the cost label, two spaces, one more space and then the total; the
            // coin icon is drawn over the second space.
            val spannable = SpannableStringBuilder()
            spannable.append(context.getString(R.string.cost))
            spannable.append(" ")
            spannable.append(" ")
            val img = ResourcesCompat.getDrawable(context.resources, R.drawable.pentacles_middle, null)?.apply {
                setBounds(
                    0, 0, DisplayUtil.dipToPx(12F), DisplayUtil.dipToPx(12F)
                )
            }
            img?.let {
                // The span covers only the last character, which is the second appended space, so
                // the icon sits between the label and the amount.
                val lastDestroy = spannable.length
                spannable.setSpan(
                    CenteredImageSpan(img), lastDestroy - 1, lastDestroy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // RTL 界面下 x 放在数量之后
            val isRtl = RtlUtil.isLayoutRtl()

            spannable.append(" ")

            // The total is count times unit price. For example, giftCount 3 and giftPrice 10 give
            // "x30", or "30x" under RTL.
            if (isRtl) {
                spannable.append("${simpleGiftInfo.giftCount * simpleGiftInfo.giftPrice}x")
            } else {
                spannable.append("x${simpleGiftInfo.giftCount * simpleGiftInfo.giftPrice}")
            }

            binding.tvCostExplain.text = spannable
            // A null titleText falls back to the default content string.
            binding.tvContent.text = titleText ?: context.getString(R.string.dialog_content_send_gift)
            binding.btnSend.setOnClickListener {
                // Confirmation is reported on every tap, before the login step runs.
                onReport.onGuideConfirmed(simpleGiftInfo)
                // 尝试送礼
                ServiceLocator.getInstance().getService(LoginApi::class.java).runAfterLogin({
                    val giftSender = createGiftSender()
                    // toGiftInfo is reached through SimpleGiftInfo's companion scope and gives the
                    // full gift info that sendGift takes.
                    val giftInfo = with(SimpleGiftInfo) { simpleGiftInfo.toGiftInfo() }
                    giftSender.sendGift(
                        giftInfo = giftInfo,
                        batchQuadeLioGiftDialog = false,
                        giftReceiver = giftReceiver
                    )
                }, false, 2, 303)
                // Closes right away, without waiting for the login step or the send.
                dismiss()
            }
            ViewUtils.applyPressAlpha(binding.btnSend)
            setContentView(binding.root)
        }

        // 上报弹窗曝光
        onReport.onGuideShown()
    }

    /**
     * Also cancels the pending close when the window goes away without dismiss.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        KaraokeProvider.getWorkerHandler().removeCallbacks(dismissRunnable)
    }

    /**
     * 引导弹窗监听接口
     */
    interface GuideListener {
        /**
         * 当引导弹窗展示时调用
         */
        fun onGuideShown()

        /**
         * 当用户确认引导送礼时调用
         *
         * @param giftInfo 礼物信息
         */
        fun onGuideConfirmed(giftInfo: SimpleGiftInfo)
    }
}
