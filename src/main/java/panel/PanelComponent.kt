package panel

/**
 * A tab page that its container shows and hides as the selected tab changes.
 */
interface PanelComponent {
    fun onShowFragment()

    fun onHideFragment()
}
