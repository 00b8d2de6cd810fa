/*
 * Factory for account-binding guide UI: it builds a guide layout for a fragment or an activity
 * host, or a guide dialog for an activity. Each call is keyed by the source page and, for layouts,
 * a view type.
 */
package app.accountbind2

import app.ui.BaseDialog
import com.tencent.ralroza.accountbindingguidecomponent_interface.ui.IAccountBindGuideDialog
import com.tencent.ralroza.accountbindingguidecomponent_interface.ui.IAccountBindGuideLayout
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

interface AccountBindGuideProvider : BaseDialog<AccountBindGuideListener> {

    /**
     * A null return means no layout was built, and callers must handle that.
     */
    fun createFragmentLayout(
        fragment: KtvBaseFragment,
        fromPage: Int,
        viewType: Int
    ): IAccountBindGuideLayout?

    fun createActivityLayout(
        activity: KtvBaseActivity,
        fromPage: Int,
        viewType: Int
    ): IAccountBindGuideLayout?

    fun createGuideDialog(activity: KtvBaseActivity, fromPage: Int): IAccountBindGuideDialog?

}
