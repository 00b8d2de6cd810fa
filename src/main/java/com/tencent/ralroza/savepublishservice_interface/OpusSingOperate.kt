/*
 * Maps the integer codes 1, 2 and 3 of the single-song synthesis operations to enum constants, and
 * fromValue first offers the call to SwordProxy when its switch bit is set.
 */
package com.tencent.ralroza.savepublishservice_interface

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 单曲合成的操作类型
 */
enum class OpusSingOperate(val value: Int) {
 AUDIO_ADD_VIDEO(1), // 音频转视频操作类型
 SAVE_AUDIO(2), // 保存音频操作类型
 SAVE_VIDEO(3); // 保存视频操作类型

 companion object {
     /**
      * Any code other than 1 or 2 maps to SAVE_VIDEO, so 3, 0 and -1 all yield SAVE_VIDEO.
      */
     fun fromValue(value: Int): OpusSingOperate {
         val switches22 = SwordSwitches.switches22
         if (switches22 != null && (switches22[133].toInt() shr 3 and 1) > 0) {
             val result: SwordProxyResult = SwordProxy.proxyOneArg(value, this, 51468)
             if (result.isSupported) {
                 return result.result as OpusSingOperate
             }
         }
         return when (value) {
             AUDIO_ADD_VIDEO.value -> AUDIO_ADD_VIDEO
             SAVE_AUDIO.value -> SAVE_AUDIO
             else -> SAVE_VIDEO
         }
     }
 }
}
