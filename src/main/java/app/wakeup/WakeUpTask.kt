/*
 * Contract for wake-up tasks: a single init call that receives an Android Context.
 */
package app.wakeup

import android.content.Context

interface WakeUpTask {
    fun init(ctx: Context)
}
