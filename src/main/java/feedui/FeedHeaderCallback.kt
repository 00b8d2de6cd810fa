package feedui

/** The page above a feed list, told when the list's top padding is set and when it scrolls off and back to the top. */
interface FeedHeaderCallback {
    fun onTopPaddingApplied()

    fun onScrollToTop()

    fun onScrollAwayFromTop()
}
