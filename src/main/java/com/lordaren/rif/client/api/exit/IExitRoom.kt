/*
 * A fluent contract for leaving rooms: set the flag, then execute.
 */
package com.lordaren.rif.client.api.exit

import android.content.Context

interface IExitRoom {

    fun toFinishPage(to: Boolean = true): IExitRoom

    fun execute(context: Context): Int
}
