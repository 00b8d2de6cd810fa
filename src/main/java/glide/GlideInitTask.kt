/*
 * Init task that configures ImageProcessorHolder with PicUrlConverter for cache keys, the user
 * agent and a GlideImageListener, then registers GlideRequestReporter as the ImageLoader error
 * callback.
 */
package glide

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.UserAgentUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.imageloader.ImageLoader
import app.image2.ImageProcessorHolder
import preload.AbstractInitTask

class GlideInitTask : AbstractInitTask("task_glide_init") {

    override fun runTask() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[13].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 112).isSupported) {
            return
        }

        LogUtil.d("AbstractInitTask", "glideInitTask runTask ${Thread.currentThread()}")
        // Each run creates a fresh GlideImageListener, so its URL records start empty.
        ImageProcessorHolder.configure(PicUrlConverter(), UserAgentUtil.getUserAgent(), GlideImageListener())
        ImageLoader.getInstance().setErrorCallback(GlideRequestReporter())
    }
}
