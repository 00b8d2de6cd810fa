/*
 * View contract bound to MiniBarManager: activity resume/pause hooks, visibility query,
 * full-screen toggle.
 */
package minibar

import android.app.Activity
import app.ui.BaseDialog

interface MiniBarCallback : BaseDialog<MiniBarManager> {
    fun onActivityResumed(activity: Activity?)

    fun onActivityPaused(activity: Activity?)

    fun getVisibility(): Int

    fun setFullScreen(flag: Boolean)
}
