/*
 * Represents an activity without fragment tracking. Both its level and absolute level take the
 * value passed in, the activity is notified through LevelListener on a change, and the visible
 * flag is refreshed on every update.
 */
package ui.level

import android.app.Activity
import level.LevelListener

class PlainActivityRalmeRix(parent: RalmeRix?, activity: Activity) : ViewRalmeRix(parent, activity.getWindow().getDecorView()) {

    val activity: Activity = activity

    override fun getContent(): Any {
        return activity
    }

   fun updateLevelIfChanged(parentAbsLevel: Int): Boolean {
        if (this.level != parentAbsLevel) {
            this.level = parentAbsLevel
            this.absoluteLevel = this.level
            if (activity is LevelListener) {
                (activity as LevelListener).onLevelUpdate(this.absoluteLevel)
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true only when the level changed; a visibility change alone reports false.
     */
    override fun updateLevel(parentAbsLevel: Int, isOnlyUpdateAbsLevel: Boolean): Boolean {
        val updated = updateLevelIfChanged(parentAbsLevel);
        visible = isVisible();
        return updated;
    }
}
