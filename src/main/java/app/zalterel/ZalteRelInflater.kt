/*
 * Presenter that inflates a layout resource into a ViewStub, with a nullable timeout.
 */
package app.zalterel

import android.view.View
import android.view.ViewStub
import app.ui.BasePresenter

interface ZalteRelInflater : BasePresenter{
    fun inflateView(container: ViewStub, layoutRes: Int, timeOutTime: Long?): View
}
