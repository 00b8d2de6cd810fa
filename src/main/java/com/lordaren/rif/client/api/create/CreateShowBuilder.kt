/*
 * Builds the arguments for the show creation screen and launches it, either as a fragment in a
 * container the caller names or as an activity. Each launch first offers every registered
 * interceptor a PendingTask that repeats the same call; if one takes it, the method returns 7
 * without launching. Otherwise execute checks the SDK version and permissions. Only a 0 result
 * hands the shared args Bundle to LiveCreateUIProducer, and any other result shows a toast in
 * debug builds.
 */
package com.lordaren.rif.client.api.create

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.live.producer.LiveCreateUIProducer
import com.lordaren.rif.client.api.LiveClientInternal
import com.lordaren.rif.client.core.PendingTaskHandler.PendingTask
import com.lordaren.rif.config.DebugUtils
import logging2.AppLog

class CreateShowBuilder : ICreateShow {

    /**
     * One Bundle per builder, filled by the feature setters and read by both launch methods, so
     * feature calls must come before the launch.
     */
    private val args by lazy {
        Bundle()
    }

    /**
     * Returns the SDK check code if it is nonzero, 3 when permissions are missing, else 0; it
     * launches nothing itself.
     */
    private fun execute(context: Context): Int {
        AppLog.info(TAG, "[execute] context:$context")

        LiveClientInternal.checkSdkVersionAvailable().takeIf { it != 0 }?.let {
            return it
        }

        if (!LiveClientInternal.checkPermissionsAvailable(context)) {
            // permissions missing
            return 3
        }

        return 0
    }

    /**
     * Stops at the first interceptor that claims the task, so later interceptors are not asked.
     */
    private fun needIntercept(context: Context, pendingTask: PendingTask<Int>): Boolean {
        LiveClientInternal.liveInterceptors.forEach { interceptor ->
            if (interceptor.interceptLaunch(context, pendingTask)) {
                AppLog.warn(TAG, "[needIntercept] intercepted by $interceptor")
                return true
            }
        }
        return false
    }

    override fun addFragment(activity: FragmentActivity, containerViewId: Int): Int {
        AppLog.info(TAG, "[addFragment] activity:$activity,containerViewId:$containerViewId")
        if (needIntercept(activity,object :PendingTask<Int>{
            // The pending task re-enters addFragment, so the interceptors are consulted again
            // before anything launches.
            override fun run(): Int = addFragment(activity,containerViewId)
        })) {
            // intercepted, the pending task runs later
            return 7
        }

        val code = execute(activity)
        if (code == 0) {
            // Written into the shared Bundle, so it also travels with a later startActivity call
            // on the same builder.
            args.putInt("KEY_CONTAINER_VIEW_ID", containerViewId)
            // If no producer is available, nothing is added, yet 0 is still returned.
            LiveCreateUIProducer.getProducer()?.addFragment(activity, args)
        } else {
            DebugUtils.runIfDebug {
                Toast.makeText(activity, "开播失败:code=$code", Toast.LENGTH_SHORT).show()
            }
        }
        return code
    }

    override fun disableFeatures(features: IntArray): ICreateShow {
        // Replaces any array from an earlier call rather than merging with it.
        args.putIntArray("KEY_DISABLED_FEATURES", features)
        return this
    }

    override fun disableTypes(types: IntArray): ICreateShow {
        TODO("Not yet implemented")
    }

    override fun enableFeatures(features: IntArray): ICreateShow {
        args.putIntArray("KEY_ENABLED_FEATURES", features)
        return this
    }

    override fun enableTypes(types: IntArray): ICreateShow {
        TODO("Not yet implemented")
    }

    override fun startActivity(context: Context): Int {
        AppLog.info(TAG, "[startActivity] context:$context")

        if (needIntercept(context,object :PendingTask<Int>{
                override fun run(): Int = startActivity(context)
            })) {
            // intercepted, the pending task runs later
            return 7
        }

        val code = execute(context)
        if (code == 0) {
            // If no producer is available, nothing starts, yet 0 is still returned.
            LiveCreateUIProducer.getProducer()?.startActivity(context, args)
        } else {
            DebugUtils.runIfDebug {
                Toast.makeText(context, "开播失败:code=$code", Toast.LENGTH_SHORT).show()
            }
        }
        return code
    }

    companion object {
        private const val TAG = "CreateShowBuilder"
    }
}
