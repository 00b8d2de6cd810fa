/*
 * Acts as the top node of a RalmeRix level tree, recomputing levels for its direct children and
 * then logging the whole tree. Levels count up from the last child backwards, and each
 * FragmentManagerRalmeRix child pushes every earlier child further up by its back-stack entry
 * count.
 */
package com.tencent.ralmerix

import android.view.View
import ui.level.FragmentManagerRalmeRix
import ui.level.RalmeRix
import ui.level.RalmeRixLogger

class RootLayer(parent: RalmeRix?, view: View?) : RalmeRix(parent, view) {

    /**
     * The root has no parent level, so recomputation starts from 0.
     */
    override fun requestUpdateLevel() {
        updateLevel(0, false)
    }

    override fun updateLevel(
        parentAbsLevel: Int,
        isOnlyUpdateAbsLevel: Boolean
    ): Boolean {
        // Extra levels taken by the back stacks of fragment manager layers
        var start = 0
        // parentAbsLevel is not read here. Example with three children, the last a fragment
        // manager holding 2 back-stack entries: i=2 gets 0 and start becomes 2, i=1 gets 1+2=3,
        // i=0 gets 2+2=4.
        for (i in children!!.size - 1 downTo 0) {
            (children!![i] as RalmeRix).updateLevel(children!!.size - i - 1 + start, isOnlyUpdateAbsLevel)
            if (children!![i] is FragmentManagerRalmeRix) {
                // start only grows, so one manager's back stack shifts every child before it, not
                // just the next one.
                start += (children!![i] as FragmentManagerRalmeRix).fragmentManager.backStackEntryCount
            }
        }
        printLevelInfo("")
        return false
    }


    override fun printLevelInfo(prefix: String) {
        RalmeRixLogger.log("RalmeRix", "-----------printAllLevelInfo----------")
        super.printLevelInfo(prefix)
    }

    override fun onChildLevelUpdate() {
        printLevelInfo("")
    }

    override fun toString(): String {
        return "Root Layer"
    }
}
