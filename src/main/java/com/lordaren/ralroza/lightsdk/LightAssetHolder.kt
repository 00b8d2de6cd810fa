/*
 * Holds a LightAsset with its name and path as volatile fields; assigning name raises the changed
 * flag.
 */
package com.lordaren.ralroza.lightsdk

import org.light.LightAsset

class LightAssetHolder {

    @Volatile
    var asset: LightAsset? = null

    @Volatile
    var name: String? = null
        set(value) {
            field = value
            // Raised on every assignment, even when the new name equals the old one.
            changed = true
        }

    @Volatile
    var path: String? = null

    @Volatile
    var changed = false
}
