/*
 * Wraps an optional MotionPath. getValues and getProgress ask the path, falling back to null and 0
 * when none is set, and advance restarts the path's clock. Several methods first check a flag bit
 * in SwordSwitches.switches10. When the proxy supports the call, they return its result or return
 * at once.
 */
package transition

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

open class Transition2 {
    internal var path: MotionPath?= null
    internal var offsetX : Float = 0f
    internal var offsetY : Float = 0f
    internal var scaleX : Float = 0f
    internal var scaleY : Float = 0f
    fun getValues() : TransitionValues?{
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[226].toInt() shr 5 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 23414)
            if (result.isSupported) {
                return result.result as TransitionValues?
            }
        }
        if(path != null){
            // A null path yields null here, so callers must handle a missing TransitionValues.
            return path?.computeValues()
        }
        return null
    }

    fun getProgress() : Float {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[228].toInt() shr 7 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 23432)
            if (result.isSupported) {
                return result.result as Float
            }
        }
        if(path != null){
            // path is a mutable property, so it is read again through ?. and the elvis gives 0 if
            // it has become null by then.
            return path?.getProgress() ?: 0f
        }
        return 0f
    }

    fun setScaleX(scaleX : Float){
        this.scaleX = scaleX
    }

    fun setScaleY(scaleY : Float){
        this.scaleY = scaleY
    }

    fun setOffsetX(offsetX : Float){
        this.offsetX = offsetX
    }

    fun setOffsetY(offsetY : Float){
        this.offsetY = offsetY
    }

    fun setPath(path : MotionPath?){
        this.path = path
    }

    fun advance(){
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[228].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 23426).isSupported) {
            return
        }
        // Does nothing when no path is set; otherwise progress restarts from 0 at this moment.
        path?.markStart()
    }




    /** getValues, read as a property by Kotlin callers. */
    val values: TransitionValues?
        @JvmName("valuesValue") get() = getValues()

    /** getProgress, read as a property by Kotlin callers. */
    val progress: Float
        /**
         * JvmName avoids a JVM signature clash with getProgress; values does the same for
         * getValues.
         */
        @JvmName("progressValue") get() = getProgress()
}
