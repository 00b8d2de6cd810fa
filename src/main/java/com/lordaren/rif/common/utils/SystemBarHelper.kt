/*
 * Reads system bar facts for layout code. hasNavigationBar inspects the decor view's direct
 * children for the navigation bar background view. The two height methods look up the framework's
 * dimension resources by name and return their values in pixels.
 */
package com.lordaren.rif.common.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

object SystemBarHelper {
    /**
     * @param activity activity object
     * @return Does the Activity have a NavigationBar?
     */
    fun hasNavigationBar(activity: Activity): Boolean {
        // Only direct children of the decor view are checked, and the answer depends on the window
        // having been laid out with that background view attached.
        val decorView = activity.window.decorView as ViewGroup
        for (i in 0 until decorView.childCount) {
            val child = decorView.getChildAt(i)
            child.context.packageName
            val id = child.id
            // Children without an id are skipped, so getResourceEntryName is only asked about real
            // resource ids.
            if (id != View.NO_ID && "navigationBarBackground" == activity.resources.getResourceEntryName(child.id)) {
                return true
            }
        }
        return false
    }


    fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        // getIdentifier returns 0 when the framework has no such dimension, and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        val id =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(id)
    }

    /**
     * Gives the framework's default status bar height, not the inset of any particular window.
     */
    fun getStatusBarHeight(context: Context): Int {
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return context.resources.getDimensionPixelSize(resourceId)
    }
}
