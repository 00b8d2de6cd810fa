/*
 * Represents one fragment as a tree node, built over the fragment's view and child fragment
 * manager so that nested fragments become its children. Its relative level is 0 while it is
 * visible (resumed and fully shown) and 1 otherwise. Its absolute level is the parent's absolute
 * level plus that value. Full updates recompute visibility and cascade to children, while
 * absolute-only updates just recompute the sum.
 */
package ui.level

import androidx.fragment.app.Fragment
import level.LevelListener

/**
 * 特定 Fragment 的视图层次
 */
class FragmentRalmeRix(parent: RalmeRix?, fragment: Fragment) :
    FragmentManagerRalmeRix(parent, fragment.view, fragment.childFragmentManager) {

    val fragment: Fragment = fragment;

    override fun getContent(): Any {
        return fragment
    }

    override fun isVisible(): Boolean {
        return fragment.isResumed && super.isVisible()
    }

    override fun requestUpdateLevel() {
        // A change from hidden to shown needs the parent to re-evaluate, so the request goes up.
        // Otherwise only the children are refreshed, and any change is reported upward.
        if (isVisibilityChanged()) {
            if (parent != null) {
                parent!!.requestUpdateLevel()
            }
        } else {
            if (updateChildrenLevel(false)) {
                onChildLevelUpdate()
            }
        }
    }

    override fun toString(): String {

        return "-${fragment.lifecycle.currentState}- -backStackEntryCount=${fragmentManager.backStackEntryCount}- ${fragment.javaClass.name}"


    }

    fun updateAbsoluteLevel(parentAbsLevel: Int): Boolean {
        // 绝对层次没有变化且不是首次创建时无需更新
        if (level + parentAbsLevel == absoluteLevel && !isFirstCreate) {
            return false
        }
        this.absoluteLevel = parentAbsLevel + level
        // Notification is skipped while the fragment asks to ignore visibility changes, but
        // absoluteLevel is still changed.
        if (fragment is LevelListener && !isIgnoringVisibleChange()) {
            notifyLevelChanged()
        }
        return true
    }

    fun updateLevelForFragment(parentAbsLevel: Int): Boolean {
        val visibilityOutOfSync = isVisibilityOutOfSync()
        visible = isVisible()
        // For example, a hidden fragment under a parent at 2 gets level 1 and absoluteLevel 3.
        level = if (visible) 0 else 1
        val updated = updateAbsoluteLevel(parentAbsLevel)
        if (visibilityOutOfSync && isFirstCreate) {
            updateNewChildren()  // 可能子对象的层次更新了
        } else if (updated) {
            updateChildrenLevel(true)
        }
        isFirstCreate = false
        // Returns whether visibility was out of sync, not whether the level changed.
        return visibilityOutOfSync
    }

    override fun updateLevel(parentAbsLevel: Int, isOnlyUpdateAbsLevel: Boolean): Boolean {
        var absoluteLevelUpdate = false
        if (isOnlyUpdateAbsLevel) {
                if (updateAbsoluteLevel(parentAbsLevel)) {
                    updateChildrenLevel(true)
                    absoluteLevelUpdate = false
                }
        } else {
            absoluteLevelUpdate = updateLevelForFragment(parentAbsLevel)
        }
        return absoluteLevelUpdate
    }

}
