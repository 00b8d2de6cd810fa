/*
 * Holds one @-mention in an IM message and converts lists of mentions to and from JSON using the
 * Gson instance from AbTestJsonHelper. parseMentions and serializeMentions are inverse operations.
 * Neither throws: null input, empty input and Gson failures all give null, and a failure also logs
 * the exception. When their switch is on, the SwordProxy result is returned instead.
 */
package com.tencent.wesing.module_im

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.config.abtest.AbTestJsonHelper
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * The property mentionIndex is stored under the JSON key mentionIndexInText, so both parsing and
 * serializing use that key rather than the property name.
 */
class SendImMentionInfo(
    @SerializedName("mentionUid")
    val mentionUid: Long,
    @SerializedName("mentionName")
    val mentionName: String?,
    @SerializedName("mentionIndexInText")
    val mentionIndex: Int
) {

    companion object {

        fun parseMentions(sendImMentionJson: String?): MutableList<SendImMentionInfo>? {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[54].toInt() shr 7 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(sendImMentionJson, this, 43640)
                if (proxyResult.isSupported) {
                    return proxyResult.result as MutableList<SendImMentionInfo>?
                }
            }

            var sendIMMentionInfoList: MutableList<SendImMentionInfo>? = null

            if (!sendImMentionJson.isNullOrEmpty()) {
                try {
                    // The TypeToken keeps the ArrayList element type at runtime, so Gson builds
                    // SendImMentionInfo objects rather than generic maps.
                    val types = object : TypeToken<ArrayList<SendImMentionInfo>>() {}.type
                    sendIMMentionInfoList = AbTestJsonHelper.getInstance().gson.fromJson(sendImMentionJson, types)
                } catch (e: Exception) {
                    LogUtil.e("SendImMentionInfo", e.toString())
                }
            }

            return sendIMMentionInfoList
        }

        fun serializeMentions(sendIMMentionInfos: List<SendImMentionInfo>?): String? {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[54].toInt() shr 5 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(sendIMMentionInfos, this, 43638)
                if (proxyResult.isSupported) {
                    return proxyResult.result as String?
                }
            }

            var sendIMMentionJson: String? = null

            // An empty list yields null rather than "[]"; parseMentions likewise turns an empty
            // string into null, so an empty round trip stays null.
            if (!sendIMMentionInfos.isNullOrEmpty()) {
                try {
                    sendIMMentionJson = AbTestJsonHelper.getInstance().gson.toJson(sendIMMentionInfos)
                } catch (e: Exception) {
                    LogUtil.e("SendImMentionInfo", e.toString())
                }
            }

            return sendIMMentionJson
        }
    }
}
