/*
 * Shows a bottom popup with the user's coin balance and a recharge button, and sends exposure,
 * recharge and cancel reports tagged with a gift id, price and source. The balance comes from a
 * suspend fetcher started in init on a main-thread scope. When the fetch returns, setupView
 * rebuilds the balance line. onCreate binds the views and calls setupView again, so either order
 * ends with the text shown. Cancel reporting works by wrapping every cancel listener, and the
 * scope is cancelled as soon as a dismiss listener is set.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.pay

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.richtext.CenteredImageSpan
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.reporter.click.report.ReportTransform
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.lordaren.base.util.StatusBarUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Locale

class InsufficientCoinDialog(
    context: Context,
    balanceFetcher: suspend () -> Long,
    private val source: Int,
    isDark: Boolean,
    private val giftId: Long,
    private val giftPrice: Int,
    private val reportTransform: ReportTransform?,
) :
    BottomPopupDialog(context, isDark) {
    /**
     * Main-dispatcher scope, so the fetched balance is written and the views are touched on the UI
     * thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Stays null until the fetch succeeds and is set to 0 if it throws; setupView shows null as 0.
     */
    var balance: Long? = null
        private set

    private var balanceText: TextView? = null
    private var rechargeButton: TextView? = null
    private var contentView: View? = null

    private var chargeListener: ChargeListener? = null
    fun setChargeListener(chargeListener: ChargeListener?) {
        this.chargeListener = chargeListener
    }

    private var contentText: TextView? = null

    /**
     * Assigned in init from a non-null parameter and never cleared.
     */
    private var balanceFetcher: (suspend () -> Long)? = null

    init {
        this.balanceFetcher = balanceFetcher
        // This can finish before or after onCreate; before onCreate the views are still null and
        // the safe calls in setupView skip the text.
        scope.launch(Dispatchers.Main) {
            try {
                balance = balanceFetcher()
                setupView()
            } catch (e: Exception) {
                // On failure the balance becomes 0, but setupView is not rerun here, so the line
                // keeps whatever onCreate last built.
                ToastUtils.showShort(e.message)
                balance = 0
            }
        }
        // Goes through the override below, so even with no caller listener a wrapper is installed
        // and cancelling still sends the cancel report.
        setOnCancelListener(::ignoreCancel)
    }

    /**
     * Only recolours views that onCreate has already found, so it must run after the findViewById
     * calls.
     */
    private fun applyDarkColors() {
        if (isDark) {
            contentText?.setTextColor(Color.WHITE)
            balanceText?.setTextColor(Color.WHITE)
            contentView?.setBackgroundColor(Color.parseColor("#ff29292A"))
        }
    }

    private fun reportGiftKCoinDialogCancel() {
        LogUtil.d(TAG, "reportQuadeLioGiftKCoinDialogCancelClick | source = $source")

        val report = ReadOperationReport(
            248,
            248080,
            248080101,
        )
        // The transform runs first; the gift id, price and source fields are then set on the same
        // report.
        reportTransform?.transform(report)
        report.setFieldsStr1(giftId.toString())
        report.setFieldsInt5(giftPrice.toLong())
        report.setFieldsStr3("$source")
        ClickReportManager.getInstance().report(report)
    }

    private fun reportGiftKCoinDialogCharge() {
        LogUtil.d(TAG, "reportQuadeLioGiftKCoinDialogChargeClick | source = $source")
        val report = ReadOperationReport(
            248,
            248080,
            248080102,
        )
        reportTransform?.transform(report)
        report.setFieldsStr1(giftId.toString())
        report.setFieldsInt5(giftPrice.toLong())
        report.setFieldsStr3("$source")
        ClickReportManager.getInstance().report(report)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置导航栏为黑色
        window?.let { dialogWindow ->
            StatusBarUtil.setNavigationBarColor(dialogWindow, Color.BLACK)
        }
        this.setContentView(R.layout.dialog_insufficient_coin)
        contentText = this.findViewById(R.id.tv_content)
        balanceText = this.findViewById(R.id.tv_balance)
        rechargeButton = this.findViewById(R.id.btn_recharge)
        contentView = this.findViewById(R.id.dialog_content)
        applyDarkColors()
        // Builds the line with whatever balance is known now (0 if the fetch is pending) and
        // reports exposure only if the balance has arrived.
        setupView()
    }

    /**
     * Passing null removes the wrapper as well, which also stops the cancel report.
     */
    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        if (null == listener) {
            super.setOnCancelListener(null)
            return
        }
        super.setOnCancelListener(
            CancelListenerWrapper(listener) {
                reportGiftKCoinDialogCancel()
            },
        )
    }

    /**
     * Cancelling here stops a fetch that is still pending, so its setupView call never runs.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
        this.scope.cancel()
    }

    override fun initBgColor() {
        if (isDark) {
            setupThemeColor(Color.parseColor("#ff29292A"), Color.parseColor("#66FFFFFF"))
        } else {
            super.initBgColor()
        }
    }

    private fun reportExposure() {
        LogUtil.d(TAG, "reportQuadeLioGiftKCoinDialogExposure | source = $source")
        val report = ReadOperationReport(
            247,
            247080,
            247080100,
        )
        reportTransform?.transform(report)
        report.setFieldsStr1(giftId.toString())
        report.setFieldsInt5(giftPrice.toLong())
        report.setFieldsStr3("$source")
        ClickReportManager.getInstance().report(report)
    }

    /**
     * For balance 1500 the text is the formatted balance label, a space, one placeholder space
     * carrying the icon span, another space, then "1500" in bold.
     */
    private fun setupView() {
        val text = SpannableStringBuilder()
        text.append(String.format(Locale.ENGLISH, context.getString(R.string.balance), " "))

        text.append(" ") // 间隔字符
        text.append(" ") // 图标占位字符

        // The icon is sized to a 12dp square; if the drawable is missing the placeholder stays a
        // plain space.
        ResourcesCompat.getDrawable(context.resources, R.drawable.pentacles_middle, null)?.also {
            it.setBounds(0, 0, DisplayUtil.dipToPx(12f).toInt(), DisplayUtil.dipToPx(12f).toInt())
        }?.let { icon ->
            val end = text.length
            val span = CenteredImageSpan(icon)
            // end-1..end covers exactly the placeholder character just appended.
            text.setSpan(span, end - 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        text.append(" ") // 间隔字符
        val balanceText = (balance ?: 0L).toString()
        // i records the start of the digits so the bold span covers only them, e.g. 6 to 10 when
        // the prefix is 6 characters and the balance is 1500.
        var i = text.length
        text.append(balanceText)
        text.setSpan(StyleSpan(Typeface.BOLD), i, i + balanceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        this.balanceText?.setText(text)
        // The listener is reassigned on each setupView call, so only one handler stays attached.
        this.rechargeButton?.setOnClickListener {
            chargeListener?.also {
                it.onCharge()
            }
            reportGiftKCoinDialogCharge()
            this.dismiss()
        }

        // Exposure is reported only once the balance is known
        if (balanceFetcher != null && balance == null) {
            // The fetcher field is never null, so in effect this waits only for the balance to
            // arrive.
            return
        }
        reportExposure()
    }

    interface ChargeListener {
        fun onCharge()
    }

    /**
     * Runs the caller's listener first, then the extra action.
     */
    private class CancelListenerWrapper(
        private val origin: DialogInterface.OnCancelListener,
        val doOnCancel: () -> Unit,
    ) : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface?) {
            origin.onCancel(dialog)
            doOnCancel()
        }
    }

    companion object {
        private const val TAG = "InsufficientCoinDialog"

        /**
         * No-op that lets init install the reporting wrapper without a real listener.
         */
        private fun ignoreCancel(dialog: DialogInterface?) {
            // do nothing
        }
    }
}
