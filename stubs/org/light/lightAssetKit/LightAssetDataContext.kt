// Stand-in for the light SDK's asset merger (a native effects renderer): merges nothing, so callers keep the added asset alone.
package org.light.lightAssetKit

import org.light.LightAsset

class LightAssetDataContext private constructor(private val asset: LightAsset) {
    companion object {
        @JvmStatic
        fun make(asset: LightAsset): LightAssetDataContext = LightAssetDataContext(asset)
    }

    fun addLightAsset(other: LightAsset?): Boolean = false

    fun exportLightAsset(): LightAsset = asset
}
