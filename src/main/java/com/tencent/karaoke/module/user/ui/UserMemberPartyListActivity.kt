/*
 * Container activity routed at /page_member/member_rooms that only forwards arguments to
 * UserMemberPartyListFragment. It takes the injected uid and source page, fills them into a bundle
 * and starts the fragment inside the container.
 */
package com.tencent.karaoke.module.user.ui

import app.account.AccountFacade
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvContainerActivity

/**
 * 会员房间页面
 */
@Route(path = "/page_member/member_rooms")
class UserMemberPartyListActivity : KtvContainerActivity() {
    /**
     * Filled from the uid and fromreport extras by the Autowired injector.
     */
    @Autowired
    @JvmField
    var uid = 0L

    @Autowired(name = "fromreport")
    @JvmField
    var frompage: Int = 1335

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && ((switches2[170].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 3762).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        // A non-positive uid, such as the default 0 when no extra arrived, is replaced from
        // AccountFacade.
        if (uid <= 0) {
            uid = AccountFacade.instance.lastLoginTime
        }

        // Starting from the intent extras carries every incoming extra into the fragment
        // arguments. A frompage of 0 adds no sourcepage key, while the default 1335 does.
        val bundle = intent.extras ?: Bundle()
        if (frompage != 0) {
            bundle.putInt("sourcepage", frompage)
        }
        bundle.putLong("uid", uid)
        startContainerFragment(UserMemberPartyListFragment::class.java, bundle)
    }
}
