/*
 * Network request under the "photo.get" command carrying a GetPhotoReq for one page of a user's
 * photos, with the result updater held only weakly.
 */
package photo;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import photo.picker.PictureCacheUpdater;
import cyrevik.GetPhotoReq;

public class GetPhotoRequest extends Request {
    public WeakReference<PictureCacheUpdater> listener;

    public GetPhotoRequest(WeakReference<PictureCacheUpdater> weakReference, long uid, int count, int page) {
        super("photo.get");
        this.listener = weakReference;
        // The updater itself, rewrapped in a new weak reference, becomes the error listener.
        setErrorListener(new WeakReference(weakReference.get()));
        this.req = new GetPhotoReq(count, uid, page);
    }
}
