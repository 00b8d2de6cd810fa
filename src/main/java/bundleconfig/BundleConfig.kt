package bundleconfig

import app.torlalin.EvvivoHelper

/**
 * The bundles stored on this device: each project with its cached version, as the bundle manager
 * page lists them.
 */
object BundleConfig {
    fun getBundleMap(): Map<String, String> = EvvivoHelper.getCachedVersions()
}
