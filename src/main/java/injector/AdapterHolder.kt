/*
 * Singleton holding the last injected adapter and presenter listener, initially null.
 */
package injector

import preload.ActivityTarget
import preload.PreloadLoginView

object AdapterHolder {
    var adapter: PreloadLoginView? = null
    var listener: ActivityTarget? = null
}
