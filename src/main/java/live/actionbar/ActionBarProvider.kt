/*
 * Gives nullable access to each action bar facet, so callers must handle a missing one.
 */
package live.actionbar

import com.lordaren.rif.service.webpage.core.view.innerimpl.TestActionImpl

interface ActionBarProvider {
    fun getActionImpl(): TestActionImpl?

    fun getActionButton(): ActionButtonView?

    fun getAppearance(): ActionBarAppearance?

    fun getActionBarView(): ActionBarView?

    fun getColorStyle(): ActionBarColors?

}
