/*
 * Declares a single setup step that takes an Android Context.
 */
package com.lordaren.rif.business.core.registry

import android.content.Context

interface IRegistry {
    fun init(context: Context)
}
