/*
 * Pauses or resumes pulling the CDN stream of one user in the active room. Both methods share the
 * SDK check and the room lookup, and differ only in which provider call they make. The provider is
 * fetched lazily, once per instance.
 */
package com.lordaren.rif.client.api.media

import com.lordaren.rif.client.api.LiveClient
import com.lordaren.rif.client.api.LiveClientInternal
import com.lordaren.rif.provider.cdn.CdnProvider
import logging2.AppLog

class MediaImpl : IMedia {

    override fun pauseCdnPlayer(userId: String?): Int {
        AppLog.info(TAG, "[pauseCdnPlayer] userId:$userId")
        //check sdk version available
        val errorCode = LiveClientInternal.checkSdkVersionAvailable()
        if (errorCode != 0) {
            return errorCode
        }

        // Without an active room there is no room id to address the stream, so 6 is returned
        // before the provider is touched.
        val roomId = LiveClientInternal.getRoomManager().getActiveRoom()?.uuid()
        if (roomId == null) {
            AppLog.error(TAG, "[pauseCdnPlayer] no active room")
            return 6
        }
        // A null userId is passed on as an empty string. If no CdnProvider is registered, the call
        // is skipped and 0 is still returned.
        cdnProvider?.stopPullingStream(roomId, userId.orEmpty())
        return 0
    }

    override fun resumeCdnPlayer(userId: String?): Int {
        AppLog.info(TAG, "[resumeCdnPlayer] userId:$userId")
        //check sdk version available
        val errorCode = LiveClientInternal.checkSdkVersionAvailable()
        if (errorCode != 0) {
            return errorCode
        }

        val roomId = LiveClientInternal.getRoomManager().getActiveRoom()?.uuid()
        if (roomId == null) {
            AppLog.error(TAG, "[resumeCdnPlayer] no active room")
            return 6
        }
        cdnProvider?.startPullingStream(roomId, userId.orEmpty())
        return 0
    }

    private val cdnProvider by lazy {
        LiveClient.getProvider(CdnProvider::class.java)
    }

    companion object {
        private const val TAG = "MediaImpl"
    }

}
