/*
 * Keeps builders for popups that attach to an on-screen View, together with a weak reference to
 * each popup's target View. The init block registers only type -5, and only when
 * pref_is_show_message_social_dialog is true and CallbackHub.isSingpalFlavor() is false when the
 * object is first used. Callers bind a target with bindTargetView, then createViewPopup builds the
 * popup on that view. Building the popup clears the preference, so canShow(-5) then returns false
 * and later binds are ignored.
 */
package com.tencent.karaoke.module.UnifiedPopupManager

import android.app.Activity
import android.view.View
import com.tencent.karaoke.util.CallbackHub
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import e90.PopupController
import e90.PopupListener
import e90.ViewPopupBuilder
import app.guide.GuideTipsController
import java.lang.ref.WeakReference
import app.audio.PrefsUtil

/**
 * 依附于目标 View 展示的弹窗注册表，自行判断能否展示并创建弹窗。
 */
object PopupTargetRegistry {

    @JvmField
    val viewBuilders = HashMap<Int, ViewPopupBuilder>()

    /**
     * Weak references keep this registry from holding a View, and through it its Activity, alive.
     * get() returns null once the view is collected, and createViewPopup treats that as a failure.
     */
    @JvmField
    val targetViews = HashMap<Int, WeakReference<View>>()

    init {
        // This check runs once per process, so a later change to the preference does not add or
        // remove the -5 builder, while canShow still reads the preference each time.
        if (shouldShowMessageSocialDialog() && !CallbackHub.isSingpalFlavor()) {
            viewBuilders[-5] = MessageSocialViewBuilder()
        }
    }

    class MessageSocialViewBuilder : ViewPopupBuilder {
        override fun create(activity: Activity, targetView: View, listener: PopupListener): PopupController {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[191].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, targetView, listener), this, 42330)
                if (result.isSupported) {
                    return result.result as PopupController
                }
            }
            // Writing false before returning makes the popup one-shot, since
            // shouldShowMessageSocialDialog returns false afterwards. apply() updates the
            // in-memory prefs at once and writes them to disk in the background.
            PrefsUtil.getDefaultPrefs().edit().putBoolean("pref_is_show_message_social_dialog", false).apply()
            return GuideTipsController(targetView, listener)
        }
    }

    fun canShow(dialogType: Int): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[193].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(dialogType, this, 42348)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return if (dialogType == -5) shouldShowMessageSocialDialog() else false
    }

    fun shouldShowMessageSocialDialog(): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[192].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 42339)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // A missing key counts as false, so the popup stays off until the preference is set to
        // true.
        return PrefsUtil.getDefaultPrefs().getBoolean("pref_is_show_message_social_dialog", false)
    }

    fun bindTargetView(dialogType: Int, view: View?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[196].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialogType, view), this, 42376).isSupported
        ) {
            return
        }
        if (view == null) return
        // A view is stored only while the type may show, and it overwrites any earlier binding for
        // the same type. A rejected view leaves any older entry in place.
        if (canShow(dialogType)) {
            targetViews[dialogType] = WeakReference(view)
        }
    }

    fun createViewPopup(
        dialogType: Int,
        activity: Activity,
        listener: PopupListener
    ): PopupController? {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[194].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialogType, activity, listener), this, 42360)
            if (result.isSupported) {
                return result.result as PopupController?
            }
        }
        if (!viewBuilders.containsKey(dialogType)) {
            listener.onFail()
            return null
        }
        // Example: if type -5 is registered but its view was collected or never bound, this gives
        // null, so listener.onFail() runs and null is returned. Both failure paths notify the
        // listener before returning, but the proxy path does not call it.
        val targetView = targetViews[dialogType]?.get()
        if (targetView == null) {
            listener.onFail()
            return null
        }
        return viewBuilders[dialogType]?.create(activity, targetView, listener)
    }
}
