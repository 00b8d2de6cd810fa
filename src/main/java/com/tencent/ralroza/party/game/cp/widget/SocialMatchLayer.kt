/*
 * Contract for match layers: attach to a RoomSocialViewHolder, then bind SocialDataCenter data.
 */
package com.tencent.ralroza.party.game.cp.widget

import com.tencent.ralroza.party.game.cp.SocialDataCenter
import com.tencent.ralroza.party.game.cp.holder.RoomSocialViewHolder

interface SocialMatchLayer {
    fun bind(data: SocialDataCenter?)
    fun attachTo(viewHolder: RoomSocialViewHolder?): SocialMatchLayer
}
