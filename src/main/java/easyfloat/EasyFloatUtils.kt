package easyfloat

import android.content.Context

/**
 * Screen measures the activity floats are placed by: the display's width and height in pixels.
 */
object EasyFloatUtils {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** The same measures under the debug floats' names (read as ScreenHelper). */
    @JvmStatic
    fun screenWidth(context: Context): Int = getScreenWidth(context)

    @JvmStatic
    fun screenHeight(context: Context): Int = getScreenHeight(context)
}
