/*
 * Holds the fields one feed card is bound from: fake and video flags, cover and ids, optional
 * user, obb and extra info, and non-null seek data.
 */
package feed.card

import card.CardExtraInfoData
import card.CardObbInfoData
import card.CardPlaySeekData
import card.CardUserInfoData

data class CardItemData(
    val isFake: Boolean,
    val coverUrl: String?,
    val feedId: String?,
    val ugcId: String?,
    val isVideo: Boolean,
    val cardUserInfoData: CardUserInfoData?,
    val cardObbInfoData: CardObbInfoData?,
    val cardExtraInfoData: CardExtraInfoData?,
    val cardPlaySeekData: CardPlaySeekData
)
