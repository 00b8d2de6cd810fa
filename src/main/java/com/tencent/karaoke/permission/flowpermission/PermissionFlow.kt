/*
 * Requests Android runtime permissions as Kotlin flows by adding a PermissionFragment without a
 * container and waiting for its results. Each request function builds a cold flow, so nothing is
 * attached or asked until the flow is collected. Collection attaches the fragment, calls
 * askPermissions and suspends on resultChannel.await(). requestEachWith and requestEach emit each
 * PermissionResult separately, while request emits the whole list once. An empty permission array
 * ends every flow without emitting.
 */
package com.tencent.karaoke.permission.flowpermission

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object PermissionFlow {
    /**
     * Lookups and adds share this tag, so repeated requests on one fragment manager reuse the same
     * fragment.
     */
    private val TAG = PermissionFragment::class.java.simpleName

    /**
     * Attach permission fragment method
     *
     * @param fragmentManager of current page
     * @return the permission fragment
     */
    internal fun attachPermissionFragment(fragmentManager: FragmentManager): PermissionFragment {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[281].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(fragmentManager, this, 47852)
            if (result.isSupported) {
                return result.result as PermissionFragment
            }
        }
        // Reuses the fragment already registered under TAG or creates one. An already added
        // fragment is detached and added again within the same transaction.
        val fragment = fragmentManager.findFragmentByTag(TAG) as PermissionFragment?
            ?: PermissionFragment.newInstance()
        // commitNowAllowingStateLoss applies the transaction synchronously, so the fragment is
        // attached before askPermissions is called on it. It also does not throw after the host
        // has saved its state.
        fragmentManager.beginTransaction().apply {
            if (fragment.isAdded) {
                detach(fragment)
            }
            add(fragment, TAG)
        }.commitNowAllowingStateLoss()
        return fragment
    }

    /**
     * 申请权限(map方式)
     */
    fun requestEachWith(
        fragmentManager: FragmentManager,
        vararg permissionsToRequest: String
    ): Flow<PermissionResult> {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[280].toInt() shr 5 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    fragmentManager,
                    permissionsToRequest
                ), this, 47846
            )
            if (result.isSupported) {
                return result.result as Flow<PermissionResult>
            }
        }
        return flow<PermissionResult> {
            // The fragment is attached before the empty check, so an empty request still attaches
            // it and then completes without emitting.
            val permissionFragment =
                attachPermissionFragment(fragmentManager).takeIf { permissionsToRequest.isNotEmpty() }
                    ?: return@flow
            permissionFragment.askPermissions(*permissionsToRequest)
            // await suspends the collector until the fragment delivers its result list; each entry
            // is then logged and emitted separately, in list order.
            permissionFragment.resultChannel.await()
                .forEach {
                    LogUtil.d("PermissionFlow", "Request permission result $it")
                    emit(it)
                }
        }
    }

    /**
     * 请求权限(reducer方式)
     */
    fun request(
        fragmentManager: FragmentManager,
        permissionsToRequest: Array<String>
    ): Flow<List<PermissionResult>> {
        return flow {
            val permissionFragment =
                attachPermissionFragment(fragmentManager).takeIf { permissionsToRequest.isNotEmpty() }
                    ?: return@flow
            permissionFragment.askPermissions(*permissionsToRequest)
            // The list is emitted once as a whole; an empty result list ends the flow with no
            // emission.
            emit(permissionFragment.resultChannel.await()
                .takeIf { it.isNotEmpty() } ?: return@flow)
        }
    }

    /**
     * 申请权限(map方式)
     */
    fun requestEach(
        activity: FragmentActivity,
        vararg permissionsToRequest: String
    ): Flow<PermissionResult> {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[279].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    activity,
                    permissionsToRequest
                ), this, 47835
            )
            if (result.isSupported) {
                return result.result as Flow<PermissionResult>
            }
        }
        // Delegates with the activity's support fragment manager, spreading the vararg back out.
        return requestEachWith(activity.supportFragmentManager, *permissionsToRequest)
    }
}
