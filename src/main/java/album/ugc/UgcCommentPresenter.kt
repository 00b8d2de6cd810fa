/*
 * Implements AlbumPresenter by passing each call's WeakReference callback and arguments,
 * unchanged, to the AlbumBusiness singleton, or to AlbumDbService for showToast. Each method
 * except onCreate first reads SwordSwitches.switches22. When that array is non-null and a given
 * bit of one byte is set, computed as (byte shr n) and 1, SwordProxy is consulted. If SwordProxy
 * reports the call as supported, the method returns early and nothing is forwarded. injectAdapter
 * must run before adapter is read, and it also publishes the same view to AdapterRegistry.
 */
package album.ugc

import android.content.Context
import album.api.AlbumPresenter
import album.api.AlbumView
import album.listener.AlbumCacheCallback
import album.listener.CollectListCallback
import album.listener.CommentCallback
import album.listener.FailureCallback
import album.listener.ListResultCallback
import album.listener.MessageCallback
import album.listener.OpusListCallback
import album.listener.ResponseCallback
import album.listener.StringResultCallback
import album.manager.AlbumBusiness
import album.sdk.AlbumDbService
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import obmelin.WebappSoloAlbumUgcComment
import java.lang.ref.WeakReference

class UgcCommentPresenter : AlbumPresenter {
    /**
     * Reading this before injectAdapter assigns it throws UninitializedPropertyAccessException; it
     * stays unassigned when the proxy takes over injectAdapter.
     */
    lateinit var adapter: AlbumView
    /**
     * Set only by onCreate and may hold null.
     */
    @JvmField
    var context: Context? = null

    /**
     * Has no switch check, so the context, null included, is always stored.
     */
    override fun onCreate(context: Context?) {
        this.context = context

    }

