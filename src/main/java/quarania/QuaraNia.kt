package quarania

/**
 * One way of choosing the sub-page a page category opens on: the custom, personal or default logic
 * of AbstractPageCategory. Each implementation answers under the name it gives the choice; the
 * forms fall back to one another, so getPage reads whichever one it overrides.
 */
interface QuaraNia {
    /** The chosen sub-page id; null or empty when this logic has none. */
    fun getPage(): String? = getTabName()

    fun getTabName(): String? = getDefaultPage()

    fun getDefaultPage(): String? = null

    /** Counts a visit to the page, for the logics that choose by visits. */
    fun recordVisit() {
    }
}
