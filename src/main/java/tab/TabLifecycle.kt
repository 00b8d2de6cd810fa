package tab

/**
 * The callbacks a main tab page gets from its tab host.
 */
interface TabLifecycle : TabFragment, TabCallback {
    /** To the main screen the page is its own tab callback (held weakly there). */
    override fun getFragmentCallback(): TabCallback = this

    override fun onFragmentShow() = onFragmentVisible()

    override fun onFragmentHide() = onTabHidden()

    /** A hippy tab page names no popup page type. */
    override fun getPageType(): Int = -1

    fun onFragmentVisible()

    fun onTabHidden()

    fun getTabRefresher(): TabRefresher
}