    /**
     * Guarded by bit 0 of byte 174; otherwise passes ref and albumId to AlbumBusiness.removeAlbum.
     */
    override fun openProfile(ref: WeakReference<FailureCallback?>?, albumId: String) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[174].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(ref, albumId), this, 51793).isSupported
        ) {
            return
        }
        AlbumBusiness.getInstance().removeAlbum(ref, albumId)
    }

    /**
     * Stores the view here and then in AdapterRegistry, whose own check (bit 1 of byte 172) can
     * still skip the registry write, so the two copies can differ.
     */
    override fun injectAdapter(adapter: AlbumView) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[172].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(adapter, this, 51779).isSupported
        ) {
            return
        }
        this.adapter = adapter
        AdapterRegistry.setAdapter(adapter)
    }

    /**
     * Guarded by bit 4 of byte 174; uid and action go to AlbumBusiness.getUgcList along with the
     * OpusListCallback reference.
     */
    override fun updateFollowCount(ref: WeakReference<OpusListCallback>?, uid: Long, action: Int) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[174].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(ref, uid, action), this, 51797).isSupported
        ) {
            return
        }
        AlbumBusiness.getInstance().getUgcList(ref, uid, action)
    }

    /**
     * The only method here that returns a value: with bit 3 of byte 173 set and a supported proxy
     * result, that result is returned as the Boolean; otherwise the return value of
     * AlbumBusiness.addAlbumComment is passed back.
     */
    override fun addComment(lis: WeakReference<CommentCallback>?, albumId: String, comm: WebappSoloAlbumUgcComment, uid: Long): Boolean {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[173].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(lis, albumId, comm, uid), this, 51788)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return AlbumBusiness.getInstance().addAlbumComment(lis, albumId, comm, uid)
    }

    /**
     * Guarded by bit 4 of byte 172; albumId may be null and goes straight to AlbumDbService.init.
     */
    override fun showToast(albumId: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[172].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(albumId, this, 51781).isSupported
        ) {
            return
        }
        AlbumDbService.getInstance().init(albumId)
    }

    /**
     * Guarded by bit 3 of byte 175; a, b and c reach AlbumBusiness.getCollection in the same
     * order.
     */
    override fun updateStatistics(ref: WeakReference<CollectListCallback>?, a: Long, b: Long, c: Long) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[175].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(ref, a, b, c), this, 51804).isSupported
        ) {
            return
        }
        AlbumBusiness.getInstance().getCollection(ref, a, b, c)
    }

    /**
     * albumId holds the MessageCallback reference, which is passed with tag to
     * AlbumBusiness.delCollectionAlbum; guarded by bit 0 of byte 175.
     */
    override fun clearAlbum(albumId: WeakReference<MessageCallback>?, tag: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[175].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(albumId, tag), this, 51801).isSupported
        ) {
            return
        }
        AlbumBusiness.getInstance().delCollectionAlbum(albumId, tag)
    }

    /**
     * Guarded by bit 2 of byte 175; ugcId and status go to AlbumBusiness.delCollectionOfType.
     */
    override fun notifyAlbumChanged(ref: WeakReference<MessageCallback>?, ugcId: String?, status: Int) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[175].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(ref, ugcId, status), this, 51803).isSupported
        ) {
            return
        }
        AlbumBusiness.getInstance().delCollectionOfType(ref, ugcId, status)
    }

    /**
     * Guarded by bit 5 of byte 173; albumId and commentId go to AlbumBusiness.deleteAlbumComment
     * with the CommentCallback reference.
     */
    override fun updateAlbumName(ref: WeakReference<CommentCallback>?, albumId: String, commentId: String) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[173].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(ref, albumId, commentId), this, 51790).isSupported
        ) {
            return
        }
        AlbumBusiness.getInstance().deleteAlbumComment(ref, albumId, commentId)
    }

    /**
     * Guarded by bit 6 of byte 172; uid and follow reach AlbumBusiness.getAlbumListByUid
     * unchanged.
     */
    override fun setFollowState(ref: WeakReference<AlbumCacheCallback>?, uid: Long, follow: Boolean) {
        val switches22 = SwordSwitches.switches22
        // Loads the user's album list; follow asks for the cached list first.
        if (switches22 != null && (switches22[172].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(ref, uid, follow), this, 51783).isSupported
        ) {
            return
        }
        AlbumBusiness.getInstance().getAlbumListByUid(ref, uid, follow)
    }

    /**
     * Guarded by bit 7 of byte 173; albumId, isMusic and a possibly null source go to
     * AlbumBusiness.getAlbumComment.
     */
    override fun setAlbumPrivacy(ref: WeakReference<CommentCallback>?, albumId: String, isMusic: Boolean, source: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[173].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(ref, albumId, isMusic, source), this, 51792).isSupported
        ) {
            return
        }
        AlbumBusiness.getInstance().getAlbumComment(ref, albumId, isMusic, source)
    }

    /**
     * Guarded by bit 5 of byte 174; the StringResultCallback reference named albumId goes with tag
     * to AlbumBusiness.addCollectionAlbum.
     */
    override fun likeAlbum(albumId: WeakReference<StringResultCallback?>?, tag: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[174].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(albumId, tag), this, 51798).isSupported
        ) {
            return
        }
        AlbumBusiness.getInstance().addCollectionAlbum(albumId, tag)
    }

    /**
     * Guarded by bit 7 of byte 172; ugcId goes to AlbumBusiness.getAlbumListByUgcId, with the
     * AlbumCacheCallback reference passed as id.
     */
    override fun reportAlbum(id: WeakReference<AlbumCacheCallback>?, ugcId: String) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[172].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(id, ugcId), this, 51784).isSupported
        ) {
            return
        }
        AlbumBusiness.getInstance().getAlbumListByUgcId(id, ugcId)
    }

    /**
     * Guarded by bit 1 of byte 173; forwards to AlbumBusiness.getAlbumDetail, where sourceId may
     * be null.
     */
    override fun shareAlbum(id: WeakReference<ResponseCallback?>?, albumId: String, sourceId: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[173].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(id, albumId, sourceId), this, 51786).isSupported
        ) {
            return
        }
        AlbumBusiness.getInstance().getAlbumDetail(id, albumId, sourceId)
    }

    /**
     * Guarded by bit 1 of byte 175; id and tag go to AlbumBusiness.addCollectionUgc.
     */
    override fun unlikeAlbum(id: WeakReference<StringResultCallback?>?, tag: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[175].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(id, tag), this, 51802).isSupported
        ) {
            return
        }
        AlbumBusiness.getInstance().addCollectionUgc(id, tag)
    }

    /**
     * Guarded by bit 3 of byte 174; the same albumIds list object is handed, with ugcId, to
     * AlbumBusiness.addSongToAlbums, so any change the callee makes to it is seen by the caller.
     */
    override fun addPhotos(albumId: WeakReference<ListResultCallback?>?, ugcId: String, albumIds: ArrayList<String>) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[174].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(albumId, ugcId, albumIds), this, 51796).isSupported
        ) {
            return
        }
        AlbumBusiness.getInstance().addSongToAlbums(albumId, ugcId, albumIds)
    }

    /**
     * Guarded by bit 7 of byte 174; forwards the reference and tag to
     * AlbumBusiness.delCollectionUgc.
     */
    override fun deleteAlbum(albumId: WeakReference<MessageCallback?>?, tag: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[174].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(albumId, tag), this, 51800).isSupported
        ) {
            return
        }
        AlbumBusiness.getInstance().delCollectionUgc(albumId, tag)
    }

}
