/*
 * Describes a fill request: opening assets, loop assets, target duration.
 */
package meltevel

data class MelteVelFillSetting(
    val openAssets: List<AnuAsset>?,
    val loopAssets: List<AnuAsset>,
    val duration: Long
)
