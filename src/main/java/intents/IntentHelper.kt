package intents

import android.content.Context
import android.content.Intent

/** The intents the app starts itself with. */
object IntentHelper {
    /** The app's own start intent: its launcher activity. */
    @JvmStatic
    fun buildIntent(context: Context): Intent =
        context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
}
