/*
 * Carries what a feed needs to show one user: avatar and header URLs with their HC variants,
 * nickname, activity, follow state, rank and recommendation trace fields. Equality and copy cover
 * only the constructor values, while scoreRankIcon is recomputed from scoreRank on every read.
 */
package feed.user

import com.belrinor.singpal.R

/**
 * 可以显示主播信息的 Feed
 */
data class FeedUserData(
    val ugcId: String?,
    val firstRechargeIconUrl: String?,
    val headerUrl: String?,
    val hcHeaderUrl: String?,
    val isHC: Boolean,
    val authValue: Map<Int, String>,
    val hcAuthValue: Map<Int, String>,
    val nickName: String?,
    val uid: Long,
    val strActName: String?,
    val strActIcon: String?,
    val activeType: Long,
    val listenCount: Int,
    val scoreRank: Int,
    val hasFollow: Boolean,
    val recommendReason: String?,
    val strDistance: String?,
    val moreInfo: String?,
    val jumpRoomId: String?,
    val algorithmType: String?,
    val algorithm: String?,
    val recSource: String?,
    val traceId: String?,
    val clickId: String?,
    val recType: Int,
) {

    /** isHC, under the name the feed exposures ask it by. */
    fun isHc(): Boolean = isHC

    val scoreRankIcon : Int?
        get() {
            // Ranks 1 to 6 map in order to icon_c through icon_sss; any other value, such as 0 or
            // 7, gives null, which lets callers hide the icon.
            return when(this.scoreRank) {
                1 -> R.drawable.icon_c
                2 -> R.drawable.icon_b
                3 -> R.drawable.icon_a
                4 -> R.drawable.icon_s
                5 -> R.drawable.icon_ss
                6 -> R.drawable.icon_sss
                else -> null
            }
        }
}
