/*
 * Runs Android runtime permission requests from a fragment with no view and hands the outcome back
 * through a CompletableDeferred. askPermissions starts a request. Either
 * onRequestPermissionsResult or the IllegalStateException path in askPermissions then completes
 * resultChannel with one PermissionResult per permission, built from isPermissionGranted and
 * shouldShowPermissionRationale. After the callback completes it, the field is swapped for a fresh
 * deferred, so a caller must take the deferred before the result arrives. Most methods first check
 * their own SwordSwitches bit and return early when SwordProxy reports the call supported.
 */
package com.tencent.karaoke.permission.flowpermission

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlinx.coroutines.CompletableDeferred

internal class PermissionFragment : Fragment() {

    /**
     * Holds the deferred for the current request. It is replaced, never reset, so a reference
     * taken earlier keeps whatever result or cancellation it already got.
     */
    internal var resultChannel = CompletableDeferred<List<PermissionResult>>()

    /**
     * Reports false when the fragment is not attached to an activity, since no Context is then
     * available for checkSelfPermission.
     */
    private fun isPermissionGranted(permission: String): Boolean {
        // 热补丁开关打开且代理已接管时，直接返回代理结果
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[280].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(permission, this, 47848)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return activity?.let {
            ContextCompat.checkSelfPermission(it, permission) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    /**
     * Results arrive later in onRequestPermissionsResult. If requestPermissions throws
     * IllegalStateException, resultChannel is completed at once with each permission's current
     * state, as the callback would report it; the next round starts on a fresh deferred.
     */
    fun askPermissions(vararg permissionList: String) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[277].toInt() shr 1 and 1) > 0
                && SwordProxy.proxyOneArg(permissionList, this, 47818).isSupported) {
            return
        }
        // A still-pending deferred is kept, so two calls made before any callback share one
        // deferred; only a completed one is swapped out.
        if (resultChannel.isCompleted) {
            resultChannel = CompletableDeferred()
        }
        try {
            requestPermissions(permissionList, ASK_PERMISSION_REQUEST_CODE)
        } catch (ise: IllegalStateException) {
            ise.printStackTrace()
            // The caller reads resultChannel after this returns, so it is completed, not replaced.
            resultChannel.complete(permissionList.map { PermissionResult(it, isPermissionGranted(it), shouldShowPermissionRationale(it)) })
        }
    }

    /**
     * Returns false for a granted permission or a detached fragment; only a denied permission asks
     * ActivityCompat whether a rationale should be shown.
     */
    private fun shouldShowPermissionRationale(permission: String): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[280].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(permission, this, 47842)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        activity?.let {
            return if (isPermissionGranted(permission)) {
                false
            } else {
                ActivityCompat.shouldShowRequestPermissionRationale(it, permission)
            }
        }
        return false
    }

    /**
     * Builds a log string: permissions a and b give "a,b," with a trailing comma, and an empty
     * array gives "Null".
     */
    private fun joinPermissions(permissions: Array<out String>): String {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[282].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(permissions, this, 47858)
            if (result.isSupported) {
                return result.result as String
            }
        }
        if (permissions.isEmpty()) {
            return "Null"
        }

        var res = ""
        for (p in permissions) {
            res += "$p,"
        }
        return res
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[276].toInt() shr 1 and 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 47810).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so resultChannel and the
        // deferred a caller awaits survive activity recreation.
        retainInstance = true
    }

    override fun onDestroy() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[281].toInt() shr 4 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 47853).isSupported) {
            return
        }
        super.onDestroy()
        // A pending deferred is cancelled so its awaiting callers end instead of waiting on a
        // callback that cannot come; a fresh one then replaces it.
        if (resultChannel.isActive) {
            resultChannel.cancel()
        }
        resultChannel = CompletableDeferred()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[278].toInt() shr 3 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf(requestCode, permissions, grantResults), this, 47828).isSupported) {
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The deferred is completed only for request code 10 on API 23 or newer. grantResults is
        // not read; each flag is re-checked through checkSelfPermission.
        if (requestCode == ASK_PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LogUtil.d(TAG, "ReQuest permissions result ${joinPermissions(permissions)}")
                resultChannel.complete(permissions.map { PermissionResult(it, isPermissionGranted(it), shouldShowPermissionRationale(it)) })
                // Swapped after completing, so the next askPermissions starts on a new deferred
                // while earlier holders keep this result.
                resultChannel = CompletableDeferred()
            }
        }
    }

    companion object {
        private val TAG = "PermissionFragment"

        /**
         * The request code sent by askPermissions and matched in onRequestPermissionsResult.
         */
        private const val ASK_PERMISSION_REQUEST_CODE = 10

        fun newInstance(): PermissionFragment {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[274].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 47795)
                if (result.isSupported) {
                    return result.result as PermissionFragment
                }
            }
            return PermissionFragment()
        }
    }
}
