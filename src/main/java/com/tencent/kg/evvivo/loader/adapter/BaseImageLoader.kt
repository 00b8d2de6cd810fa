/*
 * Abstract Hippy image loader base that adds only an empty companion object.
 */
package com.tencent.kg.evvivo.loader.adapter

import com.tencent.mtt.hippy.adapter.image.HippyImageLoader

abstract class BaseImageLoader : HippyImageLoader() {


    companion object

}
