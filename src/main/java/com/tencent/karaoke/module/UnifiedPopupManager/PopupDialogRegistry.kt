/*
 * Maps integer popup types to DialogBuilder instances and builds Dialogs from them. The map starts
 * with types -1 and 10000 for the push-guide dialog and -2 for the dark-theme dialog, and
 * registerBuilder can add or replace entries later. Callers check a type with isRegistered and get
 * a Dialog from createDialog, which returns null for unknown types. Each method can be taken over
 * by SwordProxy when its bit in SwordSwitches.switches18 is set.
 */
package com.tencent.karaoke.module.UnifiedPopupManager

import android.app.Activity
import android.app.Dialog
import com.tencent.karaoke.module.homepopup.OpenPushGuideDialog
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import e90.DialogBuilder
import e90.DialogCallback

/**
 * Dialog 类弹窗的构建器注册表，按弹窗类型创建 Dialog。
 */
object PopupDialogRegistry {

    @JvmField
    val dialogBuilders = HashMap<Int, DialogBuilder>()

    init {
        // Registration goes through registerBuilder, so if its proxy switch is on and the proxy
        // handles the call, that entry is never written.
        registerBuilder(-1, OpenPushGuideBuilder())
        registerBuilder(10000, OpenPushGuideBuilder())
        registerBuilder(-2, DarkThemeFirstSetBuilder())
    }

    class OpenPushGuideBuilder : DialogBuilder {
        /**
         * The callBack reaches only the proxy; the default path builds the dialog from the
         * activity alone, and DarkThemeFirstSetBuilder below does the same.
         */
        override fun create(activity: Activity, callBack: DialogCallback): Dialog {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[190].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, callBack), this, 42324)
                if (result.isSupported) {
                    return result.result as Dialog
                }
            }
            return OpenPushGuideDialog(activity)
        }
    }

    class DarkThemeFirstSetBuilder : DialogBuilder {
        override fun create(activity: Activity, callBack: DialogCallback): Dialog {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[190].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, callBack), this, 42321)
                if (result.isSupported) {
                    return result.result as Dialog
                }
            }
            return DarkThemeFirstSetDialog(activity)
        }
    }

    fun isRegistered(dialogType: Int): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[191].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(dialogType, this, 42335)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return dialogBuilders.containsKey(dialogType)
    }

    fun createDialog(
        dialogType: Int,
        activity: Activity,
        callBack: UnifiedPopupManager.PopupWindowCallBack
    ): Dialog? {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[192].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialogType, activity, callBack), this, 42344)
            if (result.isSupported) {
                return result.result as Dialog?
            }
        }
        // Example: createDialog(-2, activity, cb) returns a new DarkThemeFirstSetDialog, while an
        // unregistered type such as 5 returns null without calling any builder. Passing callBack
        // to create compiles because PopupWindowCallBack is a DialogCallback.
        if (!dialogBuilders.containsKey(dialogType)) return null
        return dialogBuilders[dialogType]?.create(activity, callBack)
    }

    fun registerBuilder(dialogType: Int, builder: DialogBuilder) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[194].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialogType, builder), this, 42355).isSupported
        ) {
            return
        }
        dialogBuilders[dialogType] = builder
    }
}
