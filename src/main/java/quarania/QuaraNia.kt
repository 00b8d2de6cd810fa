package quarania

/**
 * One way of choosing a page category's sub-page. A store of a saved default answers through
 * getDefaultPage, a visit-counting logic through getTabName, and getPage hands on whichever the
 * implementer gives; null or empty means it has no choice.
 */
interface QuaraNia {
    fun getPage(): String? = getDefaultPage()

    fun getDefaultPage(): String? = getTabName()

    fun getTabName(): String? = null

    /** Counts one more visit of the page, for logics that choose by visit count. */
    fun recordVisit() {}
}
