/*
 * Frees shared resources on every room page exit by disposing the resource provider and releasing
 * the decode service, each only if registered.
 */
package com.lordaren.rif.client.api.live

import android.app.Activity
import com.lordaren.rif.client.api.LiveClient
import com.lordaren.rif.client.core.LivePageEventListener
import com.lordaren.rif.provider.resource.ResourceProvider
import com.lordaren.rif.service.decode.DecodeService

class LiveReleaseWatcher : LivePageEventListener {

    override fun onExitRoomPage(activity: Activity, toFinishPage: Boolean) {
        LiveClient.getProvider(ResourceProvider::class.java)?.disposable()
        LiveClient.getService(DecodeService::class.java)?.release()
    }
}
