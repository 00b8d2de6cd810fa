/*
 * Handles the family page route: once the injector has filled its fields from the incoming
 * intent's extras, it opens FamilyActivity from the current top activity and forwards the group
 * id, source page and target user id.
 */
package com.tencent.karaoke.module.router

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.karaoke.module.fragment.FamilyActivity
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.lordaren.base.router.InjectableExecutor
import com.lordaren.base.util.ActivityUtil

@Route(path = "/family_page/family")
class FamilyExecutor: InjectableExecutor() {
    /**
     * These extra keys match the ones the injector reads and the ones forwarded to FamilyActivity.
     */
    @Autowired(name = "family_group_id")
    @JvmField
    var groupId: Int = 0

    @Autowired(name = "from_page")
    @JvmField
    var fromPage: Int = 0

    @Autowired(name = "to_uid")
    @JvmField
    var toUid: Long = 0

    override fun executeAfterInject(context: Context?, postcard: Postcard) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[193].toInt() shr 2) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(context, postcard), this, 27947).isSupported
        ) {
            return
        }

        // Without a KtvBaseActivity on top, nothing is launched and the call returns silently.
        val activity = ActivityUtil.getTopActivity() as? KtvBaseActivity ?: return

        val intent = Intent(activity, FamilyActivity::class.java)
        // Zero is treated as unset: zero values are not put on the new intent, so FamilyActivity
        // sees the extra as missing rather than as 0.
        groupId.let {
            if (it != 0) intent.putExtra("family_group_id", it)
        }
        fromPage.let {
            if (it != 0) intent.putExtra("from_page", it)
        }
        toUid.let {
            if (it != 0L) intent.putExtra("to_uid", it)
        }

        activity.startActivity(intent)
    }

}
