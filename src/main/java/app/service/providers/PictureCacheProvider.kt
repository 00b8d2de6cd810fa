/*
 * Connects the photo picker presenter to user page picture data. build returns a PhotoPickerImpl
 * whose injected PictureCacheAdapter keeps the nullable service manager. On each call, the adapter
 * looks up the UserPageView service to read or store picture lists. Every method, build included,
 * first lets SwordProxy handle the call when its switch bit is set.
 */
package app.service.providers

import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2
import photo.picker.PictureCacheDao
import photopick.PhotoPickerImpl
import user.page.UserPageView

class PictureCacheProvider: ServiceBuilder {
    /**
     * Keeps the manager rather than the service, so UserPageView is resolved afresh on every call.
     */
    class PictureCacheAdapter(private val serviceManager: ServiceManager2?) : PictureCacheDao {
        override fun getCachedPictures(userId: Long): List<PictureInfoCacheData>? {
            // Hotfix hook: a patched implementation may take over this call.
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[236].toInt() shr 7) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(userId, this, 13896)
                if (result.isSupported) {
                    return result.result as List<PictureInfoCacheData>?
                }
            }
            // Returns null when the manager is null or getService yields no UserPageView. Callers
            // must therefore handle a missing list as well as an empty one.
            return serviceManager?.getService(UserPageView::class.java)?.getPictureInfoList(userId)
        }

        override fun saveCachedPictures(pictures: List<PictureInfoCacheData>?, visitorId: Long) {
            val switches6 = SwordSwitches.switches6
            // Because of &&, the proxy is called only after the bit test passes. If the proxy
            // supports the call, the local update is skipped.
            if (switches6 != null && ((switches6[238].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(pictures, visitorId), this, 13911).isSupported
            ) {
                return
            }
            // With no manager or no UserPageView, the save does nothing and reports nothing.
            serviceManager?.getService(UserPageView::class.java)?.updatePictures(pictures, visitorId)
        }
    }

    override fun build(serviceManager: ServiceManager2?): BasePresenter<out Service2> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[235].toInt() shr 6) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(serviceManager, this, 13887)
            if (result.isSupported) {
                return result.result as BasePresenter<out Service2>
            }
        }
        val instance: BasePresenter<PictureCacheDao> = PhotoPickerImpl()
        instance.injectAdapter(PictureCacheAdapter(serviceManager))
        return instance
    }
}
