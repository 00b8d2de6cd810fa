/*
 * A fluent contract for joining a show: supply the join args and feature lists, then run one of
 * three entry points, each of which returns an Int code.
 */
package com.lordaren.rif.client.api.join

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lordaren.rif.framework.core.model.JoinArgs

interface IJoinShow {
    fun setJoinArgs(args: JoinArgs): IJoinShow

    fun disableFeatures(features: IntArray): IJoinShow

    fun enableFeatures(features: IntArray): IJoinShow

    fun addFragment(activity: FragmentActivity, containerViewId: Int): Int

    fun startActivity(context: Context): Int

    fun execute(context: Context): Int
}
