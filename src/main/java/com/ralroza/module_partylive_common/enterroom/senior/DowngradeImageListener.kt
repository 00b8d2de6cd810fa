/*
 * Feeds the result of the downgraded cover-image load back into SeniorEnterAnimController. A
 * loaded image and a failed image both start the slide-in, so a missing cover does not hold up the
 * banner. Start and progress events are ignored.
 */
package com.ralroza.module_partylive_common.enterroom.senior

import com.tencent.component.utils.LogUtil
import com.lordaren.img.image.view.ImageLoadResult

class DowngradeImageListener(private val controller: SeniorEnterAnimController) : ImageLoadResult.ImageLoadListener {

    override fun onImageStarted(result: ImageLoadResult?) {
    }

    override fun onImageProgress(result: ImageLoadResult?, progress: Float) {
    }

    override fun onImageLoaded(imageResult: ImageLoadResult?) {
        controller.startAnimation()
    }

    override fun onImageFailed(imageResult: ImageLoadResult?) {
        LogUtil.w("SeniorEnterAnimController", "showSeniorEnterRoomAnim onImageFailed in downgrade")
        controller.startAnimation()
    }
}
