/*
 * Asks the hardware renderer to release graphics memory through reflection on
 * android.view.ThreadedRenderer. It can trim renderer memory once, repeat the trim on the main
 * thread, or destroy one view's hardware resources after a delay. Loading the companion unseals
 * hidden APIs first, on API 28 and up.
 */
package com.lordaren.memory.operation

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import com.lordaren.memory.util.MemoryLog
import com.lordaren.memory.util.Reflection
import com.lordaren.memory.util.postMainDelayed
import java.lang.ref.WeakReference

class GraphicsMemoryUtil {
    companion object {
        /**
         * Serves as both the re-post delay and the stop flag of loopLimit; setting it to 0 or less
         * ends the loop at its next run.
         */
        @Volatile
        var loopCount: Long = 0

        /**
         * Checked by isAvailable before unsealing.
         */
        var unsealed = false

        init {
            // Hidden API restrictions apply from Android P on
            if (isAvailable()) {
                // Runs once, when the companion is first loaded, before any reflective call in
                // this class.
                Reflection.unseal()
            }
        }

        private fun isAvailable(): Boolean {
            return Build.VERSION.SDK_INT >= 28 && !unsealed
        }

        private fun limitToHalf() {
            trimMemory(20)
        }

        fun trimMemory(size: Int) {
            MemoryLog.info("GraphicsMemoryUtil", "limitToHalf")
            try {
                // ThreadedRenderer.trimMemory is a hidden static method
                val clazz = Class.forName("android.view.ThreadedRenderer")
                val trimMemory = clazz.getMethod("trimMemory", Int::class.java)
                // The receiver is null because trimMemory is static. The size argument is passed
                // through as given.
                trimMemory.invoke(null, size)
            } catch (e: Exception) {
                // Every reflection failure is only printed, so callers never see an error.
                e.printStackTrace()
            }
        }

        private fun loopLimit() {
            // Each run re-checks loopCount, trims, and posts itself again with the current
            // loopCount as its delay.
            postMainDelayed({
                if (loopCount > 0) {
                    limitToHalf()
                    loopLimit()
                }
            }, loopCount)
        }

        @SuppressLint("SoonBlockedPrivateApi")
        private fun destroyHardwareResources(view: View) {
            MemoryLog.info("GraphicsMemoryUtil", "destroyHardwareResources $view")
            try {
                // The renderer is fetched through View.getThreadedRenderer and then passed as the
                // receiver of the private destroyHardwareResources method.
                val getThreadedRenderer = View::class.java.getMethod("getThreadedRenderer")
                val threadedRenderer = getThreadedRenderer.invoke(view)

                val clazz = Class.forName("android.view.ThreadedRenderer")
                val destroyHardwareResources =
                    clazz.getDeclaredMethod("destroyHardwareResources", View::class.java)
                // Needed because the method is found with getDeclaredMethod and is not public.
                destroyHardwareResources.isAccessible = true
                destroyHardwareResources.invoke(threadedRenderer, view)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun destroyDelay(view: View, delay: Long) {
            // The weak reference lets the view be collected during the delay; the post then does
            // nothing.
            val viewRef = WeakReference(view)
            postMainDelayed({
                viewRef.get()?.let {
                    destroyHardwareResources(it)
                }
            }, delay)
        }
    }
}
