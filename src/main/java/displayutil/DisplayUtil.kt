package displayutil

import android.content.Context
import com.lordaren.karaoke.lib.lib_util.GlobalContextHolder

/**
 * Utility class to handle display operations on View or Resource.
 */
object DisplayUtil {

    /**
     * 0 means not yet read. getDensity fills it on the first call with a non-null context and
     * never reads it again.
     */
    var density: Float = 0f
    var screenWidth: Int = 320
    var screenHeight: Int = 480

    /**
     * Replaces the 320x480 fallbacks with the real pixel size when the object is created.
     */
    init {
        val dm = GlobalContextHolder.resources.displayMetrics
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
    }

    /**
     * Declared after init, so these run after the screen size is read. The first one caches the
     * density. At density 2.75, 1 dp gives 3.25, which truncates to 3.
     */
    val oneDp: Int = dipToPx(1f)
    val twoDp: Int = dipToPx(2f)
    val threeDp: Int = dipToPx(3f)

    /**
     * Calculates the size of a device-independent pixel (dp) with a dpi scale of 3.
     *
     * @param dipValue the dp value.
     * @return the actual pixel value.
     */
    fun dipToPxScale3(dipValue: Float): Int = (dipValue * 3 + 0.5f).toInt()

    /** This utility, for the callers that ask for its instance. */
    @JvmField
    val instance: DisplayUtil = this

    /**
     * Calculates the size of a scale-independent pixel (sp) with a dpi scale of 3.
     *
     * @param spValue the sp value.
     * @return the actual pixel value.
     */
    fun spToPxScale3(spValue: Float): Int = (spValue * 3 + 0.5f).toInt()

    /**
     * Calculates the size of a device-independent pixel (dp) using the default context density.
     */
    @JvmStatic
    fun dipToPx(dipValue: Float): Int {
        // Adding 0.5 before truncating rounds positive values. At density 2, 1.8 dp gives 3.6 +
        // 0.5 = 4.1, which becomes 4.
        return (dipValue * getDensity(GlobalContextHolder.context) + 0.5f).toInt()
    }

    fun dipToPx(dipValue: Int): Int = dipToPx(dipValue.toFloat())

    /** dipToPx under the name that most callers give it. */
    fun dpToPx(dpValue: Float): Int = dipToPx(dpValue)

    fun dpToPx(dpValue: Int): Int = dipToPx(dpValue.toFloat())

    /** dipToPx under the name that the span and party views give it. */
    @JvmStatic
    fun dp2px(dpValue: Float): Int = dipToPx(dpValue)

    fun dp2px(dpValue: Int): Int = dipToPx(dpValue)

    /**
     * Calculates the size of a device-independent pixel (dp) using a specific density computed from the context.
     */
    fun dipToPxWithContext(context: Context?, dipValue: Float): Int {
        return (dipValue * getDensity(context ?: GlobalContextHolder.context) + 0.5f).toInt()
    }

    /** dipToPxWithContext for whole dp values. */
    fun dipToPxInt(context: Context?, dipValue: Int): Int = dipToPxWithContext(context, dipValue.toFloat())

    /**
     * Calculates the size of a device-independent pixel (dp) using the default context density.
     */
    fun dipToPxRaw(dipValue: Float): Float {
        // Does not add a rounding offset or truncate, so the result stays fractional.
        return dipValue * getDensity(GlobalContextHolder.context)
    }

    /**
     * Returns the cached display density, reading it from the given context on first use.
     */
    fun getDensity(context: Context?): Float {
        // With a null context and nothing cached, this returns 0.
        if (density == 0f && context != null) {
            val resources = context.resources
            density = resources.displayMetrics.density
        }
        return density
    }

    fun pxToDipCurrent(pxValue: Float): Int = pxToDpWithContext(pxValue)

    /**
     * Calculates the dp based on pixel with a custom context.
     */
    fun pxToDpWithContext(pxValue: Float, context: Context? = null): Int {
        val density = getDensity(context ?: GlobalContextHolder.context)
        // At density 3, 30 px gives 10 + 0.5 = 10.5, which becomes 10.
        return (pxValue / density + 0.5f).toInt()
    }

    fun spToPxCurrent(spValue: Float): Int = spToPxWithContext(spValue)

    /**
     * Calculates the pixel based on scale-independent pixel with a custom context.
     */
    fun spToPxWithContext(spValue: Float, context: Context? = null): Int {
        // scaledDensity is read on every call rather than cached, so a font-scale change takes
        // effect here.
        val resources = (context ?: GlobalContextHolder.context).resources
        return (spValue * resources.displayMetrics.scaledDensity + 0.5f).toInt()
    }
}
