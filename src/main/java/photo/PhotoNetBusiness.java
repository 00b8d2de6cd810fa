/*
 * Fetches a user's photo list from the server and passes it to a PictureCacheUpdater, falling back
 * to the local picture cache when there is no network or the request fails. requestPhotos and
 * requestPhotosPage send a GetPhotoRequest with this singleton as listener, and the network sender
 * then calls onReply or onError. A good reply becomes PictureInfoCacheData, is saved to localCache
 * and is handed on with the server's total and limit, while cache fallbacks pass -1 for both. Each
 * method first offers its call to SwordProxy and returns early when the proxy handles it.
 */
package photo;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.ralroza.switches.NetworkUtil;
import base.ErrorListener;
import photo.picker.PictureCacheDao;
import photo.picker.PictureCacheUpdater;
import cyrevik.GetPhotoReq;
import cyrevik.GetPhotoRsp;

public class PhotoNetBusiness implements RequestListener2 {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    public static volatile PhotoNetBusiness instance;
    /**
     * Never assigned in this class; while null, no cache is read or saved and fallbacks send the
     * updater nothing.
     */
    public static PictureCacheDao localCache;

    /**
     * Same as requestPhotosPage with page 0.
     */
    public void requestPhotos(WeakReference<PictureCacheUpdater> weakReference, long uid, int count) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[24] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{weakReference, uid, count}, this, 43396).isSupported) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            GetPhotoRequest pictureRequest = new GetPhotoRequest(weakReference, uid, count, 0);
            KaraokeProvider.getNetworkSender().sendRequest(pictureRequest, this);
            return;
        }
        // No network: serve the locally cached pictures instead.
        PictureCacheUpdater pictureCacheUpdater = weakReference.get();
        // The updater may have been collected since the caller wrapped it; then the cached result
        // is simply dropped.
        if (pictureCacheUpdater != null && localCache != null) {
            pictureCacheUpdater.updateCache(localCache.getCachedPictures(uid), -1L, -1L);
        }
    }

    public void requestPhotosPage(WeakReference<PictureCacheUpdater> weakReference, long uid, int count, int page) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[23] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{weakReference, uid, count, page}, this, 43386).isSupported) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            GetPhotoRequest pictureRequest = new GetPhotoRequest(weakReference, uid, count, page);
            KaraokeProvider.getNetworkSender().sendRequest(pictureRequest, this);
            return;
        }
        // No network: serve the locally cached pictures instead.
        PictureCacheUpdater pictureCacheUpdater = weakReference.get();
        if (pictureCacheUpdater != null && localCache != null) {
            pictureCacheUpdater.updateCache(localCache.getCachedPictures(uid), -1L, -1L);
        }
    }

    @Override // com.tencent.karaoke.common.network.sender.RequestListener2
    public boolean onError(Request request, int errCode, String errMsg) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[27] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 43419);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.e("PhotoNetBusiness", "request error, the error code is:" + errCode + "and error message is:" + errMsg);
        // Only photo requests fall back to the cache, using the uid stored in the request body;
        // other requests go straight to the error listener.
        if (request instanceof GetPhotoRequest) {
            GetPhotoRequest pictureRequest = (GetPhotoRequest) request;
            PictureCacheUpdater pictureCacheUpdater = pictureRequest.listener.get();
            if (pictureCacheUpdater != null && localCache != null) {
                GetPhotoReq req = (GetPhotoReq) pictureRequest.req;
                pictureCacheUpdater.updateCache(localCache.getCachedPictures(req.uid), -1L, -1L);
                LogUtil.d("PhotoNetBusiness", "use local cache: 请求出错，使用本地缓存");
            }
        }
        // The object registered as error listener in GetPhotoRequest must be an ErrorListener.
        // Returns true only when a listener got the message.
        ErrorListener errListener = request.getErrorListener().get();
        if (errListener != null) {
            errListener.sendErrorMessage(errMsg);
            return true;
        }
        return false;
    }

    @Override // com.tencent.karaoke.common.network.sender.RequestListener2
    public boolean onReply(Request request, Response response) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[25] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 43404);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.d("PhotoNetBusiness", "onReply");
        // Replies to other request types are not handled and give false.
        if (!(request instanceof GetPhotoRequest)) {
            return false;
        }
        LogUtil.d("PhotoNetBusiness", "onReply:request instanceof PhotoGetRequest");
        GetPhotoRsp rsp = (GetPhotoRsp) response.getBusiRsp();
        GetPhotoRequest pictureRequest = (GetPhotoRequest) request;
        // Three bad cases: no body, a nonzero result code, or no URL map.
        if (rsp == null || rsp.result != 0 || rsp.map_photourl == null) {
            LogUtil.d("PhotoNetBusiness", "onReply:abnormal: 异常路径");
            if (rsp == null) {
                // A missing body is routed through onError with the transport's code and message,
                // which gives the cache fallback and the error message.
                onError(request, response.getResultCode(), response.getResultMsg());
                return true;
            }
            PictureCacheUpdater photoListener = pictureRequest.listener.get();
            if (photoListener == null) {
                LogUtil.d("PhotoNetBusiness", "null == photoListener");
                return true;
            }
            // A body with an error result gets null and no cache fallback, unlike the missing-body
            // case.
            photoListener.updateCache(null, -1L, -1L);
            return true;
        }
        LogUtil.d("PhotoNetBusiness", "onReply:normal: 正常路径");
        GetPhotoReq req = (GetPhotoReq) pictureRequest.req;
        ArrayList<PictureInfoCacheData> photoList = new ArrayList<>();
        // Only the "kge_01" list is read; if it is missing or empty, photoList stays empty and
        // that empty list is still saved and delivered.
        ArrayList<String> urls = rsp.map_photourl.get("kge_01");
        if (urls != null && !urls.isEmpty()) {
            int len = urls.size();
            for (int i = 0; i < len; i++) {
                PictureInfoCacheData picture = PictureInfoCacheData.create(req.uid, urls.get(i));
                photoList.add(picture);
            }
        }
        // Saving comes before the updater check, so the cache is refreshed even when the updater
        // is gone.
        if (localCache != null) {
            localCache.saveCachedPictures(photoList, req.uid);
        }
        PictureCacheUpdater photoListener2 = pictureRequest.listener.get();
        if (photoListener2 == null) {
            LogUtil.d("PhotoNetBusiness", "null == photoListener");
            return true;
        }
        photoListener2.updateCache(photoList, rsp.uTotal, rsp.uLimit);
        return true;
    }

    public static PhotoNetBusiness getInstance() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[21] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 43376);
            if (result.isSupported) {
                return (PhotoNetBusiness) result.result;
            }
        }
        // Double-checked locking: the unlocked check skips the lock once the instance exists, and
        // the locked one stops two threads from each creating an instance.
        if (instance == null) {
            synchronized (PhotoNetBusiness.class) {
                if (instance == null) {
                    instance = new PhotoNetBusiness();
                }
            }
        }
        return instance;
    }
}
