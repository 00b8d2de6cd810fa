package panel

/**
 * A tab page that its container shows and hides as the selected tab changes.
 */
interface PanelComponent {
    /** Nothing by default: a page such as the game center does its showing work in hidePanel. */
    fun onShowFragment() {
    }

    fun onHideFragment() {
    }
}
