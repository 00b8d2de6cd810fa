/*
 * Fixed places under the asset copy directory where SDK resources live. The vals are computed
 * once, when the object is first used, so the application context must be reachable by then.
 */
package com.lordaren.ralroza.lightsdk

object SdkPaths {
    var licensePath = "lightsdk_lic/license.lic"

    var interName = "lightsdk_ralrozaInter"

    val lutDir = "${getAssetsCopyDir()}lut"

    val aiDir = "${getAssetsCopyDir()}ai"

    val modelsDir = "${getAssetsCopyDir()}lightsdk_models"

    val ace3dDir = "${getAssetsCopyDir()}/ace3d"

    val videosDir = "${getAssetsCopyDir()}videos/"

    val emptyGestureTemplate = "${videosDir}video_empty_gesture/template.json"

    val heartAnimPath = "${videosDir}anim_heart.mp4"

    val heartFullAnimPath = "${videosDir}anim_heart_full.mp4"

    val bubbleFullAnimPath = "${videosDir}anim_bubble_full.mp4"

    val clapFullAnimPath = "${videosDir}anim_clap_full.mp4"
}
