/*
 * Holds a card user's avatar URL, auth map, nicknames, follow flag and active type.
 */
package card

data class CardUserInfoData(
    val headerUrl: String?,
    val authValue: HashMap<Int, String>,
    val isHC: Boolean,
    val nickName: String?,
    val hcNickName: String?,
    val hasFollow: Boolean,
    val activeType: Long,
)
