/*
 * Describes one text decal inside a scene: its pattern, layout, timing, current content, and
 * placement settings. clone() passes every field to the constructor, so the extraMetas map and
 * patternRect are shared with the original, as with the data-class copy().
 */
package com.tencent.intoo.effect.caption

import com.tencent.intoo.story.config.TextEffectMessage

data class TextDecalsInfo(
    var id: String,                   //字人ID，要求单个文字贴花id不能重复
    var sceneId: Int,                 //对应scene Id
    var pattern: String,              //字模名称，例如doors
    val maxCount: Int,               //最大数量
    var extraMetas: MutableMap<String, String>,          //额外配置
    val orientation: Int = 0,           //文字排列方式(竖排或者横排)  0 横排，1 竖排
    val isLineWord: Boolean = true,  //true表示一起出，false表示一个一个出来
    var patternRect: TextEffectMessage.MessageRect? = null,  //字模区域限制
    val timeStamp: Int = 0,                //时间线 非循环使用
    val isRepeat: Boolean = true,     //是否取Loop的Content
    var content: String = "",         // 当前文字
    var trimPosition: Float = -1F,    // 贴字标记位置，0.0-1.0(准确可理解为0-SafeDistance再转百分比）
    val isPure: Int = 0,              // 0 noPure;  1 Pure
    var textSafeDistance: Int = 0     // 字安全距离 >0 有效 否则由默认字安全距离决定
) : Cloneable {
    public override fun clone(): TextDecalsInfo {
        return TextDecalsInfo(id, sceneId, pattern,
                    maxCount, extraMetas, orientation, isLineWord,
                patternRect, timeStamp, isRepeat, content, trimPosition, isPure, textSafeDistance)
    }

    override fun toString(): String {
        // Only a subset of fields is printed, so maxCount, orientation, trimPosition, and the
        // other fields left out do not appear in logs.
        return "TextDecalsInfo(id='$id', sceneId=$sceneId, pattern='$pattern', patternRect=$patternRect, timeStamp=$timeStamp, content='$content')"
    }

    companion object {
        /**
         * This is a plain val, not const, and equals the orientation default of 0 (horizontal per
         * the field comment).
         */
        val DEFAULT_ORIENTATION = 0
        const val DEFAULT_FLAG = 1
    }

}
