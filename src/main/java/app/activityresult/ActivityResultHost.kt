/*
 * Declares the popup service's calls: checking and showing popups and app updates, blocking or
 * allowing popups, registering a DialogBuilder for each popup type, binding a default target view,
 * checking the new-user reward and dismissing the recommend popup.
 */
package app.activityresult

import android.view.View
import e90.DialogBuilder
import result.ActivityResultService
import services.BasePresenter
import state.BooleanHolder
import ui.dialog.DialogStateListener
import java.util.HashMap

/**
 * The popup service that ServiceLocator hands out; PopupDelegate implements it and is handed an
 * ActivityResultService through setAdapter.
 */
interface ActivityResultHost : BasePresenter<ActivityResultService> {
    fun checkAndShowPopup()
    fun checkForUpdate(callback: DialogStateListener, force: Boolean, fromDialog: Boolean)
    fun setPopupBlocked(isBlocked: Boolean)
    fun requestAllPopup(hashMap: HashMap<String, Any>?)
    fun setCanShowPopup(isShow: Boolean)
    fun dispatchEvvivoFinishEvent(evvivoFinishEvent: BooleanHolder)
    fun registerDialogBuilder(popupType: Int, dialogBuilder: DialogBuilder)
    fun bindDefaultTargetView(targetView: View?)
    fun checkNewUserReward(scene: String, isSwitchAccount: Boolean)
    fun dismissRecommendPopup()
}
