/*
 * Bundles an obb name, an integer play state and a description for one card.
 */
package card

data class CardObbInfoData(
    val obbName: String?,
    val playState: Int,
    val description: String?
)
