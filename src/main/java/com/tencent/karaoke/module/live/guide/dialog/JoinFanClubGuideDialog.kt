/*
 * Shows a bottom popup inviting the user to join the current anchor's fan club, with the price
 * shown beside a coin icon. onCreate loads the layout, finds the title and button, and wires the
 * button. A click reports the click, asks for a guide join after login, and closes the popup. It
 * also strips the sheet's outer background, top bar, bottom margin and padding, then calls
 * initView. initView reads the anchor nick and the fan club price from the live controllers. It
 * closes the popup at once when no price is known.
 */
package com.tencent.karaoke.module.live.guide.dialog

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.audio.GlobalRuntime
import app.live.fanstar.LiveFansClubController
import app.login.LoginApi
import app.richtext.CenteredImageSpan
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import service.ServiceLocator

internal class JoinFanClubGuideDialog(context: Context) : BottomPopupDialog(context, true) {
    private var characteristic: TextView? = null
    private var joinButton: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_join_fan_layout)
        // Both views must be found before initView, which writes into them.
        this.characteristic = findViewById(R.id.tv_title)
        this.joinButton = findViewById(R.id.tv_join_btn)
        joinButton?.setOnClickListener {
            LiveContext.getHelper().remarkUtilFactory.reportJoinFanGuideClick()
            // 加入粉丝团
            scheduleFanClubFetch()
            dismiss()
        }

        // 把外轮廓移除掉
        mContent?.background = null
        // Hides the sheet's top bar so only this layout's content shows.
        mContent?.findViewById<View>(R.id.bottom_sheet_top_layout)?.visibility = View.GONE

        val bottomSheet = mContent?.findViewById<View>(R.id.bottom_sheet_container)
        (bottomSheet?.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.bottomMargin = 0
            // The params are set back on the view so that the changed margin takes effect.
            bottomSheet.layoutParams = it
        }

        bottomSheet?.setPadding(0, 0, 0, 0)
        // Runs last in the setup, so an early dismiss inside it happens after the views are
        // configured.
        initView()
        // 埋点上报
        LiveContext.getHelper().remarkUtilFactory.reportJoinFanGuideShow()
    }

    // 登录后加入粉丝团
    private fun scheduleFanClubFetch() {
        ServiceLocator.getInstance().getService(LoginApi::class.java).run {
            runAfterLogin(
                {
                    LiveContext.getLiveController()
                        .getController(LiveFansClubController::class.java)
                        .joinFansByGuide(4)
                },
                false,
                2,
                1131
            )
        }
    }

    // 初始化view
    private fun initView() {
        // 主播名字
        val anchorName = LiveContext.getLiveController()
            .getRoomInfoHolder()
            .getRoomInfo()
            ?.stAnchorInfo
            ?.nick ?: ""
        // 获取粉丝团信息
        val joinFanInfo = LiveContext.getLiveController()
            .getController(LiveFansClubController::class.java)
            ?.fanClubInfoRsp?.getJoinFanInfo()
        // A missing controller, response or join info all give -1. For example, a null
        // fanClubInfoRsp gives -1 and the popup closes.
        val kCoins = joinFanInfo?.getPayKcoinNum() ?: -1
        LogUtil.i(TAG, "initView nickName: ${anchorName}  kCoins: ${kCoins}")
        // 没有K币价格时直接关闭
        if (kCoins < 0) {
            dismiss()
            return
        }
        // name
        characteristic?.text =
            GlobalRuntime.getResources().getString(R.string.join_fan_dialog_name, anchorName)
        // k币
        val ktStr =
            GlobalRuntime.getResources().getString(R.string.join_fan_dialog_btn, " $GOLD_TAG ${kCoins} ")
        val spannableString = SpannableString(ktStr)

        // 用K币图标替换占位符
        val ktIndex = spannableString.indexOf(GOLD_TAG)
        val ktDrawable = GlobalRuntime.getResources().getDrawable(R.drawable.bottomsheet_gift_minikcoin)
        // The span draws the drawable using these bounds, so the icon is 16dp square.
        ktDrawable.setBounds(
            0,
            0,
            DisplayUtil.dipToPx(16f),
            DisplayUtil.dipToPx(16f)
        )
        // The span covers exactly the placeholder characters, from ktIndex to ktIndex plus the tag
        // length.
        spannableString.setSpan(
            CenteredImageSpan(ktDrawable),
            ktIndex,
            ktIndex + GOLD_TAG.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        this.joinButton?.let {
            it.text = spannableString
        }
    }

    companion object {
        private const val TAG = "JoinFanClubGuideDialog"
        /**
         * A placeholder inserted into the button text and then covered by the coin icon.
         */
        private const val GOLD_TAG = "gold_tag"
    }
}
