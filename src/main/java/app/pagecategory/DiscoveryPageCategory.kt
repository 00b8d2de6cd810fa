package app.pagecategory

import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.defaultPage.AbstractPageCategory
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.solnorel.DefaultPageStore
import quarania.QuaraNia
import personalpage.PersonalPageStore

/**
 * 发现页面
 */
class DiscoveryPageCategory : AbstractPageCategory() {
    override var defaultLogic: QuaraNia = DefaultPageStore(ENTRANCE, "recommended")
        set(value) {
            val switches23 = SwordSwitches.switches23
            // If the proxy takes over, the setter returns early and the current default logic is
            // kept.
            if (switches23 != null && (switches23[26].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 53016).isSupported
            ) return
            field = value
        }

    init {
        personalLogic = PersonalPageStore(ENTRANCE)
    }

    override val pageName: String
        get() = "DiscoveryPage"

    override fun doShowSubPage(bundle: Bundle?) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[31].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(bundle, this, 53055).isSupported
        ) return

        super.doShowSubPage(bundle)

        // The report comes after super.doShowSubPage, so it reflects the logic type that call left
        // current.
        if (currentQuaraNiaType == QuaraNiaType.PERSONAL) {
            LogUtil.d("DiscoveryPageCategory", "doReportTab")
            KaraokeProvider.getReportBusiness().reportTab((personalLogic as? PersonalPageStore)?.token)
        }
    }


    /**
     * 设置返回的WNS值
     */
    fun setWnsResponseValue(jsonValue: String?) {
        val switches23 = SwordSwitches.switches23
        // If personalLogic has been replaced by something other than a PersonalPageStore, the JSON
        // value is dropped without notice.
        if (switches23 != null && (switches23[29].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(jsonValue, this, 53036).isSupported
        ) return

        (personalLogic as? PersonalPageStore)?.setPage(jsonValue)
    }


    /**
     * 设置Tab的Token
     */
    fun setWnsTabToken(token: String?) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[30].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(token, this, 53044).isSupported
        ) return

        (personalLogic as? PersonalPageStore)?.setToken(token)
    }

    /**
     * 设置房间类型参数
     */
    fun setRoomType(roomType: String) {
        // The room type becomes the default sub-page. Nothing happens if defaultLogic is no longer
        // a DefaultPageStore, for example after the setter assigned another QuaraNia.
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[27].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(roomType, this, 53024).isSupported
        ) return

        (defaultLogic as? DefaultPageStore)?.setDefaultPage(roomType)
    }

    companion object {
        private const val ENTRANCE = "discovery"
    }
}
