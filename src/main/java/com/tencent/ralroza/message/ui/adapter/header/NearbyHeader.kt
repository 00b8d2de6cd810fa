/*
 * Holds a nearby header's listener, url, text, title and parent view group, and compares, hashes
 * and prints instances by those five fields. It passes 0 and null to HeaderItem. The parent is
 * kept in a lateinit property, so strangerHeaderParent must be assigned before hashCode or
 * toString run, and before equals reaches that field. Reading it while unset throws
 * UninitializedPropertyAccessException.
 */
package com.tencent.ralroza.message.ui.adapter.header

import android.view.View
import android.view.ViewGroup
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class NearbyHeader protected constructor() : HeaderItem(0, null) {
    var onClickListener: View.OnClickListener? = null
    var url: String? = null
    var content: String? = null
    var title: String? = null
    lateinit var strangerHeaderParent: ViewGroup
    override fun equals(other: Any?): Boolean {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[0].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(other, this, 26402)
            if (result.isSupported) {
                return (result.result as Boolean)
            }
        }
        if (this === other) return true
        if (other !is NearbyHeader) return false

        if (onClickListener != other.onClickListener) return false
        if (url != other.url) return false
        if (content != other.content) return false
        if (title != other.title) return false
        // Reached only when the four earlier fields match, and at this point both this and other
        // must have strangerHeaderParent set.
        return if (strangerHeaderParent != other.strangerHeaderParent) false else true
    }

    override fun hashCode(): Int {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[299].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 26396)
            if (result.isSupported) {
                return (result.result as Int)
            }
        }
        // Each step multiplies by 31 and adds the next field's hash, with null fields adding 0, so
        // the field order fixes the result.
        var result = onClickListener.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + strangerHeaderParent.hashCode()
        return result
    }

    override fun toString(): String {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[298].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 26390)
            if (result.isSupported) {
                return (result.result as String)
            }
        }
        return "NearbyHeaderVH(" +
            "onClickListener=$onClickListener, " +
            "url=$url, " +
            "content=$content, " +
            "title=$title, " +
            "strangerHeaderParent=$strangerHeaderParent" +
            ")"
    }
}
