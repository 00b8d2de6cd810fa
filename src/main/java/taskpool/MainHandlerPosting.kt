package taskpool

import android.os.Handler
import com.lordaren.base.util.LazyValue

/** Posts to the handler that the lazy value holds (ThreadPools.mainHandler), creating it on first use. */
fun LazyValue<Handler, Void>.post(action: Runnable): Boolean = get(null).post(action)

fun LazyValue<Handler, Void>.postDelayed(action: Runnable, delayMillis: Long): Boolean =
    get(null).postDelayed(action, delayMillis)
