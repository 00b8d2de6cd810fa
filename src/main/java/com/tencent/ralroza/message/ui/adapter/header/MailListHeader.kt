/*
 * Holds the content of one mail-list header row and passes 1 and mailParent to HeaderItem. That
 * content is a listener, title, text, time, counts, label, distance and parent view group. Outside
 * the proxy path, equals, hashCode and toString all use the same nine properties, so instances
 * with matching fields compare equal and hash alike. Every property is a var, so changing one
 * after the object is stored in a hashed collection changes its hash.
 */
package com.tencent.ralroza.message.ui.adapter.header

import android.view.View
import android.view.ViewGroup
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

internal class MailListHeader(
    var onClickListener: View.OnClickListener? = null,
    var title: String? = null,
    var content: String? = null,
    var time: String? = null,
    var redDot: Int? = null,
    var unRead: Int? = null,
    var mailParent: ViewGroup,
    var label: Int? = 0,
    var distance: String? = null,
) :
    HeaderItem(1, mailParent) {
    override fun equals(other: Any?): Boolean {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[5].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(other, this, 26447)
            if (result.isSupported) {
                return (result.result as Boolean)
            }
        }
        if (this === other) return true
        if (other !is MailListHeader) return false

        // Listeners are compared with equals, which for listeners without their own equals means
        // identity, so two headers given separately created listeners differ.
        if (onClickListener != other.onClickListener) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (time != other.time) return false
        if (redDot != other.redDot) return false
        if (unRead != other.unRead) return false
        // ViewGroup does not override equals, so only the very same parent object counts as a
        // match.
        if (mailParent != other.mailParent) return false
        if (label != other.label) return false
        if (distance != other.distance) return false

        return true
    }

    override fun hashCode(): Int {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[3].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 26429)
            if (result.isSupported) {
                return (result.result as Int)
            }
        }
        // Null fields hash to 0 through Kotlin's Any?.hashCode(), and label's default 0 also
        // hashes to 0. With every nullable field null and label at 0, the result is
        // mailParent.hashCode() * 961, wrapping on Int overflow.
        var result = onClickListener.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + redDot.hashCode()
        result = 31 * result + unRead.hashCode()
        result = 31 * result + mailParent.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + distance.hashCode()
        return result
    }

    override fun toString(): String {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[1].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 26413)
            if (result.isSupported) {
                return (result.result as String)
            }
        }
        return "MailListHeaderVH(" +
            "onClickListener=$onClickListener, " +
            "title=$title, " +
            "content=$content, " +
            "time=$time, " +
            "redDot=$redDot, " +
            "unRead=$unRead, " +
            "mailParent=$mailParent, " +
            "label=$label, " +
            "distance=$distance" +
            ")"
    }
}
