package appinfo

import app.audio.GlobalRuntime

/**
 * The installed app's identity as the live room's upgrade tip reads it.
 */
object AppInfo {
    @JvmStatic
    fun getPackageName(): String = GlobalRuntime.getPackageName()
}
