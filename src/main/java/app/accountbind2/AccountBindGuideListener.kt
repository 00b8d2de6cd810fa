/*
 * Listener that reports a changed guide visibility as an Int, on top of the presenter contract.
 */
package app.accountbind2

import app.ui.BasePresenter

interface AccountBindGuideListener : BasePresenter {
    fun onGuideVisibilityChanged(guideVisibility: Int)
}
