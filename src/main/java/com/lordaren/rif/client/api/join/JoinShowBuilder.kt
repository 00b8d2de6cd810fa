/*
 * Joins a show's room from a JoinArgs and can then present it in a fragment or an activity. Each
 * entry point first offers itself to the interceptors through interceptResume, then checks the SDK
 * version and permissions, then calls joinRoom. joinRoom picks a uuid, obtains a room with it,
 * applies the feature lists and calls joinShow. addFragment and startActivity pass the lazily
 * built bundle to LiveRoomProducer2 only when joinRoom returned 0.
 */
package com.lordaren.rif.client.api.join

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.lordaren.rif.client.api.LiveClientInternal
import com.lordaren.rif.client.core.PendingTaskHandler
import com.lordaren.rif.config.runIfDebug
import com.lordaren.rif.framework.core.model.JoinArgs
import liveroom.LiveRoomProducer2
import logging2.AppLog

class JoinShowBuilder : IJoinShow {

    companion object {

        private const val TAG = "JoinShowBuilder"
    }

    /**
     * Stays null until setJoinArgs is called. While it is null, disableFeatures and enableFeatures
     * throw and joinRoom returns 4.
     */
    private var joinArgs: JoinArgs? = null
    /**
     * Built from joinArgs on first access. addFragment and startActivity first read it after
     * joinRoom has written back the uuid, and it is never rebuilt, so a later setJoinArgs does not
     * change it.
     */
    private val args: Bundle by lazy {
        joinArgs?.generateBundle() ?: Bundle()
    }

    /**
     * 保证在有uuid的情况下使用原来的uuid
     */
    private fun getUuid(joinArguments: JoinArgs): String {
        // Reuses an existing room's uuid: a room with the same showId first, then one with the
        // same roomId. Otherwise it keeps the uuid already on the args.
        LiveClientInternal.let { client ->
            // 优先找相同showId的room
            val findRoomByShowId = client.getRoomManager().findRoomByShowId(joinArguments.showId)
            findRoomByShowId?.uuid()?.let { return it }

            // 其次找相同roomId的room
            val findRoomByRoomId = client.getRoomManager().findRoomByRoomId(joinArguments.roomId)
            findRoomByRoomId?.uuid()?.let { return it }

            return joinArguments.uuid
        }
    }

    /**
     * Overwrites the uuid on the caller's own JoinArgs. It then obtains the room with sticky
     * false, launchMode 1 and no callback, applies the enabled list before the disabled one, and
     * returns 0 once joinShow has been called.
     */
    private fun joinRoom(): Int {
        // 观播参数是否正确
        val joinArguments = joinArgs ?: run {
            AppLog.error(TAG, "[joinRoom] joinArgs is null!")
            return 4
        }

        // 保证在有uuid的情况下使用原来的uuid
        joinArguments.uuid = getUuid(joinArguments)
        LiveClientInternal.let { client ->
            client.getRoomManager().obtainRoom(
                uuid = joinArguments.uuid,
                callback = null,
                sticky = false,
                launchMode = 1
            ).enableFeatures(
                joinArguments.enabledFeatures
            ).disableFeatures(
                joinArguments.disabledFeatures
            ).joinShow(
                joinArguments
            )
        }
        return 0
    }

    /**
     * Same as the exit path, but uses interceptResume. The first interceptor that returns true
     * ends the loop.
     */
    private fun needIntercept(context: Context, task: PendingTaskHandler.PendingTask<Int>): Boolean {
        LiveClientInternal.liveInterceptors.forEach {
            if (it.interceptResume(context, task)) {
                AppLog.warn(TAG, "[needIntercept] intercepted by $it")
                return true
            }
        }
        return false
    }

    override fun setJoinArgs(args: JoinArgs): IJoinShow {
        this.joinArgs = args
        return this
    }

    override fun disableFeatures(features: IntArray): IJoinShow {
        // Appends to the list held by joinArgs, which is the list joinRoom later applies to the
        // room. A null anywhere in the chain makes the elvis operator throw.
        joinArgs?.disabledFeatures?.addAll(features.toList()) ?: throw IllegalArgumentException("You must call setJoinArgs before calling it.")
        return this
    }

    override fun enableFeatures(features: IntArray): IJoinShow {
        joinArgs?.enabledFeatures?.addAll(features.toList()) ?: throw IllegalArgumentException("You must call setJoinArgs before calling it.")
        return this
    }

    override fun addFragment(activity: FragmentActivity, containerViewId: Int): Int {
        AppLog.info(TAG, "[addFragment] activity:$activity,containerViewId:$containerViewId")
        // The task re-runs addFragment with the same arguments, so a deferred call repeats the
        // interception and every check.
        if (needIntercept(activity, object : PendingTaskHandler.PendingTask<Int> {
                override fun run(): Int {
                    return addFragment(activity, containerViewId)
                }
            })) {
            // intercepted
            return 7
        }
        LiveClientInternal.let { client ->
            // 检查sdk版本是否可用
            val code = client.checkSdkVersionAvailable()
            // A nonzero version code is returned as is, and a permission failure returns 3. Either
            // way no room is joined.
            if (code != 0) {
                return code
            }

            // 检查权限
            if (!client.checkPermissionsAvailable(activity)) {
                return 3
            }
        }

        // 加入房间
        val joinCode = joinRoom()
        return if (joinCode == 0) {
            // Writes into the shared bundle, so a second addFragment on the same builder
            // overwrites the key. A later startActivity also carries the key.
            args.putInt("KEY_CONTAINER_VIEW_ID", containerViewId)
            LiveRoomProducer2.getInstance()
                .addFragment(activity, args)
            0
        } else {
            // The toast is shown only in debug builds. The caller still gets joinCode.
            runIfDebug {
                Toast.makeText(activity, "观播失败:code=$joinCode", Toast.LENGTH_SHORT).show()
            }
            joinCode
        }
    }

    override fun startActivity(context: Context): Int {
        AppLog.info(TAG, "[startActivity] context:$context")
        if (needIntercept(context, object : PendingTaskHandler.PendingTask<Int> {
                override fun run(): Int {
                    return startActivity(context)
                }
            })) {
            // intercepted
            return 7
        }
        LiveClientInternal.let { client ->
            // 检查sdk版本是否可用
            val code = client.checkSdkVersionAvailable()
            if (code != 0) {
                return code
            }

            // 检查权限
            if (!client.checkPermissionsAvailable(context)) {
                return 3
            }
        }

        // 加入房间
        val joinCode = joinRoom()
        return if (joinCode == 0) {
            // Receives the same bundle as addFragment. No container id is added here.
            LiveRoomProducer2.getInstance()
                .startActivity(context, args)
            0
        } else {
            runIfDebug {
                Toast.makeText(context, "观播失败:code=$joinCode", Toast.LENGTH_SHORT).show()
            }
            joinCode
        }
    }

    override fun execute(context: Context): Int {
        AppLog.info(TAG, "[execute] context:$context")
        if (needIntercept(context, object : PendingTaskHandler.PendingTask<Int> {
                override fun run(): Int {
                    return execute(context)
                }
            })) {
            // intercepted
            return 7
        }
        LiveClientInternal.let { client ->
            // 检查sdk版本是否可用
            val code = client.checkSdkVersionAvailable()
            if (code != 0) {
                return code
            }

            // 检查权限
            if (!client.checkPermissionsAvailable(context)) {
                return 3
            }
        }
        // Joins the room without showing any UI, and returns joinRoom's code directly.
        return joinRoom()
    }
}
