/*
 * Contract for turning an asset's texture, with an optional output texture, into a result texture,
 * plus GL setup and teardown hooks.
 */
package meltevel

import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.intoo.story.effect.resources.TextureResource

interface AnuAssetProcessor {
    fun glInit()

    fun process(
        asset: AnuAsset,
        texture: TextureResource,
        outputTexture: Texture?
    ): TextureResource

    fun glRelease()
}
