/*
 * Forwards a bundle run request to a Hippy engine's bridge manager, passing the id, loader,
 * listener and root view through unchanged.
 */
package app.torlalin

import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.bridge.bundleloader.HippyBundleLoader

/**
 * @ClassName BundleRunner
 * @Description run bundle
 */
public object BundleRunner {
    public fun runBundle(
        engine: HippyEngine?,
        i: Int,
        mBundleLoader: HippyBundleLoader,
        listener: HippyEngine.ModuleListener,
        view: HippyRootView?
    ) {
        // A null engine, context or bridge manager turns the call into a silent no-op.
        engine?.getEngineContext()?.getBridgeManager()
            ?.runBundle(i, mBundleLoader, listener, view)
    }
}
