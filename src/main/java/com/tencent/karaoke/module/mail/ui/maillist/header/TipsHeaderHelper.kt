/*
 * Builds the mail list header view that holds three tip areas and decides which of them is
 * visible. It inflates one layout and gives its three child containers to a push-notification
 * guide, an authorization-bind tip and a stranger tip. Their status callbacks are chained: when
 * the push guide shows, the bind tip and the stranger tip are hidden. Otherwise a new bind tip is
 * created, and its own status decides whether the stranger tip hides or re-checks its visibility.
 * The owner calls refreshPushGuide to make the push guide check again.
 */
package com.tencent.karaoke.module.mail.ui.maillist.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.karaoke.module.mail.ui.maillist.header.tips.AuthorizeBindTip
import com.tencent.karaoke.module.mail.ui.maillist.header.tips.PushGuideHelper
import com.tencent.karaoke.module.mail.ui.maillist.header.tips.StrangerGuideHelper
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R
import app.audio.GlobalRuntime

@Suppress("NAME_SHADOWING")
class TipsHeaderHelper(fragment: KtvBaseFragment) {
    val fragment = fragment

    /**
     * The view is inflated with the app context and a null parent, so the owner must add rootView
     * to a container itself, and the layout_* attributes of the XML root are ignored until it
     * does.
     */
    val rootView: View = LayoutInflater.from(
        GlobalRuntime.getAppContext()
    ).inflate(
        R.layout.mail_tips_item,
        null
    )

    private val pushGuideView =
        rootView.findViewById<ViewGroup>(R.id.mail_list_header_push_guide)
    private val authTipView =
        rootView.findViewById<ViewGroup>(R.id.mail_list_header_auth_tips)
    private val strangeTipView =
        rootView.findViewById<ViewGroup>(R.id.mail_list_stranger_tips)

    // 控制顶部通知推送引导栏
    private val pushGuideTip = PushGuideHelper(
        fragment.requireActivity(), pushGuideView
    ).apply {
        // Runs before the status listener is attached, because property initializers execute in
        // declaration order ahead of the init block below.
        initView3()
    }

    // 控制顶部授权绑定引导
    var currentTip: AuthorizeBindTip? = null

    // 控制陌生人提示栏
    val strangerTip = StrangerGuideHelper(
        fragment.requireActivity(), strangeTipView
    )

    init {
        rootView.visibility = View.VISIBLE

        pushGuideTip.setOnStatusChanged { status ->
            val switches11 = SwordSwitches.switches11
            // When this switch bit is set and the proxy reports support, the callback returns
            // without touching any tip.
            if (switches11 != null && (switches11[238].toInt() shr 4 and 1) > 0
                && SwordProxy.proxyOneArg(status, this, 25909).isSupported
            ) {
                return@setOnStatusChanged
            }
            if (status == TipStatus.SHOW) {
                currentTip?.hideLayout()
                strangerTip.hide()
            } else if (this.fragment.isAdded) {
                currentTip = AuthorizeBindTip(
                    this.fragment, authTipView
                ) { tipStatus ->
                    val switches11 = SwordSwitches.switches11
                    if (switches11 != null && (switches11[237].toInt() shr 2 and 1) > 0
                        && SwordProxy.proxyOneArg(tipStatus, this, 25899).isSupported
                    ) {
                        return@AuthorizeBindTip
                    }
                    if (tipStatus == TipStatus.SHOW) {
                        strangerTip.hide()
                    } else {
                        strangerTip.updateVisibility()
                    }
                }
            }
        }
    }

    fun refreshPushGuide() {
        val switches11 = SwordSwitches.switches11
        // The same switch-and-proxy check as above can skip the refresh.
        if (switches11 != null && (switches11[240].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 25927).isSupported
        ) {
            return
        }
        pushGuideTip.refresh()
    }
}
