package com.tencent.ralroza.business.utils

import android.text.TextUtils
import cache.LruCacheManager
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.business.source.data.PushInfo

class PushUtil {


    companion object {


        fun toHexString(src: ByteArray?): String {
            val sBuilder = StringBuilder("")
            if (src == null || src.isEmpty()) {
                return ""
            }
            for (b in src) {
                // Masking with 0xFF maps a negative byte to 0..255, so 0xAB gives "ab", not
                // "ffffffab".
                val str: String? = Integer.toHexString(0xFF and (b.toInt()))
                // Values below 0x10 get a leading zero so each byte is two characters, e.g. 0x0A
                // gives "0a".
                if ((str?.length ?: 0) < 2) {
                    sBuilder.append(0)
                }
                sBuilder.append(str)
            }
            return sBuilder.toString()
        }


        /**
         * 判断是否为重复的推送消息
         * 通过:pushRepeatId和wnsPushId来标识
         */
        @Synchronized
        fun isRepeatPush(info: PushInfo, from: Int?): Boolean {
            // A push with neither id cannot be deduplicated, so it is never reported as a repeat
            // and nothing is recorded.
            if (TextUtils.isEmpty(info.Push_repeat_id) && TextUtils.isEmpty(info.wnsPushId)) {
                return false
            }

            LogUtil.d("PushUtil", "push repeatb id is :${info.Push_repeat_id}")

            try {
                if (!TextUtils.isEmpty(info.Push_repeat_id) && LruCacheManager.isCached(info.Push_repeat_id)) {
                    LogUtil.w("PushUtil", "push has receive the same repeat id : " + info.Push_repeat_id)
                    return true
                }
                if (!TextUtils.isEmpty(info.wnsPushId) && LruCacheManager.isCached(info.wnsPushId)) {
                    LogUtil.w("PushUtil", "push has receive the same wnsPushId : " + info.wnsPushId)
                    return true
                }
            } catch (e: Exception) {
                LogUtil.e("PushUtil", "get push info e : $e")
                e.printStackTrace()
                recordPushIds(info)
                return false
            }
            // Ids are recorded only after both checks miss, so the first delivery passes and later
            // ones match. Because the method is synchronized, check and record happen as one step.
            recordPushIds(info)
            return false
        }

        fun recordPushIds(info: PushInfo) {
            // Each id is saved in its own try, so failing to store one still stores the other.
            try {
                if (!TextUtils.isEmpty(info.Push_repeat_id)) {
                    LruCacheManager.saveToCache(info.Push_repeat_id)
                }
            } catch (e: Exception) {
                LogUtil.e("PushUtil", "set push info e : $e")
                e.printStackTrace()
            }
            try {
                if (!TextUtils.isEmpty(info.wnsPushId)) {
                    LruCacheManager.saveToCache(info.wnsPushId)
                }
            } catch (e: Exception) {
                LogUtil.e("PushUtil", "set push info e : $e")
                e.printStackTrace()
            }
        }

    }


}
