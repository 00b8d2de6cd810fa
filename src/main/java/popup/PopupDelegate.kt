/*
 * Implements the activity result host contract by forwarding each call to popup, update,
 * recommendation and new-user-reward singletons. setAdapter, also reached through injectAdapter,
 * stores the adapter and hands the same instance to four collaborators, so they hold it only after
 * that call. Every method except injectAdapter, getIsValid and onCreate first checks a bit in
 * SwordSwitches.switches18. Such a method returns early when SwordProxy reports the call
 * supported; otherwise it delegates straight through. The class itself holds only the adapter and
 * the Context given to onCreate.
 */
package popup

import android.content.Context
import android.view.View
import com.tencent.karaoke.appupdate.AppUpdateHelper
import com.tencent.karaoke.appupdate.UpdateChecker
import com.tencent.karaoke.module.UnifiedPopupManager.PopupDialogRegistry
import com.tencent.karaoke.module.UnifiedPopupManager.PopupTargetRegistry
import com.tencent.karaoke.module.UnifiedPopupManager.UnifiedPopupManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.newuser.NewUserRewardManager
import app.guide.RecommendPopupController
import e90.DialogBuilder
import result.ActivityResultService as PopupAdapter
import app.activityresult.ActivityResultHost as PopupContract
import net.rendatix.UnifiedPopupBusiness
import validity.ValidityChecker
import state.BooleanHolder
import ui.dialog.DialogStateListener
import java.util.HashMap

/**
 * PopupDelegate - Popup 模块的实现类
 * 
 * 此类实现 PopupContract 接口，通过委托模式转发调用到内部实现。
 * 
 * 职责：
 * - 接收 Adapter 实例并分发给内部管理器
 * - 实现 UnifiedPopupManager 的对外接口
 * - 提供对弹窗、更新、推荐、新用户奖励等功能的统一访问
 * 
 */
class PopupDelegate : PopupContract {

    /**
     * 保存的 Adapter 实例
     * 在 setAdapter 时保存
     */
    private var adapter: PopupAdapter? = null
    
    /**
     * Contract entry point; it goes through setAdapter, so the proxy check and the fan-out there
     * apply to both paths.
     */
    override fun injectAdapter(adapter: PopupAdapter) = setAdapter(adapter)

    fun setAdapter(adapter: PopupAdapter) {
        val switches18 = SwordSwitches.switches18
        // Bit 4 of byte 213: a byte of 16 (binary 10000) gives 16 shr 4 = 1, so SwordProxy is
        // asked, and a supported answer leaves the adapter unset everywhere.
        if (switches18 != null && ((switches18[213].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(adapter, this, 42509).isSupported) {
            return
        }
        // The same instance becomes the update starter, the popup manager's web launcher, the
        // new-user reward listener and the recommendation service adapter.
        this.adapter = adapter
        AppUpdateHelper.starter = adapter
        UnifiedPopupManager.instance.webLauncher = adapter
        NewUserRewardManager.setListener(adapter)
        RecommendPopupController.serviceAdapter = adapter
    }

    override fun checkAndShowPopup() {
        val switches18 = SwordSwitches.switches18
        // The no-argument methods pass null to proxyOneArg; a supported answer skips the popup
        // check.
        if (switches18 != null && ((switches18[204].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 42434).isSupported) {
            return
        }
        // 触发弹窗检查
        UnifiedPopupManager.instance.checkAndShowIfEnabled()
    }

    override fun checkForUpdate(callback: DialogStateListener, force: Boolean, fromDialog: Boolean) {
        val switches18 = SwordSwitches.switches18
        // All three arguments are boxed into one array for the proxy and, if the call is not
        // intercepted, are forwarded unchanged to UpdateChecker.
        if (switches18 != null && ((switches18[212].toInt() shr 2) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(callback, force, fromDialog), this, 42499).isSupported) {
            return
        }
        // 检查更新
        UpdateChecker.checkForUpdate(callback, force, fromDialog)
    }

    override fun setPopupBlocked(isBlocked: Boolean) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[210].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(isBlocked, this, 42488).isSupported) {
            return
        }
        // 设置弹窗阻止状态
        UnifiedPopupManager.instance.popupBlocked = isBlocked
    }

    override fun requestAllPopup(hashMap: HashMap<String, Any>?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[207].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(hashMap, this, 42464).isSupported) {
            return
        }
        // The optional map is forwarded as is, null included, to UnifiedPopupBusiness.
        UnifiedPopupBusiness.instance.requestAllPopup(hashMap)
    }

    override fun setCanShowPopup(isShow: Boolean) {
        val switches18 = SwordSwitches.switches18
        // setCanShowPopup and setPopupBlocked write two separate flags on the popup manager; this
        // one sets canShowPopup only.
        if (switches18 != null && ((switches18[209].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(isShow, this, 42480).isSupported) {
            return
        }
        // 设置弹窗允许状态
        UnifiedPopupManager.instance.canShowPopup = isShow
    }

    override fun getIsValid(): Boolean {
        // Validity is left entirely to ValidityChecker with this instance; unlike most methods
        // here, it has no switch check.
        return ValidityChecker.check(this)
    }

    override fun dispatchEvvivoFinishEvent(evvivoFinishEvent: BooleanHolder) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[211].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(evvivoFinishEvent, this, 42494).isSupported) {
            return
        }
        // The holder object itself is handed to the popup manager's event dispatch.
        UnifiedPopupManager.instance.dispatchEvvivoEvent(evvivoFinishEvent)
    }

    // ==================== Context 方法 ====================

    private var mContext: Context? = null

    override fun onCreate(context: Context?) {
        // Only stored; no other method of this class reads it.
        this.mContext = context
    }

    // ==================== 弹窗注册相关 ====================

    override fun registerDialogBuilder(popupType: Int, dialogBuilder: DialogBuilder) {
        val switches18 = SwordSwitches.switches18
        // No shift here, so bit 0 of byte 212 is read: an odd byte value such as 1 or 3 turns on
        // the proxy check.
        if (switches18 != null && (switches18[212].toInt() and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(popupType, dialogBuilder), this, 42497).isSupported) {
            return
        }
        PopupDialogRegistry.registerBuilder(popupType, dialogBuilder)
    }

    override fun bindDefaultTargetView(targetView: View?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[212].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(targetView, this, 42504).isSupported) {
            return
        }
        // The view is bound under the fixed key -5 and forwarded as given, including null.
        PopupTargetRegistry.bindTargetView(-5, targetView)
    }

    // ==================== 新用户奖励相关 ====================

    override fun checkNewUserReward(scene: String, isSwitchAccount: Boolean) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[208].toInt() shr 7) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(scene, isSwitchAccount), this, 42472).isSupported) {
            return
        }
        // scene and isSwitchAccount pass straight through to NewUserRewardManager.
        NewUserRewardManager.checkNewUserReward(scene, isSwitchAccount)
    }

    // ==================== 推荐弹窗相关 ====================

    override fun dismissRecommendPopup() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[211].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 42490).isSupported) {
            return
        }
        RecommendPopupController.dismissPopup()
    }

    companion object
}
