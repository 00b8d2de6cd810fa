/*
 * Creates a show room from a CreateArgs and then shows the live room UI, either as a fragment
 * replacing a container or as an activity. setCreateArgs must be called first: without it the
 * feature setters throw and createRoom returns 4. createRoom obtains a room by the args' uuid,
 * applies the enabled and disabled features and starts the show. A launch reaches LiveRoomProducer
 * only after that returns 0, while execute adds SDK version and permission checks before
 * createRoom but opens no UI.
 */
package com.lordaren.rif.client.api.createinternal

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.lordaren.rif.client.api.LiveClientInternal
import com.lordaren.rif.config.DebugUtils
import com.lordaren.rif.framework.core.model.CreateArgs
import com.belrinor.singpal.R
import liveroom.LiveRoomProducer2 as LiveRoomProducer
import logging2.AppLog

class CreateShowInternalBuilder : ICreateShowInternal {

    /**
     * Stays null until setCreateArgs is called; every other method depends on it.
     */
    private var createArgs: CreateArgs? = null

    /**
     * Built once, on first read. Both launch methods read it only after createRoom has confirmed
     * createArgs is set, and a later setCreateArgs does not rebuild it.
     */
    private val args by lazy {
        createArgs?.generateBundle() ?: Bundle()
    }

    private fun createRoom(): Int {
        // A local copy lets the null check smart cast the mutable property.
        val createArgs = createArgs
        if (createArgs == null) {
            AppLog.error(TAG, "[createRoom] createArgs is null!")
            // invalid arguments
            return 4
        }

        // Passes launchMode 1 and sticky false with no callback. The result of createShow is not
        // inspected, so 0 only means the request was issued.
        LiveClientInternal.getRoomManager()
            .obtainRoom(
                uuid = createArgs.uuid,
                callback = null,
                sticky = false,
                launchMode = 1
            )
            .enableFeatures(createArgs.enabledFeatures)
            .disableFeatures(createArgs.disabledFeatures)
            .createShow(createArgs)

        return 0
    }

    override fun addFragment(activity: FragmentActivity, containerViewId: Int): Int {
        AppLog.info(TAG, "[addFragment] activity:$activity,containerViewId:$containerViewId")

        val code = createRoom()
        if (code != 0) {
            DebugUtils.runIfDebug {
                Toast.makeText(
                    activity,
                    R.string.rif_client_api_create_show_invalid_param,
                    Toast.LENGTH_SHORT
                ).show()
            }
            return code
        }

        // The container id goes into the Bundle and is also the target of the fragment replace.
        args.putInt("KEY_CONTAINER_VIEW_ID", containerViewId)
        val transaction = activity.supportFragmentManager.beginTransaction()
        // When there is no producer or no fragment, the transaction is never committed and 0 is
        // still returned.
        LiveRoomProducer.getInstance()?.addFragment(args)?.let { fragment ->
            transaction
                .replace(containerViewId, fragment)
                .commitAllowingStateLoss()
        }

        return code
    }

    override fun disableFeatures(features: IntArray): ICreateShowInternal {
        // Appends to the list in createArgs, so repeated calls accumulate. It throws when
        // setCreateArgs has not been called or the list is null.
        createArgs?.disabledFeatures?.addAll(features.toList())
            ?: throw IllegalArgumentException(
                "You must call setCreateArgs before calling it."
            )
        return this
    }

    override fun enableFeatures(features: IntArray): ICreateShowInternal {
        createArgs?.enabledFeatures?.addAll(features.toList())
            ?: throw IllegalArgumentException(
                "You must call setCreateArgs before calling it."
            )
        return this
    }

    /**
     * Checks in order: the SDK version, then permissions (3), then createRoom (4 when args are
     * missing). It returns the first nonzero code.
     */
    override fun execute(context: Context): Int {
        AppLog.info(TAG, "[execute] context:$context")

        val sdkCode = LiveClientInternal.checkSdkVersionAvailable()
        if (sdkCode != 0) {
            return sdkCode
        }

        if (!LiveClientInternal.checkPermissionsAvailable(context)) {
            // permissions missing
            return 3
        }

        val createCode = createRoom()
        if (createCode != 0) {
            return createCode
        }
        return 0
    }

    override fun setCreateArgs(args: CreateArgs): ICreateShowInternal {
        this.createArgs = args
        return this
    }

    override fun startActivity(context: Context): Int {
        AppLog.info(TAG, "[startActivity] context:$context")

        val code = createRoom()
        if (code != 0) {
            DebugUtils.runIfDebug {
                Toast.makeText(
                    context,
                    R.string.rif_client_api_create_show_invalid_param,
                    Toast.LENGTH_SHORT
                ).show()
            }
            return code
        }

        // If no producer is available, nothing starts, yet 0 is still returned.
        LiveRoomProducer.getInstance()?.startActivity(context, args)

        return code
    }

    companion object {
        private const val TAG = "CreateShowInternalBuilder"
    }
}
