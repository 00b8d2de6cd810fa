package giftpage

/** Splits the gift panel's gift list into the grid pages it shows. */
object GiftPageUtil {

    /** The items in pages of pageSize, in their order; the last page holds the rest. */
    @JvmStatic
    fun <T> splitPages(items: List<T>, pageSize: Int): List<List<T>> = items.chunked(pageSize)
}
