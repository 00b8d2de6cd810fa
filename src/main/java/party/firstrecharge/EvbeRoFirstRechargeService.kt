/*
 * Drives the room's first-recharge popup. On view creation the service registers itself as the
 * view of a FirstRechargeManager, and on page destroy it unregisters and releases that manager.
 * When the manager delivers a popup config, showPopup checks float mode, page visibility, mic
 * state, the top activity and the remaining display count. If every check passes, it records the
 * show and opens a transparent web page built from the config's jump url. After a recharge
 * completes, refreshPopup reloads the user's own profile through a lazily created UserLoader,
 * whose callback stores the profile in the room data manager.
 */
package party.firstrecharge

import android.os.Bundle
import app.callback5.ValueCallback2 as ValueCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.routingcenter.Modular
import com.lordaren.base.util.ActivityUtil
import com.tencent.ralroza.party.ui.page.QuariDorActivity
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.module_partylive_common.manager.FirstRechargeManager
import com.ralroza.module_partylive_common.recharge.RoomActiveConfig
import com.ralroza.party.base.AbsEvbeRoService
import app.party2.EvbeRoHub
import party.room.api.RoomGameService
import party.room.api.RoomOverlayService
import galrevex.GetFirstRechargePopupConfigRsp
import service.ServiceLocator
import app.cache.UserProfile2 as UserProfile
import app.ralroza.webservice.WebBridge
import url.URLUtil

@MicroService
class EvbeRoFirstRechargeService : AbsEvbeRoService(), RoomOverlayService, FirstRechargeManager.FirstRechargeView {

    /**
     * Stays null until the first refreshPopup that finds a self uid, and is reused on later
     * refreshes.
     */
    private var loader: UserLoader? = null

    private var userLoadCallback = object : ValueCallback<UserProfile> {

        // When the switch-proxy path handles the call, nothing is stored; otherwise even a null
        // profile is passed to setRoomExtraInfo.
        override fun onResult(userProfile: UserProfile?) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[65].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyOneArg(userProfile, this, 7727).isSupported
            ) {
                return
            }

            LogUtil.d(TAG, "onLoadUserSuccess data=$userProfile")
            dataManager?.setRoomExtraInfo(userProfile)
        }

        override fun onMessage(msg: String?) {}
    }
    /**
     * Created with the service; register in onViewCreated is paired with unregister and release in
     * onPageDestroy.
     */
    private var manager: FirstRechargeManager? = FirstRechargeManager()

    private fun openRechargeWebPage(rsp: GetFirstRechargePopupConfigRsp, index: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[74].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(rsp, index), this, 7797).isSupported
        ) {
            return
        }
        // Maps uGameType to the code used in both the show report and the url: 1 gives 4 and 3
        // gives 3, while 2, any other value or missing game info all give 2.
        val gameType = when (dataManager?.getGameInfo()?.uGameType) {
            1L -> {
                4
            }
            3L -> {
                3
            }
            2L -> {
                2
            }
            else -> {
                2
            }
        }
        // Without an activity, nothing is reported or opened.
        val fragment = requireFragmentActivity() ?: return
        val rechargeShowTask = RoomActiveConfig.getRoomShowTotalCount()
        // The show is reported before the page starts, with the same game type, show count and
        // index that build the url.
        EvbeRoHub.reportManager.reportFirstRechargeShow(rsp.uAtivityId.toLong(), gameType, rechargeShowTask, index)
        // 跳转url
        val url = URLUtil.getFirstRechargePageUrl(rsp.strJumpUrl, gameType, rechargeShowTask, index)
        LogUtil.d(TAG, "to first recharge page url=$url")
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putBoolean("transparent", true)
        ServiceLocator.getService(WebBridge::class).startWebActivity(fragment, bundle)
    }

    override fun showPopup(rsp: GetFirstRechargePopupConfigRsp?, index: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[71].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(rsp, index), this, 7773).isSupported
        ) {
            return
        }

        rsp?.let {
            LogUtil.d(TAG, "handleFirstChargeData configRsp=$it index=$index")
            // isInvited on the room game service counts as float mode; if the service is absent,
            // this is false.
            val isFloatMode = cyteFen?.findService(RoomGameService::class.java)?.isInvited() ?: false
            val isTopStack = ActivityUtil.getTopActivity() is QuariDorActivity
            val hasRechargeCount =
                RoomActiveConfig.hasNextFirstRechargeCount(it.uMaxDisplayTimes)
            val isQuariDorHidden = requireFragment()?.isHidden ?: false
            val isRequestOnMic = dataManager?.isMicOpened() ?: false
            val isOnMic = dataManager?.isSelfOnNormalMic() ?: false
            LogUtil.d(
                TAG,
                "isFloatMode=$isFloatMode isTopStack=$isTopStack isQuariDorHidden=$isQuariDorHidden" +
                    "hasRechargeCount=$hasRechargeCount isRequestOnMic=$isRequestOnMic isOnMic=$isOnMic"
            )
            // Any one of these blocks the popup: float mode, a hidden page, a mic requested or
            // held, another activity on top, or no display count left. All six must clear before
            // anything is recorded.
            if (isFloatMode || isQuariDorHidden || isRequestOnMic || isOnMic || !isTopStack || !hasRechargeCount) {
                return
            }
            // Recorded only after every check passes, so blocked attempts never reach this call.
            RoomActiveConfig.updateRoomFirstRechargePlus()
            openRechargeWebPage(it, index)
        }
    }

    override fun refreshPopup() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[76].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 7812).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "onRechargeComplete")
        // Without a self uid, no loader is created and nothing is loaded.
        dataManager?.selfUid?.let { uid ->
            if (null == loader) {
                loader = UserLoader(userLoadCallback)
            }
            loader?.loadUser(uid, false)
        }
    }

    override fun onPageDestroy() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[71].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 7770).isSupported
        ) {
            return
        }
        // Undoes onViewCreated in reverse order: unregister first, then release.
        manager?.unregister()
        manager?.release()
    }

    override fun onViewCreated(isOwner: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[70].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(isOwner, this, 7766).isSupported
        ) {
            return
        }
        // Runs whatever the isOwner value is, so owners and other users both get the popup flow.
        manager?.setView(this)
        manager?.register()
    }

    companion object {
        private const val TAG = "EvbeRoFirstRechargeService"
    }
}
