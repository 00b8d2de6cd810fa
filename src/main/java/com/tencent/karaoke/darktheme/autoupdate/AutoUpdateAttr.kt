/*
 * Turns an XML attribute name and its resource id into an AutoUpdateAttr that pairs one AttrType
 * with that id, or into null when the attribute is not tracked. DarkModeSenseFactory2.collectAttrs
 * calls create for each referenced attribute it finds during inflation. AutoUpdateUnit.flush later
 * reads type and resId to apply the resource again. Equality and hashing depend only on type and
 * resId.
 */
package com.tencent.karaoke.darktheme.autoupdate

import android.content.res.Resources
import app.audio.GlobalRuntime
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class AutoUpdateAttr(
    val type: AttrType,
    val resId: Int
) {

    companion object Factory {

        /**
         * Returns null for ids of zero or below and for any attribute name outside the listed
         * cases, so callers need only a null check. When the SwordSwitches bit is set and
         * SwordProxy reports the call as supported, the proxied result is returned instead.
         */
        fun create(attrName: String, attrValue: Int): AutoUpdateAttr? {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[10].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(attrName, attrValue), this, 52882)
                if (result.isSupported) return result.result as AutoUpdateAttr?
            }
            if (attrValue <= 0) return null
            var type: AutoUpdateAttr? = null
            when (attrName) {
                "textColor" -> {
                    type = AutoUpdateAttr(AttrType.TEXT_COLOR, attrValue)
                }
                "textColorHint" -> {
                    type = AutoUpdateAttr(AttrType.TEXT_COLOR_HINT, attrValue)
                }
                "drawableTint" -> {
                    type = AutoUpdateAttr(AttrType.DRAWABLE_TINT, attrValue)
                }
                "background" -> {
                    // "background" is split by resource type: an id whose type name is "drawable"
                    // becomes BACKGROUND_DRAWABLE and "color" becomes BACKGROUND_COLOR. Any other
                    // type, such as "mipmap", or an id missing from resources leaves the result
                    // null.
                    try {
                        val resourceType = GlobalRuntime.getContext().resources.getResourceTypeName(attrValue)
                        if (resourceType == "drawable") {
                            type = AutoUpdateAttr(AttrType.BACKGROUND_DRAWABLE, attrValue)
                        } else if (resourceType == "color") {
                            type = AutoUpdateAttr(AttrType.BACKGROUND_COLOR, attrValue)
                        }
                    } catch (e: Resources.NotFoundException) {
                        // 资源不存在时忽略
                    }
                }
                "tint" -> {
                    type = AutoUpdateAttr(AttrType.TINT, attrValue)
                }
                "backgroundTint" -> {
                    type = AutoUpdateAttr(AttrType.BACKGROUND_TINT, attrValue)
                }
                "tabTextColor" -> {
                    type = AutoUpdateAttr(AttrType.TAB_TEXT_COLOR, attrValue)
                }
                "tabSelectedTextColor" -> {
                    type = AutoUpdateAttr(AttrType.TAB_SELECTED_TEXT_COLOR, attrValue)
                }
                "cardBackgroundColor" -> {
                    type = AutoUpdateAttr(AttrType.CARD_BACKGROUND_COLOR, attrValue)
                }
            }
            return type
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoUpdateAttr) return false
        if (type != other.type) return false
        return resId == other.resId
    }

    override fun hashCode(): Int {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[13].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 52911)
            if (result.isSupported) return result.result as Int
        }
        // Uses only the two fields that equals compares, so attrs that compare equal hash the
        // same. For example, resId 5 gives 31 * type.hashCode() + 5.
        return 31 * type.hashCode() + resId
    }

    override fun toString(): String {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[11].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 52891)
            if (result.isSupported) return result.result as String
        }
        return "{type=$type, res=${DarkModeSenseFactory2.resName(resId)}}"
    }
}
