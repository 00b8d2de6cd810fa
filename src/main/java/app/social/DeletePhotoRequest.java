/*
 * Builds a "photo.del" request carrying the given photo id list, with the listener held weakly for
 * both the result and errors.
 */
package app.social;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import cyrevik.DelPhotoReq;

public class DeletePhotoRequest extends Request {
    public WeakReference<DeletePhotoListener> callback;

    public DeletePhotoRequest(WeakReference<DeletePhotoListener> listener, ArrayList<String> photoIdList) {
        super("photo.del");
        this.callback = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        this.req = new DelPhotoReq(photoIdList);
    }
}
