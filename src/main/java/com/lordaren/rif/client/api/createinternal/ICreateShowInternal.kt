/*
 * Declares the internal show creation builder: setCreateArgs and the feature setters return the
 * builder for chaining, while addFragment, startActivity and execute return an Int status code.
 */
package com.lordaren.rif.client.api.createinternal

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lordaren.rif.framework.core.model.CreateArgs

interface ICreateShowInternal {

    fun addFragment(activity: FragmentActivity, containerViewId: Int): Int

    fun disableFeatures(features: IntArray): ICreateShowInternal

    fun enableFeatures(features: IntArray): ICreateShowInternal

    fun execute(context: Context): Int

    fun setCreateArgs(args: CreateArgs): ICreateShowInternal

    fun startActivity(context: Context): Int
}
