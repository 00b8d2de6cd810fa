/*
 * Keeps the live room's record of the current user up to date. On attach it either builds a local
 * visitor profile or asks the UserPageView service, passing itself as the ProfileView callback.
 * The answer then arrives through setUserInfoData or sendErrorMessage, and the profile stored in
 * UserInfoDb is used when none arrives. Every path that finds a profile stores it in the live
 * controller's user info manager and then calls dispatchUserInfo.
 */
package app.live.transition

import android.view.ViewGroup
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.cache.UserProfile2
import app.db.UserInfoDb
import app.profile.ProfileView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.base.businesslayer.controller.LivePublicScreenController
import com.tencent.karaoke.module.live.base.toplayer.controller.LiveEnterRoomAnimCtrlWrapper
import com.tencent.ralroza.module_im.RoomMessageBridger
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import java.lang.ref.WeakReference
import live.controller.BaseController
import service.ServiceLocator
import user.page.UserPageView

class LiveUserService : BaseController(), ProfileView {

    override fun attach(
        enable: Boolean,
        fragment: WeakReference<KtvBaseFragment>,
        pageMain: WeakReference<ViewGroup>,
    ) {
        super.attach(enable, fragment, pageMain)

        // Loading starts on every attach, so each re-attach builds or requests the profile again.
        loadCurUserInfo()
    }

    fun forceUpdateCurUserInfo() {
        LogUtil.i("LiveUserService", "forceUpdateCurUserInfo")
        // Unlike loadCurUserInfo, this skips the isVerified check and always sends the service
        // request.
        requestUserProfile()
    }

    fun loadCurUserInfo() {
        // When isVerified returns true, a local visitor profile is built without any request;
        // otherwise the service request is sent.
        if (AccountFacade.instance.isVerified()) {
            createVisitorUserInfo()
        } else {
            requestUserProfile()
        }
    }

    fun loadUserInfoFromDb() {
        val userInfo = UserInfoDb.getInstance().getUserInfo(AccountFacade.instance.lastLoginTime)
        if (userInfo == null) {
            LogUtil.i("LiveUserService", "getCurUserInfoByDB userInfo is null")
            // With no stored row, nothing is stored or dispatched, so the manager keeps whatever
            // profile it already had.
            return
        }
        // drop auth entries that have no value
        userInfo.userAuthNames?.let { authNameMap ->
            val iterator = authNameMap.keys.toTypedArray()
            iterator.forEach {
                // The elvis branch runs only when the value is null, so only keys mapped to null
                // are removed.
                authNameMap[it] ?: authNameMap.remove(it)
            }
        }
        LiveContext.getLiveController().getUserInfoManager().setCurUserInfo(userInfo)
        dispatchUserInfo(userInfo)
    }

    //访客信息
    fun createVisitorUserInfo() {
        val visitorUserInfo = UserProfile2().apply {
            userId = AccountFacade.instance.lastLoginTime
            kgNickname = GlobalRuntime.resources.getString(com.belrinor.singpal.R.string.visitor)
            userName = GlobalRuntime.resources.getString(com.belrinor.singpal.R.string.visitor)
        }
        LiveContext.getLiveController().getUserInfoManager().setCurUserInfo(visitorUserInfo)
        dispatchUserInfo(visitorUserInfo)
    }

    //中分发自己的用户信息
    fun dispatchUserInfo(curUserInfo: UserProfile2) {
        // The controller calls run inside postToIo, so this method returns before they happen.
        postToIo {
            val enterRoomAnimCtrlW = mController.getController(LiveEnterRoomAnimCtrlWrapper::class.java)
            enterRoomAnimCtrlW?.requestSelfEnterInfo()

            val publicScreenController =
                mController.getController(LivePublicScreenController::class.java)
            publicScreenController?.setUserMuted(curUserInfo.userMainLevel, true)
        }
    }

    fun requestUserProfile() {
        // This object is wrapped in a WeakReference, so the pending callback into setUserInfoData
        // or sendErrorMessage does not keep the controller alive.
        ServiceLocator.getInstance().getService(UserPageView::class.java)
            .loadMutualFollows(
                WeakReference(this),
                AccountFacade.instance.lastLoginTime,
                false
            )
    }

    override fun setUserInfoData(userInfo: UserProfile2?, isFromCache: Boolean) {
        LogUtil.i(
            "LiveUserService",
            "setUserInfoData uid: ${userInfo?.userId}   isFromCache: $isFromCache"
        )
        // A non-null profile is stored, and its extraStrings become the room bridge's mapEffect
        // when a room user info exists. It is then dispatched. A null profile falls back to the
        // database copy.
        userInfo?.apply {
            LiveContext.getLiveController().getUserInfoManager().setCurUserInfo(this)
            RoomMessageBridger.getInstance().roomUserInfo?.mapEffect = extraStrings
            dispatchUserInfo(this)
        } ?: loadUserInfoFromDb()
    }

    override fun sendErrorMessage(errMsg: String?) {
        LogUtil.i("LiveUserService", "sendErrorMessage errMsg: $errMsg")
        // A failed request falls back to the stored profile, the same as a null result.
        loadUserInfoFromDb()
    }

    override fun setCompleteLoadingUserInfo() {
        LogUtil.i("LiveUserService", "setCompleteLoadingUserInfo")
    }
}
