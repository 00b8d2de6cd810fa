package tab

/**
 * The callbacks a main tab page gets from its tab host.
 */
interface TabLifecycle {
    fun onFragmentVisible()

    fun onTabHidden()

    fun getTabRefresher(): TabRefresher
}
