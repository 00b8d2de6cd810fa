package app.mail4

/**
 * What a gift mail page (flowers, K-coins) tells its fragment: the page's mails were read, so its
 * tab's red dot goes. The pages call it under the names onRedDotUpdate and refreshRedDot.
 */
interface GiftLayoutListener {
    fun clearRedDot()

    fun onRedDotUpdate() = clearRedDot()

    fun refreshRedDot() = clearRedDot()
}
