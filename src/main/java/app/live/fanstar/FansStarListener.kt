/*
 * Callback contract for listeners notified when fan-star data refreshes.
 */
package app.live.fanstar

import com.tencent.karaoke.module.quadelio.ui.GiftItem

interface FansStarListener {
    fun onUpdate()

    fun onQuadeLioAction(action: GiftItem?)
}
