/*
 * ErrorListener callback receiving nullable UgcGiveLikeItem entries, a size, a has-more flag and a
 * nullable GiveLikePassBack.
 */
package ugc.callback

import BRIVERO.GiveLikePassBack
import BRIVERO.UgcGiveLikeItem
import base.ErrorListener

interface GiveLikeListener : ErrorListener {
    fun onGiveLikeResult(
        items: ArrayList<UgcGiveLikeItem>?,
        size: Int,
        hasMore: Boolean,
        passBack: GiveLikePassBack?
    )
}
