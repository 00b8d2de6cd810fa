/*
 * Inflates one of three title bar layouts into a given ViewStub, keeps the resulting view in a
 * field per type, and returns it by type on request. It also stores a launcher and passes it on as
 * the search listener. inflateTitleBar must run for a type before getTitleBarView can return
 * non-null for that type. Each override first checks a bit in SwordSwitches.switches20. When that
 * bit is set and SwordProxy reports support, the method returns early without touching local
 * state.
 */
package com.tencent.wesing.commontitlebarcomponent

import android.view.View
import android.view.ViewStub
import com.tencent.karaoke.module.main.ui.titleBar.FeedTitleBar
import com.tencent.karaoke.module.main.ui.titleBar.MsgTitleBar
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.commontitlebarcomponent_interface.data.TitleBarType
import com.tencent.ralroza.lib_common_ui.titlebar.AbstractMainCommonTitleBar
import com.tencent.wesing.libapi.ui.UIBaseComponent
import com.tencent.ralroza.vodpage.ui.titlebar.VodTitleBar
import com.belrinor.singpal.R
import app.titlebar2.TitleBarController2
import app.titlebar2.TitleBarLauncher
import app.titlebar2.TitleBarView

class CommonTitleBarComponentImpl : UIBaseComponent(), TitleBarController2 {

    /**
     * Set only by setAdapter, and nothing here reads it back.
     */
    @JvmField
    var adapter: TitleBarLauncher? = null
    @JvmField
    var vodTitleBar: TitleBarView? = null
    /**
     * Each view field stays null until inflateTitleBar runs for its type.
     */
    @JvmField
    var feedTitleBar: TitleBarView? = null
    @JvmField
    var msgTitleBar: TitleBarView? = null

    /**
     * A ViewStub can be inflated only once, so each stub serves one type. The layout must contain
     * the matching id and view class, or the non-null cast throws.
     */
    override fun inflateTitleBar(stub: ViewStub, type: TitleBarType) {
        // Hotfix proxy hook: skip the local body when the patched version handled the call
        val switches20 = SwordSwitches.switches20
        // The proxy is consulted only when the switch array exists and the bit is set. On support,
        // the method returns before any field is assigned.
        if (
            switches20 != null && (switches20[91].toInt() shr 0 and 1) > 0 &&
            (SwordProxy.proxyMoreArgs(
                    arrayOf(
                        stub, type
                    ),
                    this,
                    46329
                ).isSupported)
        ) {
            return
        }
        // Inflating the same type again, with another stub, replaces the stored reference.
        when (type) {
            TitleBarType.Vod_TitleBar -> {
                stub.setLayoutResource(R.layout.vodtitlebar_view)
                val findViewById = stub.inflate().findViewById<View>(R.id.vod_titlebar)
                vodTitleBar = (findViewById as VodTitleBar)
            }

            TitleBarType.Feed_TitleBar -> {
                stub.setLayoutResource(R.layout.feedtitlebar_view)
                feedTitleBar =
                    (stub.inflate().findViewById<View>(R.id.feed_titlebar) as FeedTitleBar)
            }

            TitleBarType.Msg_TilteBar -> {
                stub.setLayoutResource(R.layout.msgtitlebar_view)
                msgTitleBar =
                    (stub.inflate().findViewById<View>(R.id.msg_titlebar) as MsgTitleBar)
            }
        }
    }

    /**
     * Returns null for any type that has not been inflated yet.
     */
    override fun getTitleBarView(titleBarType: TitleBarType): TitleBarView? {
        // Hotfix proxy hook: return the patched result when supported
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[92].toInt() shr 3 and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(titleBarType, this, 46340)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as TitleBarView?
            }
        }
        // This when is an exhaustive expression, so any new TitleBarType value needs a branch
        // here.
        return when (titleBarType) {
            TitleBarType.Vod_TitleBar -> return vodTitleBar
            TitleBarType.Feed_TitleBar -> return feedTitleBar
            TitleBarType.Msg_TilteBar -> return msgTitleBar
        }
    }

    override fun setAdapter(adapter: TitleBarLauncher) {
        // Hotfix proxy hook: skip the local body when the patched version handled the call
        val switches20 = SwordSwitches.switches20
        if (
            switches20 != null && (switches20[92].toInt() shr 7 and 1) > 0 &&
            (SwordProxy.proxyOneArg(
                    adapter, this, 46344
                ).isSupported)
        ) {
            return
        }
        // The adapter is stored before it is registered.
        this.adapter = adapter
        // The listener is registered through a static call rather than on a cached view, so it
        // does not depend on any bar having been inflated.
        AbstractMainCommonTitleBar.setSearchListener(adapter)
    }
}
