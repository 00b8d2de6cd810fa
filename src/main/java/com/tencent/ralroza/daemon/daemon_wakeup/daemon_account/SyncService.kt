/*
 * Exposes an Android sync adapter through a bound service so that the system's account sync can
 * run code in this app. onCreate builds one SyncAdapter under a lock, and onBind hands the system
 * that adapter's binder. onBind returns a null binder if onCreate has not built the adapter yet.
 * When a sync runs, onPerformSync reports an ACCOUNT_SYNC daemon event and calls
 * AccountWakeUp.onPullUp(null). It then touches a content URI and broadcasts "account.syn.action"
 * to this package only.
 */
package com.tencent.ralroza.daemon.daemon_wakeup.daemon_account

import android.accounts.Account
import android.app.Service
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.SyncResult
import android.net.Uri
import android.os.Bundle
import android.os.IBinder

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.business.PushContext
import com.tencent.ralroza.business.reporter.PushNewReporter

// Sync Service
class SyncService : Service() {

    /**
     * Stays null until onCreate builds it, and stays null if the early return in onCreate is
     * taken.
     */
    var syncAdapter: SyncAdapter? = null
    val tag = "SyncService"
    /**
     * Guards the null check and the creation in onCreate, so only one adapter is built.
     */
    val lock = Any()

    override fun onBind(intent: Intent?): IBinder? {
        val switches15 = SwordSwitches.switches15
        // Tests one bit of a switch byte. For example, a byte of 0x40 gives 64 shr 6 = 1, and 1
        // and 1 = 1, so the proxy is asked first. If the proxy reports isSupported, its result is
        // returned instead of the adapter's binder.
        if (switches15 != null && (switches15[267].toInt() shr 6 and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(intent, this, 35743)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as IBinder?
            }
        }
        LogUtil.d(tag, "Service onBind")
        return syncAdapter?.syncAdapterBinder
    }

    override fun onCreate() {
        val switches15 = SwordSwitches.switches15
        // When this early return is taken, super.onCreate and the adapter creation are both
        // skipped.
        if (switches15 != null && (switches15[269].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 35756).isSupported) {
            return
        }
        super.onCreate()
        synchronized(lock) {
            if (syncAdapter == null) {
                syncAdapter = SyncAdapter(applicationContext, true)
            }
        }
    }

    /**
     * Built by onCreate with autoInitialize set to true.
     */
    class SyncAdapter(context: Context, autoInitialize: Boolean) : AbstractThreadedSyncAdapter(context, autoInitialize) {

        /**
         * AbstractThreadedSyncAdapter calls this on its own worker thread, not on the main thread.
         * The syncResult is never filled in here.
         */
        override fun onPerformSync(account: Account, extras: Bundle, authority: String, provider: ContentProviderClient, syncResult: SyncResult) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[266].toInt() shr 5 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any>(account, extras, authority, provider, syncResult), this, 35734).isSupported) {
                return
            }
            PushContext.pushNewReporter.reportDaemonEvent(PushNewReporter.PushDaemonType.ACCOUNT_SYNC)
            AccountWakeUp.onPullUp(null)
            // Queries with a null projection and "push_auto" as the selection. The rows are never
            // read, and the cursor is only closed. A null cursor is skipped by the safe call.
            val cursor = context.contentResolver.query(Uri.parse("content://com.tencent.ralroza"), null, "push_auto", null, null)
            cursor?.close()
            // setPackage limits delivery to receivers inside this app's own package.
            context.sendBroadcast(Intent("account.syn.action").setPackage(context.packageName))
        }

    }

}
