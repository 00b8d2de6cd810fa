/*
 * Represents an activity as a node in the level tree, built over its decor view and support
 * fragment manager, so the inherited wiring turns its fragments into children. Visibility requires
 * the activity to be RESUMED as well as the inherited view check. Its level is taken directly from
 * the value passed in rather than added to a parent's, and changes are reported to the activity
 * when it implements LevelListener. It records the back stack size after each updateLevel so that
 * requestUpdateLevel can detect back stack changes and send them to the parent.
 */
package ui.level

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

class ActivityRalmeRix(parent: RalmeRix?, activity: FragmentActivity) : FragmentManagerRalmeRix(parent,
    activity.window.decorView,activity.supportFragmentManager) {

    private val activity: FragmentActivity = activity
    /**
     * Holds the back stack size saved at the end of the last updateLevel, which requestUpdateLevel
     * compares against.
     */
    private var backStackEntryCount:Int = 0

    override fun getContent(): Any {
        return activity
    }

    override fun isVisible(): Boolean {
        val lifecycle = activity.lifecycle
        return lifecycle.currentState === Lifecycle.State.RESUMED && super.isVisible()
    }

 override fun addFragmentLayer(fragment: Fragment) {
   super.addFragmentLayer(fragment)
        // Each added fragment layer takes this node's pre-draw listener off its view. The
        // constructor's initial loop runs before bindView attaches it, so this only has an effect
        // on later additions.
        if (view != null) {
            view!!.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
    }

    /**
     * Sets both level and absoluteLevel to the argument and notifies the activity, returning true
     * only on a change; for example, level 0 with an argument of 2 makes both values 2.
     */
    fun updateLevelIfChanged(parentAbsLevel: Int): Boolean {
        if (level != parentAbsLevel) {
            level = parentAbsLevel
            this.absoluteLevel = level
            notifyLevelChanged()
            return true;
        }
        return false;
    }

    override fun requestUpdateLevel() {
        // If visibility drifted or the back stack size changed, the parent recomputes using this
        // node's level. Otherwise this node updates itself and, on a change, tells the parent that
        // a child changed.
        if (isVisibilityOutOfSync() || backStackEntryCount != activity.supportFragmentManager.backStackEntryCount) {
            if (parent != null) {
                parent!!.updateLevel(level, false)
            }
        } else {
            if (updateLevel(level, false)) {
                if (parent != null) {
                    parent!!.onChildLevelUpdate()
                }
            }
        }
    }

    override fun toString(): String {
        return "-${activity.lifecycle.currentState}- -backStackEntryCount=${fragmentManager.backStackEntryCount}- ${activity.javaClass.name}"
    }

    override fun updateLevel(parentAbsLevel: Int, isOnlyUpdateAbsLevel: Boolean): Boolean {
        val updated = updateLevelIfChanged(parentAbsLevel);
        var childrenUpdated = false
        val visibilityOutOfSync = isVisibilityOutOfSync()
        visible = isVisible()
        // There are three cases: a first pass with visibility out of sync updates only children
        // never updated before, a level change pushes the new absolute level down, and an
        // unchanged root at level 0 reruns full child updates.
        if (visibilityOutOfSync && isFirstCreate) {
            updateNewChildren()
            childrenUpdated = true
        } else if (updated) {
            childrenUpdated = updateChildrenLevel(true)
        } else if (!visibilityOutOfSync && !updated && parentAbsLevel == 0) {
            childrenUpdated = updateChildrenLevel(false)
        }
        isFirstCreate = false
        backStackEntryCount = activity.supportFragmentManager.backStackEntryCount
        return updated || childrenUpdated
    }
}
