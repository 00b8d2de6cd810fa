/*
 * Carries one gift payment's source, amounts, payer id and origin type; price, gift id and ring
 * count may be null.
 */
package app.gift2

data class GiftPayData(
    val source: Int,
    val totalPrice: Int?,
    val giftId: Long?,
    val ringCount: Long?,
    val payAid: String,
    val fromType: Int,
) {
    /**
     * Same shape as the generated data-class string, except that payAid is wrapped in single
     * quotes.
     */
    override fun toString(): String {
        return "GiftPayData(source=$source, totalPrice=$totalPrice, giftId=$giftId, ringCount=$ringCount, payAid='$payAid', fromType=$fromType)"
    }
}
