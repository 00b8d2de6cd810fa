/*
 * Shows a header banner asking the user to turn on push notifications, and reports its state
 * through status. refresh chooses the state: the banner is hidden with DESTROY when the
 * notification channel is enabled, shown with SHOW while the per-account close count is below
 * closeLimit, and otherwise hidden with DESTROY. The close button raises that count and sets
 * DISMISS. The open button reports the tap and opens the system notification settings. Every
 * assignment to status passes through PushStatusObserver to onStatusChanged, so the listener
 * should be set before refresh or closeGuide runs.
 */
package com.tencent.karaoke.module.mail.ui.maillist.header.tips

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.audio.PrefsUtil
import app.account.AccountFacade
import app.report2.UserCenterReporter
import app.upgrade.NotificationUtil
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.mail.ui.maillist.header.TipStatus
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.message.MessageContext
import com.belrinor.singpal.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PushGuideHelper(
    val activity: Activity,
    val viewParent: ViewGroup
) {
    /**
     * Called with every value assigned to status, including repeats of the same value, because
     * ObservableProperty calls afterChange on each assignment.
     */
    var onStatusChanged: ((TipStatus) -> Unit)? = null

    /**
     * Null until createView runs. setVisible(true) creates it on first use.
     */
    var guideView: View? = null
        private set

    /**
     * Closing the banner three times stores a count of 3, and from then on shouldShow returns
     * false.
     */
    private val closeLimit = 3

    /**
     * 导致提示消失的条件有3个：
     * 1、系统消息通知渠道被启用
     * 2、消息提示至少被用户关闭了[closeLimit]次
     * 3、手动隐藏
     */
    var status by PushStatusObserver(TipStatus.DEFAULT, this)

    /** createView, under the name the tips header calls it. */
    fun initView3() = createView()

    /** onStatusChanged, set in the call form the tips header uses. */
    @JvmName("listenStatusChanged")
    fun setOnStatusChanged(listener: ((TipStatus) -> Unit)?) {
        onStatusChanged = listener
    }

    fun createView() {
        // Because a root is passed without attachToRoot, the layout is added to viewParent and the
        // call returns viewParent itself. So guideView, and every visibility change made through
        // it, applies to the whole parent.
        val view = LayoutInflater.from(activity).inflate(R.layout.push_permission_guide_layout, viewParent)
        guideView = view

        val closeImageView = view?.findViewById<ImageView>(R.id.push_guide_close)
        closeImageView?.setOnClickListener {
            closeGuide()
        }
        guideView?.let {
            val openBtn = it.findViewById<AppAutoButton>(R.id.push_guide_open)
            openBtn?.setOnClickListener {
                UserCenterReporter.getInstance().reportPrivilegeEnter()

                // Opening the settings does not change status or visibility; the next refresh
                // shows the outcome.
                goToSystemPushSetting()

                MessageContext.accountBindReporter.messageInfoBusinessLazy.getMessageModuleReporter()
            }
        }
    }

    fun shouldShow(): Boolean {
        // The count is kept in the current account's prefs, so each account has its own count.
        // With no prefs, the banner is never shown.
        val prefs = PrefsUtil.getPrefs(AccountFacade.instance.accountName) ?: return false
        val iCloseNum = prefs.getInt(KEY_PUSH_GUIDE_CLOSE_NUM, 0)
        LogUtil.d(TAG, "IsPushGuideNeedToShow()， iCloseNum： $iCloseNum")

        // A stored count of 2 still shows the banner; a count of 3 or more hides it.
        if (iCloseNum >= closeLimit) {
            return false
        }
        return true
    }

    fun refresh() {
        // The channel check comes first, so an enabled channel hides the banner whatever the close
        // count is.
        if (NotificationUtil.isChannelEnabled(Global.getContext())) {
            LogUtil.d(TAG, "initView() push notification enable")
            setVisible(false)
            status = TipStatus.DESTROY
        } else if (shouldShow()) {
            LogUtil.d(TAG, "initView(), need to show")
            setVisible(true)
            status = TipStatus.SHOW
        } else {
            LogUtil.d(TAG, "initView(), no need to show, hide")
            setVisible(false)
            status = TipStatus.DESTROY
        }
    }

    // Re-evaluates whether the guide should be shown.
    fun update() {
        refresh()
    }

    fun setVisible(visible: Boolean) {
        if (visible) {
            MessageContext.accountBindReporter.messageInfoBusinessLazy.messageReporter
        }

        // Hiding before any view exists is a no-op, so nothing is inflated only to be hidden.
        if (guideView == null && !visible) {
            return
        }

        if (guideView == null) {
            createView()
        }
        guideView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun closeGuide() {
        // When prefs are null, the close is not counted, but the status still becomes DISMISS and
        // the banner is hidden.
        val prefs = PrefsUtil.getPrefs(AccountFacade.instance.accountName);
        if (prefs != null) {
            val iCloseNum = prefs.getInt(KEY_PUSH_GUIDE_CLOSE_NUM, 0)
            LogUtil.d(TAG, "IsPushGuideNeedToShow()， iCloseNum： $iCloseNum")

            // The stored and reported value is the new count; a first close goes from 0 to 1.
            // apply writes asynchronously.
            prefs.edit().putInt(KEY_PUSH_GUIDE_CLOSE_NUM, iCloseNum + 1).apply()
            UserCenterReporter.getInstance().reportPrivilegeRead(iCloseNum + 1)
        }
        status = TipStatus.DISMISS
        setVisible(false)
    }

    fun goToSystemPushSetting() {
        LogUtil.d(TAG, "goToSysPushSetting()")
        val strPackName = activity.packageName
        var appId = activity.applicationInfo.uid
        LogUtil.d(TAG, "goToPushSettingPage(), strPackName: $strPackName, appId: $appId")

        try {
            val intent = Intent()

            val tagAppId: String
            // Above API level 25, the package goes under the provider extra key and the uid under
            // the channel-id key. Otherwise, the legacy app_package and app_uid keys carry them.
            if (Build.VERSION.SDK_INT > 25) {
                LogUtil.d(TAG, "goToPushSettingPage(), sdk>25")
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", strPackName)
                tagAppId = "android.provider.extra.CHANNEL_ID"
                appId = Global.getApplicationInfo().uid
            } else {
                LogUtil.d(TAG, "goToPushSettingPage(), sdk>=21 & sdk<=25")
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", strPackName)
                tagAppId = "app_uid"
            }
            intent.putExtra(tagAppId, appId)
            activity.startActivity(intent)
        } catch (e: Exception) {
            // A failure to start the settings screen, such as no matching activity, is only
            // logged.
            LogUtil.d(TAG, "goToPushSettingPage()")
        }
    }

    /**
     * Delegate behind status that forwards each new value to helper's onStatusChanged after
     * logging it.
     */
    class PushStatusObserver(initialValue: TipStatus, private val helper: PushGuideHelper) :
        ObservableProperty<TipStatus>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: TipStatus, newValue: TipStatus) {
            LogUtil.d(TAG, "appAnonymousDialogFirstCancle oldValue = $oldValue , newValue = $newValue")
            helper.onStatusChanged?.invoke(newValue)
        }
    }

    companion object {
        private const val TAG = "PushGuideHelper"
        private const val KEY_PUSH_GUIDE_CLOSE_NUM = "key_push_guide_close_num"
    }
}
