/*
 * Sets up the message tab with three logics: a DefaultPageStore built from the entrance "message"
 * and "notification", a MessageQuaraNia as custom logic, and a PersonalPageStore, the last two
 * made in init. setSubPageId and setSubPageName choose the default store's page.
 * refreshCustomLogic and prepare record a visit on the custom logic. The WNS setters feed the
 * personal store. When a sub-page is shown under the personal logic, its token is reported. Every
 * method but getPageName, and the defaultLogic setter, can be cut short by a SwordSwitches bit
 * through SwordProxy.
 */
package app.pagecategory

import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.defaultPage.AbstractPageCategory
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.quarania.MessageQuaraNia
import app.solnorel.DefaultPageStore
import quarania.QuaraNia
import personalpage.PersonalPageStore

/**
 * 信息页面
 */
class MsgPageCategory : AbstractPageCategory() {
    override var defaultLogic: QuaraNia = DefaultPageStore(ENTRANCE, "notification")
        set(value) {
            val switches23 = SwordSwitches.switches23
            // Guarded by bit 4 of switches23[34]. A null switches array always allows the
            // assignment.
            if (switches23 != null && (switches23[34].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 53075).isSupported
            ) return
            field = value
        }

    init {
        // This is the only category here that sets customLogic. Both it and personalLogic share
        // the entrance "message".
        customLogic = MessageQuaraNia(ENTRANCE)
        personalLogic = PersonalPageStore(ENTRANCE)
    }

    override fun getPageName(): String = "MsgPage"

    override fun doShowSubPage(bundle: Bundle?) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[39].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(bundle, this, 53116).isSupported
        ) return

        // The personal-tab report runs only after the base class has handled the bundle.
        super.doShowSubPage(bundle)

        if (getCurrentQuaraNiaType() == QuaraNiaType.PERSONAL) {
            LogUtil.d("MsgPageCategory", "doReportTab")
            // reportTab gets null when personalLogic is not a PersonalPageStore.
            KaraokeProvider.getReportBusiness().reportTab((personalLogic as? PersonalPageStore)?.getToken())
        }
    }

    /**
     * No visit is recorded if customLogic has been replaced by something other than a
     * MessageQuaraNia, or if the proxy claims the call.
     */
    fun refreshCustomLogic() {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[35].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 53082).isSupported
        ) return

        (customLogic as? MessageQuaraNia)?.recordVisit()
    }

    /**
     * 设置返回的WNS值
     */
    fun setWnsResponseValue(jsonValue: String?) {
        val switches23 = SwordSwitches.switches23
        // Guarded by bit 0 of switches23[37]. Otherwise the JSON, null included, goes to the
        // personal store.
        if (switches23 != null && (switches23[37].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(jsonValue, this, 53097).isSupported
        ) return

        (personalLogic as? PersonalPageStore)?.setPage(jsonValue)
    }

    /**
     * 设置Tab的Token
     */
    fun setWnsTabToken(token: String?) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[37].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(token, this, 53104).isSupported
        ) return

        (personalLogic as? PersonalPageStore)?.setToken(token)
    }

    /**
     * 设置子页面
     */
    fun setSubPageId(subPageId: String) {
        val switches23 = SwordSwitches.switches23
        // Both setSubPageId and setSubPageName end here. The id is dropped once defaultLogic is no
        // longer a DefaultPageStore.
        if (switches23 != null && (switches23[35].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(subPageId, this, 53087).isSupported
        ) return

        (defaultLogic as? DefaultPageStore)?.setDefaultPage(subPageId)
    }

    /** Run when the message tab builds its view: records a visit on the message logic. */
    fun prepare() = refreshCustomLogic()

    /** The shown sub-page of the message tab ("chats", "social", "notification"). */
    fun setSubPageName(name: String) = setSubPageId(name)

    companion object {
        // Public, so other code can reuse the message entrance.
        const val ENTRANCE = "message"
    }
}
