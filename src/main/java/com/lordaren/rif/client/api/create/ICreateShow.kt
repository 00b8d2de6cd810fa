/*
 * Declares the show creation builder: feature and type setters return the builder for chaining,
 * and the two launch methods return an Int status code.
 */
package com.lordaren.rif.client.api.create

import android.content.Context
import androidx.fragment.app.FragmentActivity

interface ICreateShow {

    fun addFragment(activity: FragmentActivity, containerViewId: Int): Int

    fun disableFeatures(features: IntArray): ICreateShow

    fun disableTypes(types: IntArray): ICreateShow

    fun enableFeatures(features: IntArray): ICreateShow

    fun enableTypes(types: IntArray): ICreateShow

    fun startActivity(context: Context): Int
}
