/*
 * Holds a share URL plus a position. Equality and hash use only strUrl.
 */
package app.invite.share

class InviteShareItem @JvmOverloads constructor(var strUrl: String? = "") {
    /**
     * Not part of equals or hashCode, so items with the same URL but different positions are
     * equal.
     */
    var position: Int = 0

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is InviteShareItem) {
            return false
        }
        if (strUrl != other.strUrl) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return if (strUrl != null) strUrl.hashCode() else 0
    }

    override fun toString(): String {
        return "InviteShareItem(strUrl=" + strUrl + ")"
    }

    companion object {
    }
}
