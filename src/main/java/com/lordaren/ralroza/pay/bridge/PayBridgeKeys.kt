package com.lordaren.ralroza.pay.bridge

import com.lordaren.ralroza.pay.PayServiceMidasImpl
import com.tencent.karaoke.common.routingcenter.Modular
import android.content.ActivityNotFoundException
import android.content.Intent
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil

/**
 * The channels under which the pay bridges report their error codes (addErrorCode joins the
 * channel and the code into one event).
 */
val BasePayLoginActivity.Companion.errorCodeKey: String
    get() = "${platform}_pay_error:"

fun BasePayLoginActivity.Companion.getGooglePayErrorKey(): String = "${platform}_subscribe_error:"

fun BasePayLoginActivity.Companion.getH5PayErrorKey(): String = "H5_pay_error:"

/**
 * Fetches the store's product prices again, as getCustomProductInfo does.
 */
fun PayServiceMidasImpl.refreshProductPrices(fromType: Int): String? = getCustomProductInfo(fromType)

/**
 * The pay module's entry as the bridges reach it through Modular: after a failed payment they
 * send the user to the K-coin recharge screen, which the pay module holds.
 */
object PayModuleEntry {
    private const val TAG = "RalroZaPay-PayModuleEntry"
    private const val RECHARGE_ACTIVITY = "com.belrivio.ralroza.pay.ui.NewGlobalKCoinPayActivity"

    fun jumpToModule(module: String) = openPage(module)

    fun openPage(module: String) {
        if (module != BasePayLoginActivity.PAY) {
            LogUtil.w(TAG, "no page for module $module")
            return
        }
        val context = GlobalRuntime.getContext()
        val intent = Intent().setClassName(context, RECHARGE_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtil.e(TAG, "recharge page not registered: $e")
        }
    }
}

fun Modular.Companion.getMainModule(): PayModuleEntry = PayModuleEntry
