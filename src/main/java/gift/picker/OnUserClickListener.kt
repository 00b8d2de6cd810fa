/*
 * Callback that receives the GiftSinger a user tapped in the singer list.
 */
package gift.picker

import com.tencent.karaoke.module.quadelio.ui.GiftSinger

fun interface OnUserClickListener {
    fun onUserClick(item: GiftSinger)
}
