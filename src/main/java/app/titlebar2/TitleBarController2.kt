/*
 * Dialog contract, typed by TitleBarLauncher, that inflates a title bar of a given type into a
 * ViewStub and later looks up its view, which may be null.
 */
package app.titlebar2

import android.view.ViewStub
import app.ui.BaseDialog
import com.tencent.wesing.commontitlebarcomponent_interface.data.TitleBarType

interface TitleBarController2 : BaseDialog<TitleBarLauncher> {
    fun getTitleBarView(titleBarType: TitleBarType): TitleBarView?
    fun inflateTitleBar(viewStub: ViewStub, titleBarType: TitleBarType)

    /** [getTitleBarView] under the name the message tab calls. */
    fun getTitleBar(titleBarType: TitleBarType): TitleBarView? = getTitleBarView(titleBarType)
}
