/*
 * Looks up channel information for a channel id using the global application context.
 */
package com.tencent.ralroza.walle

import androidx.annotation.Keep
import app.audio.GlobalRuntime
import channel.ChannelUtil

@Keep
object WalleUtil {

    fun getChannelInfo(channelId: String): String? {
        return ChannelUtil.getChannelInfo(GlobalRuntime.getContext(), channelId)
    }
}
