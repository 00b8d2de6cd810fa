/*
 * Supplies the action-bar pieces for one WebActivity. Each getter builds a new helper bound to the
 * activity, or returns null once the activity is gone. The activity is held only weakly, so these
 * helpers do not keep it alive.
 */
package com.lordaren.rif.service.webpage.core.view.innerimpl

import com.lordaren.rif.service.webpage.core.view.WebActivity
import live.actionbar.ActionBarAppearance
import live.actionbar.ActionBarColors
import live.actionbar.ActionBarProvider
import live.actionbar.ActionBarView
import live.actionbar.ActionButtonView
import java.lang.ref.WeakReference

class ActionRegistryImpl(activity: WebActivity) : ActionBarProvider {

    /**
     * A new instance is built on every call, so state set on one instance is not seen by the next.
     */
    override fun getActionImpl(): TestActionImpl? {
        return activity.get()?.let { TestActionImpl(it, this) }
    }

    override fun getActionButton(): ActionButtonView? {
        return activity.get()?.let { RightActionBarActionImpl(it) }
    }

    override fun getAppearance(): ActionBarAppearance? {
        return activity.get()?.let { TitleActionImpl(it, this) }
    }

    override fun getActionBarView(): ActionBarView? {
        return activity.get()?.let { InnerWebHeaderControllerImpl(it, this) }
    }

    override fun getColorStyle(): ActionBarColors? {
        return activity.get()?.let { StatusBarActionImpl(it) }
    }

    private val activity = WeakReference(activity)
}
