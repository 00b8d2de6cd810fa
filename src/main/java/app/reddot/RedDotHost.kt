/*
 * Declares what the red-dot service needs from the app: a count, web page launching, host activity
 * checks and parsing a schema into an Intent.
 */
package app.reddot

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import services.Service2 as Service

interface RedDotHost : Service {
    val headPortraitRedDotCountAnonymous : Int

    fun startWebActivity(context: Context?, bundle: Bundle?)

    fun isBaseHostActivity(activity: Activity) : Boolean

    fun parseIntentFromSchema(schema : String?) : Intent?

}
