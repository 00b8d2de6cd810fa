/*
 * Handles login prompting and room re-entry for a party room page. When the page view is created
 * it registers on the event bus and may schedule a delayed login prompt; onPageDestroy unregisters
 * it. The delay comes from the login scene config, and after it tryLoginAnonymous shows a login
 * dialog unless the user is on the mic or another activity is on top. A RetryJoinRoomEvent exits
 * the SDK room, clears chat, reloads room data and resets the room, in that order.
 */
package party.visitor

import android.app.Activity
import app.account.AccountFacade
import app.callback.BooleanCallback
import app.callback.CallbackService
import app.login.LoginApi
import app.login5.LoginState
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.event.RetryJoinRoomEvent
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.DialogPlaceholder
import com.tencent.ralroza.party.ui.page.QuariDorActivity
import com.lordaren.base.util.ActivityUtil
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import eventbus.dispatch.EventBusFacade
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import party.room.api.PartyChatService
import party.room.api.PartyStatusService
import party.room.api.RoomExitService
import service.ServiceLocator

@MicroService
class EvbeRoVisitorService : AbsEvbeRoService(), CallbackService {

    companion object {
        internal const val TAG = "EvbeRoVisitorService"
    }

    override fun isReady(): Boolean = AccountFacade.isAuthorized()

    /**
     * Delivered on the main thread, and only between onViewCreated and onPageDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchVisitorToUserJoinRoom(event: RetryJoinRoomEvent) {
        val loginUid = AccountFacade.instance.getExpireTime()
        LogUtil.d(TAG, "onSwitchVisitorToUserJoinRoom lastGuestUid:$loginUid uid=${AccountFacade.getLastLoginTime()}")
        // Each service lookup may return null, in which case only that step is skipped.
        val exitService = getService(RoomExitService::class.java)
        exitService?.exitSdkRoom(loginUid)

        getService(PartyChatService::class.java)?.clearChatPanel(true)

        dataManager?.reloadRoomData()

        getService(RoomExitService::class.java)?.resetRoom()
    }

    override fun onViewCreated(isOnFloatRoom: Boolean) {
        LogUtil.d(TAG, "onViewCreated floatEnter:$isOnFloatRoom")
        EventBusFacade.register(this)
        scheduleLoginIntercept()
    }

    fun getDelayLoginInterceptTime(): Long {
        // -1 means no intercept; it is returned when the scene is disabled, intervalTime is not
        // positive, or reading the config throws.
        var delayLoginInterceptTime = -1L
        try {
            val loginConfig = ServiceLocator.getInstance().getService(LoginApi::class.java).getSceneConfig("quariDor")
            if (loginConfig?.getInt("enable") == 1) {
                val time = loginConfig.getInt("intervalTime")
                if (time > 0) {
                    // Config seconds become milliseconds: intervalTime 30 gives 30000.
                    delayLoginInterceptTime = (time * 1000).toLong()
                }
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, e.toString())
        }
        return delayLoginInterceptTime
    }

    fun showLoginDialog(act: Activity?) {
        act?.let {
            ServiceLocator.getInstance().getService(LoginApi::class.java).checkAndShowLoginDialog(
                it,
                LoginState(1, 1132)
                    .apply { isLoggedIn = true },
                null
            )
        }
    }

    fun scheduleLoginIntercept() {
        val delayLoginInterceptTime = getDelayLoginInterceptTime()
        LogUtil.d(TAG, "tryLoginAnonymous delayLoginInterceptTime:$delayLoginInterceptTime")
        // No request is made unless the account is available and a positive delay was configured.
        if (AccountFacade.isAvailable() && delayLoginInterceptTime > 0) {
            ServiceLocator.getInstance().getService(LoginApi::class.java).requestAccountInfo("quariDor", delayLoginInterceptTime) {
                tryLoginAnonymous(this)
            }
        }
    }

    override fun registerCallback(cb: BooleanCallback) {
        val loginState = LoginState(1, -1)
        val fragment = requireFragment()
        // cb gets true only when a fragment exists and the login check returns false; otherwise it
        // is never called.
        if (fragment != null && !ServiceLocator.getInstance().getService(LoginApi::class.java)
                .checkAndShowLoginDialog(fragment.activity, loginState) { loginType, _ ->
                    LogUtil.i(TAG, "onClickPlayMore loginSuccess loginType: $loginType")
                }
        ) {
            cb?.onResult(true)
        }
    }

    override fun onPageDestroy() {
        EventBusFacade.unregister(this)
        ServiceLocator.getInstance().getService(LoginApi::class.java).setLastLoginPhone("quariDor")
    }

}

/**
 * Returns false and shows nothing when the user is on the mic or a different activity is on top;
 * otherwise posts a DialogPlaceholder event and returns true, even when no room activity is found
 * to host the login dialog.
 */
private fun tryLoginAnonymous(service: EvbeRoVisitorService): Boolean {
    val dataManager = QuariDorEventDispatcher.dispatcher?.serviceRegistry
    val seatStatusService = dataManager?.getService(PartyStatusService::class.java)
    if (seatStatusService != null && seatStatusService.isSelfOnMic()) {
        LogUtil.d(EvbeRoVisitorService.TAG, "tryLoginAnonymous isRoomBombing")
        return false
    }
    val act = ActivityUtil.getTopActivity()
    val roomAct = ActivityUtil.findActivity(QuariDorActivity::class.java)
    // Only intercept while the room activity is on top (or either one is unknown)
    if (roomAct != null && act != null && act !== roomAct) {
        return false
    }
    EventBusFacade.postEvent(DialogPlaceholder())
    roomAct?.let {
        service.showLoginDialog(it)
    }
    return true
}
