package movie

import meltevel.AnuAsset
import com.tencent.intoo.effect.movie.AnuAssetType

// Material type code: 0 for images, 1 for videos.
internal fun AnuAsset.toMaterialType() = when (type) {
    // This when has no else branch, so a new AnuAssetType value needs a code here.
    AnuAssetType.VIDEO -> 1
    AnuAssetType.IMAGE -> 0
}
