/*
 * Maps the integer codes 1 to 5 for the save and publish choices to enum constants, and fromValue
 * first offers the call to SwordProxy when its switch bit is set.
 */
package com.tencent.ralroza.savepublishservice_interface

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

enum class SavePublishOperateState(val value: Int) {
    SAVE(1),
    PUBLISH_NOW(2),
    PUBLISH_LATER(3),
    SAVE_AND_PUBLISH_LATER(4),
    SAVE_AND_PUBLISH_NOW(5);
    companion object {
        /**
         * Codes outside 1 to 5, such as 0 or 6, map to SAVE_AND_PUBLISH_NOW, the same constant
         * that 5 maps to.
         */
        fun fromValue(value: Int): SavePublishOperateState {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[133].toInt() shr 7 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(value, this, 51472)
                if (result.isSupported) {
                    return result.result as SavePublishOperateState
                }
            }

            return when (value) {
                SAVE.value -> SAVE
                PUBLISH_NOW.value -> PUBLISH_NOW
                PUBLISH_LATER.value -> PUBLISH_LATER
                SAVE_AND_PUBLISH_LATER.value -> SAVE_AND_PUBLISH_LATER
                SAVE_AND_PUBLISH_NOW.value -> SAVE_AND_PUBLISH_NOW
                else -> SAVE_AND_PUBLISH_NOW
            }
        }
    }
}
